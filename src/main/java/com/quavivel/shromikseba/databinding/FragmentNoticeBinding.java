/*
 * Exposes the notice list's RecyclerView and its loading ProgressBar from R.layout.fragment_notice
 * as typed fields. inflate creates the views and bind wraps an existing view from this layout. In
 * both cases the short overloads add DataBindingUtil's default component and delegate to
 * ViewDataBinding, which returns the concrete subclass for the layout, and that subclass supplies
 * the two views to the constructor.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView noticeRV;

    /**
     * Views arrive in alphabetical order by field name, which the subclass matches when it reads
     * its array. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar mProgressBar, RecyclerView noticeRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgressBar = mProgressBar;
        this.noticeRV = noticeRV;
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, the caller stays responsible for
        // adding the root to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_notice and returns the binding created for it.
        return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is created detached and gets no container layout parameters.
        return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
    }

    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding returned for R.layout.fragment_notice is of this
        // type.
        return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
    }
}
