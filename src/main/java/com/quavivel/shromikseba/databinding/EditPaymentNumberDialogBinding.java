/*
 * Typed view handle for the edit_payment_number_dialog layout. It holds a dropdown, a
 * mobile-number input and two buttons, and binds no data. Callers reach the views through the
 * public fields. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.edit_payment_number_dialog, using DataBindingUtil's default component when none is
 * given.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quavivel.shromikseba.R;

public abstract class EditPaymentNumberDialogBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoChoosePaymentMethod;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextInputEditText etMobile;

    /**
     * Views arrive in alphabetical order of field name, and the subclass's casts must follow this
     * order.
     */
    protected EditPaymentNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autoChoosePaymentMethod, MaterialButton btnCancel, MaterialButton btnOk,
        TextInputEditText etMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoChoosePaymentMethod = autoChoosePaymentMethod;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etMobile = etMobile;
    }

    @NonNull
    public static EditPaymentNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPaymentNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments decide whether the inflated view is added to root.
        return ViewDataBinding.<EditPaymentNumberDialogBinding>inflateInternal(inflater, R.layout.edit_payment_number_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static EditPaymentNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPaymentNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached and without a parent, leaving the caller to attach the root.
        return ViewDataBinding.<EditPaymentNumberDialogBinding>inflateInternal(inflater, R.layout.edit_payment_number_dialog, null, false, component);
    }

    @NonNull
    public static EditPaymentNumberDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPaymentNumberDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view that is the root of an edit_payment_number_dialog layout.
        return (EditPaymentNumberDialogBinding)bind(component, view, R.layout.edit_payment_number_dialog);
    }
}
