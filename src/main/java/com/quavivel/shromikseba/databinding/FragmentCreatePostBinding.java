/*
 * Gives typed access to the six views of the create-post layout: two buttons, a text input layout,
 * two text inputs and an image view. Callers get an instance in one of two ways: an inflate
 * overload inflates fragment_create_post, or bind attaches to a view that is already inflated.
 * Every path ends in the ViewDataBinding helpers, which build the concrete subclass and hand its
 * views to the protected constructor. Fields are final, so each view reference stays fixed for the
 * life of the binding.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreatePostBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSelectImg;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputLayout editTextLinkLayout;

    @NonNull
    public final TextInputEditText etPost;

    @NonNull
    public final TextInputEditText etVideoLink;

    @NonNull
    public final ImageView postImg;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of observed
     * fields, and the subclass passes 0 for it.
     */
    protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSelectImg, MaterialButton btnSubmit, TextInputLayout editTextLinkLayout,
        TextInputEditText etPost, TextInputEditText etVideoLink, ImageView postImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectImg = btnSelectImg;
        this.btnSubmit = btnSubmit;
        this.editTextLinkLayout = editTextLinkLayout;
        this.etPost = etPost;
        this.etVideoLink = etVideoLink;
        this.postImg = postImg;
    }

    @NonNull
    public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null unless one was
        // installed through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and the returned binding's root view stays detached.
        return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree has no parent and gets no layout
        // parameters from one until the caller adds it somewhere.
        return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
    }

    @NonNull
    public static FragmentCreatePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_create_post inflation. The cast
        // narrows the general binding result to this type.
        return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
    }
}
