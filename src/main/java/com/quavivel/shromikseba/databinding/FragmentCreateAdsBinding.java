/*
 * Declares the ad-creation layout's views, which are two MaterialButtons, two TextInputEditTexts
 * and an ImageView. It also provides inflate overloads that build R.layout.fragment_create_ads and
 * bind overloads that wrap an existing view. Each short overload forwards with DataBindingUtil's
 * default component.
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

public abstract class FragmentCreateAdsBinding extends ViewDataBinding {
    /**
     * Each field is final and set once from the constructor, so it refers to the same view for the
     * binding's life.
     */
    @NonNull
    public final MaterialButton btnSelectImg;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputEditText etLink;

    @NonNull
    public final TextInputEditText etPost;

    @NonNull
    public final ImageView postImg;

    /**
     * The subclass passes the views in field order after casting them from its slot array.
     */
    protected FragmentCreateAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSelectImg, MaterialButton btnSubmit, TextInputEditText etLink,
        TextInputEditText etPost, ImageView postImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectImg = btnSelectImg;
        this.btnSubmit = btnSubmit;
        this.etLink = etLink;
        this.etPost = etPost;
        this.postImg = postImg;
    }

    @NonNull
    public static FragmentCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root view is added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<FragmentCreateAdsBinding>inflateInternal(inflater, R.layout.fragment_create_ads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned view.
        return ViewDataBinding.<FragmentCreateAdsBinding>inflateInternal(inflater, R.layout.fragment_create_ads, null, false, component);
    }

    @NonNull
    public static FragmentCreateAdsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_create_ads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for view.
        return (FragmentCreateAdsBinding)bind(component, view, R.layout.fragment_create_ads);
    }
}
