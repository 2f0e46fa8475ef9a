/*
 * Holds typed references to the fifteen views of the profile-editing layout: a card with an image,
 * five TextInputLayouts, seven TextInputEditTexts and a register button. The inflate overloads
 * build it from fragment_edit_profile, and bind wraps a view that already exists. Both go through
 * ViewDataBinding, which creates the concrete subclass that supplies the views to the constructor.
 * Consumers read the public fields directly. Nothing here reads or writes the text in the inputs.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final CardView cardImg;

    @NonNull
    public final TextInputLayout editTextAddressLayout;

    @NonNull
    public final TextInputLayout editTextNIDLayout;

    @NonNull
    public final TextInputLayout editTextNameLayout;

    @NonNull
    public final TextInputLayout editTextPhoneLayout;

    @NonNull
    public final TextInputLayout editTextProfessionLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etCode;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etNid;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputEditText etProfession;

    @NonNull
    public final ImageView userImg;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. A subclass must pass each view in exactly this position, because many parameters
     * share a type and a swap would still compile.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRegister, CardView cardImg, TextInputLayout editTextAddressLayout,
        TextInputLayout editTextNIDLayout, TextInputLayout editTextNameLayout,
        TextInputLayout editTextPhoneLayout, TextInputLayout editTextProfessionLayout,
        TextInputEditText etAddress, TextInputEditText etCode, TextInputEditText etEmail,
        TextInputEditText etName, TextInputEditText etNid, TextInputEditText etPhone,
        TextInputEditText etProfession, ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.cardImg = cardImg;
        this.editTextAddressLayout = editTextAddressLayout;
        this.editTextNIDLayout = editTextNIDLayout;
        this.editTextNameLayout = editTextNameLayout;
        this.editTextPhoneLayout = editTextPhoneLayout;
        this.editTextProfessionLayout = editTextProfessionLayout;
        this.etAddress = etAddress;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etNid = etNid;
        this.etPhone = etPhone;
        this.etProfession = etProfession;
        this.userImg = userImg;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the DataBindingUtil default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters. When it is true, the
        // new tree is added under root.
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Serves callers that have no parent at hand, and forwards to the deprecated two-argument
        // variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false flag leave the inflated tree unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_edit_profile and casts the general result down to
        // this binding type.
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
