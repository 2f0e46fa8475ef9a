/*
 * Gives typed access to three views of the fragment_seba_list layout: an empty-state TextView, a
 * ProgressBar and a RecyclerView. The inflate overloads build the tree from
 * R.layout.fragment_seba_list, and bind wraps a tree that is already inflated. Overloads lacking a
 * component argument pass DataBindingUtil's default component on to the deprecated variants, which
 * do the inflating or binding.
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

public abstract class FragmentSebaListBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView packageListRecycler;

    /**
     * Views arrive already located by a subclass; _localFieldCount is forwarded so the superclass
     * can size its observable-field tracking.
     */
    protected FragmentSebaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, ProgressBar mProgressBar, RecyclerView packageListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.mProgressBar = mProgressBar;
        this.packageListRecycler = packageListRecycler;
    }

    @NonNull
    public static FragmentSebaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only provides layout parameters and does not
        // receive the view.
        return ViewDataBinding.<FragmentSebaListBinding>inflateInternal(inflater, R.layout.fragment_seba_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSebaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without any parent container.
        return ViewDataBinding.<FragmentSebaListBinding>inflateInternal(inflater, R.layout.fragment_seba_list, null, false, component);
    }

    @NonNull
    public static FragmentSebaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaListBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view tree that came from fragment_seba_list.
        return (FragmentSebaListBinding)bind(component, view, R.layout.fragment_seba_list);
    }
}
