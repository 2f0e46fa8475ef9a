/*
 * Exposes the three views of the hospital-list layout as typed final fields: a text view, a
 * recycler view and a progress bar. The inflate overloads inflate fragment_hospital_list, and bind
 * attaches to an existing view. Both route through ViewDataBinding, which constructs the concrete
 * subclass that fills these fields.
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

public abstract class FragmentHospitalListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final RecyclerView hospitalRecycler;

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * Parameters follow the alphabetical order of the field names. The subclass passes its mapped
     * views in exactly this order.
     */
    protected FragmentHospitalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTask, RecyclerView hospitalRecycler, ProgressBar mProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTask = emptyTask;
        this.hospitalRecycler = hospitalRecycler;
        this.mProgressBar = mProgressBar;
    }

    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the DataBindingUtil default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters, and it also receives the inflated tree only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHospitalListBinding>inflateInternal(inflater, R.layout.fragment_hospital_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHospitalListBinding>inflateInternal(inflater, R.layout.fragment_hospital_list, null, false, component);
    }

    @NonNull
    public static FragmentHospitalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHospitalListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_hospital_list and narrows the general result to
        // this type.
        return (FragmentHospitalListBinding)bind(component, view, R.layout.fragment_hospital_list);
    }
}
