/*
 * Typed view handle for the deposit_money_dialog layout, with no data variables. It only stores
 * the thirteen views its subclass finds, for callers to read and configure directly. Every inflate
 * and bind overload routes into ViewDataBinding with R.layout.deposit_money_dialog, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivel.shromikseba.R;

public abstract class DepositMoneyDialogBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoChoosePaymentMethod;

    @NonNull
    public final TextView bkash;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * The three TextInputLayout fields are separate references from the two TextInputEditText
     * fields, so code that needs both must use both.
     */
    @NonNull
    public final TextInputLayout editTextDepositLayout;

    @NonNull
    public final TextInputLayout editTextPhoneLayout;

    @NonNull
    public final TextInputLayout editTextTranxLayout;

    @NonNull
    public final TextInputEditText etMobile;

    @NonNull
    public final TextInputEditText etTransaction;

    @NonNull
    public final TextView nagad;

    @NonNull
    public final TextView rocket;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView upay;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order. The subclass must
     * pass the found views in exactly this sequence.
     */
    protected DepositMoneyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autoChoosePaymentMethod, TextView bkash, MaterialButton btnCancel,
        MaterialButton btnOk, TextInputLayout editTextDepositLayout,
        TextInputLayout editTextPhoneLayout, TextInputLayout editTextTranxLayout,
        TextInputEditText etMobile, TextInputEditText etTransaction, TextView nagad, TextView rocket,
        TextView tvTitle, TextView upay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoChoosePaymentMethod = autoChoosePaymentMethod;
        this.bkash = bkash;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editTextDepositLayout = editTextDepositLayout;
        this.editTextPhoneLayout = editTextPhoneLayout;
        this.editTextTranxLayout = editTextTranxLayout;
        this.etMobile = etMobile;
        this.etTransaction = etTransaction;
        this.nagad = nagad;
        this.rocket = rocket;
        this.tvTitle = tvTitle;
        this.upay = upay;
    }

    @NonNull
    public static DepositMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DepositMoneyDialogBinding>inflateInternal(inflater, R.layout.deposit_money_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DepositMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller owns placing the root view.
        return ViewDataBinding.<DepositMoneyDialogBinding>inflateInternal(inflater, R.layout.deposit_money_dialog, null, false, component);
    }

    @NonNull
    public static DepositMoneyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositMoneyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a deposit_money_dialog layout.
        return (DepositMoneyDialogBinding)bind(component, view, R.layout.deposit_money_dialog);
    }
}
