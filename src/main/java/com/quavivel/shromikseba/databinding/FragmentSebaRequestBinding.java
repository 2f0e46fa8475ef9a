/*
 * Provides typed fields for the fragment_seba_request layout's empty-task TextView, ProgressBar
 * and RecyclerView, plus factories that create the binding. The inflate overloads build views from
 * R.layout.fragment_seba_request, and bind attaches to an existing tree. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class FragmentSebaRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView sebaRecycler;

    /**
     * Each view must come from the inflated tree in this parameter order; _localFieldCount is
     * passed straight to the superclass.
     */
    protected FragmentSebaRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTask, ProgressBar mProgressBar, RecyclerView sebaRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTask = emptyTask;
        this.mProgressBar = mProgressBar;
        this.sebaRecycler = sebaRecycler;
    }

    @NonNull
    public static FragmentSebaRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has effect only with a non-null root; false keeps the view detached while
        // using root for layout parameters.
        return ViewDataBinding.<FragmentSebaRequestBinding>inflateInternal(inflater, R.layout.fragment_seba_request, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSebaRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No container is passed, so nothing is attached.
        return ViewDataBinding.<FragmentSebaRequestBinding>inflateInternal(inflater, R.layout.fragment_seba_request, null, false, component);
    }

    @NonNull
    public static FragmentSebaRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view was inflated from fragment_seba_request.
        return (FragmentSebaRequestBinding)bind(component, view, R.layout.fragment_seba_request);
    }
}
