/*
 * Holds the cancel and OK buttons and the package-name text of choose_package_confirm_dialog. A
 * binding comes either from inflating that layout or from binding an existing root view. Each
 * overload calls a ViewDataBinding helper with R.layout.choose_package_confirm_dialog and
 * DataBindingUtil's default component when the caller names none. The three fields are set once by
 * the protected constructor.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavivel.shromikseba.R;

public abstract class ChoosePackageConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView tvPackageName;

    /**
     * A subclass passes the views in field order (btnCancel, btnOk, then tvPackageName), which is
     * not the order they appear in the layout.
     */
    protected ChoosePackageConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCancel, MaterialButton btnOk, TextView tvPackageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvPackageName = tvPackageName;
    }

    @NonNull
    public static ChoosePackageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the tree layout params from root, but the
        // caller still has to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePackageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChoosePackageConfirmDialogBinding>inflateInternal(inflater, R.layout.choose_package_confirm_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ChoosePackageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePackageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attach, so the root has no layout params from a
        // container.
        return ViewDataBinding.<ChoosePackageConfirmDialogBinding>inflateInternal(inflater, R.layout.choose_package_confirm_dialog, null, false, component);
    }

    @NonNull
    public static ChoosePackageConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePackageConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if view is the root of a choose_package_confirm_dialog tree.
        return (ChoosePackageConfirmDialogBinding)bind(component, view, R.layout.choose_package_confirm_dialog);
    }
}
