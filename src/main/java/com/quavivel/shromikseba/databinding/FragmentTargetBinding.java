/*
 * Provides a binding for the fragment_target layout that exposes no view fields of its own; only
 * the root is handled by the superclass. The static inflate overloads build the tree from
 * R.layout.fragment_target, and bind wraps an existing tree. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated forms that do the work.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;

public abstract class FragmentTargetBinding extends ViewDataBinding {
    /**
     * Takes no views because this binding declares no view fields; only the component, root and
     * local field count are forwarded.
     */
    protected FragmentTargetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies layout parameters only.
        return ViewDataBinding.<FragmentTargetBinding>inflateInternal(inflater, R.layout.fragment_target, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTargetBinding>inflateInternal(inflater, R.layout.fragment_target, null, false, component);
    }

    @NonNull
    public static FragmentTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view tree inflated from fragment_target.
        return (FragmentTargetBinding)bind(component, view, R.layout.fragment_target);
    }
}
