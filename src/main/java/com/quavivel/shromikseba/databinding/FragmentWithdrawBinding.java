/*
 * Abstract binding for the withdraw layout, exposing a RecyclerView, a ProgressBar and an
 * empty-state TextView as public final fields set once by the constructor. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_withdraw, and bind wraps an
 * already inflated view. Overloads that lack a component use DataBindingUtil's default.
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

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView withdrawRecycler;

    /**
     * Subclasses pass the three views in this parameter order, whatever their slots in the
     * layout's id map.
     */
    protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTask, ProgressBar mProgressBar, RecyclerView withdrawRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTask = emptyTask;
        this.mProgressBar = mProgressBar;
        this.withdrawRecycler = withdrawRecycler;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, so callers need only the inflater, the parent and the attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the tree is returned
        // unattached.
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent at all, so no parent layout parameters are applied.
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view roots a fragment_withdraw layout.
        return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
    }
}
