/*
 * Typed view handle for the fragment_add_hospital layout. It holds two buttons, three text inputs
 * and an image view as public fields for callers to read and configure, and it binds no data. The
 * inflate and bind overloads all go through ViewDataBinding with R.layout.fragment_add_hospital,
 * and the short forms pick DataBindingUtil's default component.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddHospitalBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnSelectImg;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPhone;

    /**
     * ImageView rather than a text input, so callers set content on it directly.
     */
    @NonNull
    public final ImageView postImg;

    /**
     * Views come in alphabetical order of field name (btnAdd, btnSelectImg, etAddress, etName,
     * etPhone, postImg), and a subclass must pass its found views in that order.
     */
    protected FragmentAddHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAdd, MaterialButton btnSelectImg, TextInputEditText etAddress,
        TextInputEditText etName, TextInputEditText etPhone, ImageView postImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSelectImg = btnSelectImg;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.postImg = postImg;
    }

    @NonNull
    public static FragmentAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves to the fragment_add_hospital layout whichever component is passed.
        return ViewDataBinding.<FragmentAddHospitalBinding>inflateInternal(inflater, R.layout.fragment_add_hospital, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentAddHospitalBinding>inflateInternal(inflater, R.layout.fragment_add_hospital, null, false, component);
    }

    @NonNull
    public static FragmentAddHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddHospitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of a fragment_add_hospital layout.
        return (FragmentAddHospitalBinding)bind(component, view, R.layout.fragment_add_hospital);
    }
}
