/*
 * Holds references to a ProgressBar and a ViewPager2 from the fragment_seba layout and provides
 * static factories that produce a binding for it. The inflate overloads create the view tree from
 * R.layout.fragment_seba, while bind wraps an existing tree. The overloads without a component
 * argument fall back to DataBindingUtil's default component before delegating to the deprecated
 * forms.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quavivel.shromikseba.R;

public abstract class FragmentSebaBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses supply both views; _localFieldCount sizes the superclass's tracking of observable
     * fields.
     */
    protected FragmentSebaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSebaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters; with true, the
        // new view is added to root.
        return ViewDataBinding.<FragmentSebaBinding>inflateInternal(inflater, R.layout.fragment_seba, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSebaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the returned root view is unattached.
        return ViewDataBinding.<FragmentSebaBinding>inflateInternal(inflater, R.layout.fragment_seba, null, false, component);
    }

    @NonNull
    public static FragmentSebaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSebaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_seba.
        return (FragmentSebaBinding)bind(component, view, R.layout.fragment_seba);
    }
}
