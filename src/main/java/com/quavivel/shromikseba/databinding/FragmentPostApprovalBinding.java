/*
 * Holds typed references to the three named views of the fragment_post_approval layout: a
 * TextView, a ProgressBar and a RecyclerView. The inflate overloads build a view tree from
 * R.layout.fragment_post_approval, and bind wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated forms, which do the work.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentPostApprovalBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyPost;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView postRV;

    /**
     * Subclasses pass views already found in the inflated tree. _localFieldCount tells the
     * superclass how many observable fields it must track.
     */
    protected FragmentPostApprovalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView emptyPost, ProgressBar mProgressBar, RecyclerView postRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPost = emptyPost;
        this.mProgressBar = mProgressBar;
        this.postRV = postRV;
    }

    @NonNull
    public static FragmentPostApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPostApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect with a non-null root; with false, root merely supplies
        // layout parameters and the caller adds the view itself.
        return ViewDataBinding.<FragmentPostApprovalBinding>inflateInternal(inflater, R.layout.fragment_post_approval, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPostApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentPostApprovalBinding>inflateInternal(inflater, R.layout.fragment_post_approval, null, false, component);
    }

    @NonNull
    public static FragmentPostApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPostApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view tree inflated from fragment_post_approval.
        return (FragmentPostApprovalBinding)bind(component, view, R.layout.fragment_post_approval);
    }
}
