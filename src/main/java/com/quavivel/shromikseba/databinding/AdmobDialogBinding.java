/*
 * Exposes the four text inputs of admob_dialog: the app id field, the banner field with its
 * surrounding layout, and the interstitial field. Callers get a binding in one of two ways:
 * inflate a new tree, or bind a tree already inflated from that layout. Every overload passes
 * R.layout.admob_dialog to a ViewDataBinding helper, with DataBindingUtil's default component
 * unless one is given.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivel.shromikseba.R;

public abstract class AdmobDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout editTextBannerLayout;

    @NonNull
    public final TextInputEditText etAppId;

    @NonNull
    public final TextInputEditText etBanner;

    @NonNull
    public final TextInputEditText etInterstitial;

    /**
     * The arguments arrive in field order, not in the order the views appear in the layout.
     * editTextBannerLayout is a TextInputLayout, while the other three are the edit texts
     * themselves.
     */
    protected AdmobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout editTextBannerLayout, TextInputEditText etAppId, TextInputEditText etBanner,
        TextInputEditText etInterstitial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextBannerLayout = editTextBannerLayout;
        this.etAppId = etAppId;
        this.etBanner = etBanner;
        this.etInterstitial = etInterstitial;
    }

    @NonNull
    public static AdmobDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is false, root only supplies layout params and the
        // caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdmobDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdmobDialogBinding>inflateInternal(inflater, R.layout.admob_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AdmobDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdmobDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root has no container layout params, which suits a view that is
        // handed straight to a dialog.
        return ViewDataBinding.<AdmobDialogBinding>inflateInternal(inflater, R.layout.admob_dialog, null, false, component);
    }

    @NonNull
    public static AdmobDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdmobDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is an AdmobDialogBinding only when view is the root of an admob_dialog tree,
        // because the layout id selects the binding.
        return (AdmobDialogBinding)bind(component, view, R.layout.admob_dialog);
    }
}
