/*
 * Exposes the cancel and OK buttons and the commission input of commision_edit_dialog. A binding
 * is obtained by inflating that layout or by binding a root already inflated from it. Every
 * overload ends in a ViewDataBinding helper given R.layout.commision_edit_dialog, and
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quavivel.shromikseba.R;

public abstract class CommisionEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextInputEditText etCommission;

    /**
     * The subclass supplies btnCancel, btnOk and etCommission in that order. All three fields are
     * final and are set only here.
     */
    protected CommisionEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCancel, MaterialButton btnOk, TextInputEditText etCommission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etCommission = etCommission;
    }

    @NonNull
    public static CommisionEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root contributes only layout params,
        // and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommisionEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommisionEditDialogBinding>inflateInternal(inflater, R.layout.commision_edit_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CommisionEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommisionEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root gets no container layout params, which fits a view placed
        // straight into a dialog.
        return ViewDataBinding.<CommisionEditDialogBinding>inflateInternal(inflater, R.layout.commision_edit_dialog, null, false, component);
    }

    @NonNull
    public static CommisionEditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommisionEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is a CommisionEditDialogBinding only when view is the root of a
        // commision_edit_dialog tree.
        return (CommisionEditDialogBinding)bind(component, view, R.layout.commision_edit_dialog);
    }
}
