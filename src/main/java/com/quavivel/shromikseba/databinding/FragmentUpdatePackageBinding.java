/*
 * Abstract binding for the update-package layout that exposes seven of its views as public final
 * fields set once in the constructor: an auto-complete field, three text inputs, a card, an image
 * and a button. Callers get an instance through the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_update_package, or through bind for a
 * view already inflated from that layout. A subclass supplies the views and the rebinding logic.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentUpdatePackageBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoPackage;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final MaterialCardView cardImg;

    @NonNull
    public final TextInputEditText etPackageDes;

    @NonNull
    public final TextInputEditText etPackageName;

    @NonNull
    public final TextInputEditText etPackagePrice;

    @NonNull
    public final ImageView packageImg;

    /**
     * Only subclasses call this, passing the views in this parameter order; _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected FragmentUpdatePackageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView autoPackage, MaterialButton btnUpdate,
        MaterialCardView cardImg, TextInputEditText etPackageDes, TextInputEditText etPackageName,
        TextInputEditText etPackagePrice, ImageView packageImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPackage = autoPackage;
        this.btnUpdate = btnUpdate;
        this.cardImg = cardImg;
        this.etPackageDes = etPackageDes;
        this.etPackageName = etPackageName;
        this.etPackagePrice = etPackagePrice;
        this.packageImg = packageImg;
    }

    @NonNull
    public static FragmentUpdatePackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdatePackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentUpdatePackageBinding>inflateInternal(inflater, R.layout.fragment_update_package, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdatePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdatePackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentUpdatePackageBinding>inflateInternal(inflater, R.layout.fragment_update_package, null, false, component);
    }

    @NonNull
    public static FragmentUpdatePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdatePackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_update_package layout.
        return (FragmentUpdatePackageBinding)bind(component, view, R.layout.fragment_update_package);
    }
}
