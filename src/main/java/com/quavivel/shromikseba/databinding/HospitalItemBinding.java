/*
 * Abstract binding for the hospital item layout, holding one bindable HospitalModel and no exposed
 * views. The subclass implements setHospital, getHospital reads the stored value back, and the
 * inflate and bind overloads all resolve to R.layout.hospital_item. DataBindingUtil's default
 * component is used where none is given.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.HospitalModel;

public abstract class HospitalItemBinding extends ViewDataBinding {
    /**
     * Null until setHospital runs; the subclass writes it and reads it in its binding pass.
     */
    @Bindable
    protected HospitalModel mHospital;

    protected HospitalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass shown stores the value in mHospital, which getHospital returns, and schedules a
     * rebind.
     */
    public abstract void setHospital(@Nullable HospitalModel hospital);

    @Nullable
    public HospitalModel getHospital() {
        return mHospital;
    }

    @NonNull
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the row to root and only using root's layout
        // parameters.
        return ViewDataBinding.<HospitalItemBinding>inflateInternal(inflater, R.layout.hospital_item, root, attachToRoot, component);
    }

    @NonNull
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HospitalItemBinding>inflateInternal(inflater, R.layout.hospital_item, null, false, component);
    }

    @NonNull
    public static HospitalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HospitalItemBinding)bind(component, view, R.layout.hospital_item);
    }
}
