/*
 * Declares the commission layout's views, a RecyclerView, a TextView and a ProgressBar. It also
 * provides inflate overloads that build R.layout.fragment_commission and bind overloads that wrap
 * an inflated view. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones.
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

public abstract class FragmentCommissionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView comRecycler;

    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * Subclasses pass the views in this order after casting them from their slot array.
     */
    protected FragmentCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView comRecycler, TextView emptyTask, ProgressBar mProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comRecycler = comRecycler;
        this.emptyTask = emptyTask;
        this.mProgressBar = mProgressBar;
    }

    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and attachToRoot decides whether the root
        // view is added to root.
        return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so no layout parameters from root are applied, and the caller adds
        // the view.
        return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
    }

    @NonNull
    public static FragmentCommissionBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class to create for view.
        return (FragmentCommissionBinding)bind(component, view, R.layout.fragment_commission);
    }
}
