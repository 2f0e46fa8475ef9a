/*
 * Holds typed references to the six views of the open_alert_dialog layout (title text, check box,
 * text input with its layout, and cancel and OK buttons) and provides static factories that either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart,
 * which calls ViewDataBinding's internal inflate or bind against R.layout.open_alert_dialog. The
 * constructor is protected, so callers get instances only through these factories and a concrete
 * subclass. The class exposes no bindable variable or setter.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OpenAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextInputLayout editTextDialogLayout;

    @NonNull
    public final TextInputEditText etAlert;

    @NonNull
    public final CheckBox openAlertCheckBox;

    @NonNull
    public final TextView tvTitleDialog;

    /**
     * Stores view references that a subclass has already located and cast; _localFieldCount goes
     * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected OpenAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCancel, MaterialButton btnOk, TextInputLayout editTextDialogLayout,
        TextInputEditText etAlert, CheckBox openAlertCheckBox, TextView tvTitleDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editTextDialogLayout = editTextDialogLayout;
        this.etAlert = etAlert;
        this.openAlertCheckBox = openAlertCheckBox;
        this.tvTitleDialog = tvTitleDialog;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it; with true, the inflated view is attached to root.
     */
    @NonNull
    public static OpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OpenAlertDialogBinding>inflateInternal(inflater, R.layout.open_alert_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply and nothing is attached.
     */
    @NonNull
    public static OpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OpenAlertDialogBinding>inflateInternal(inflater, R.layout.open_alert_dialog, null, false, component);
    }

    /**
     * Expects a view that was inflated from open_alert_dialog, because the layout id passed to
     * bind is fixed to that layout.
     */
    @NonNull
    public static OpenAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpenAlertDialogBinding)bind(component, view, R.layout.open_alert_dialog);
    }
}
