/*
 * Declares the contact layout's two views, a RecyclerView and a ProgressBar, and the static
 * factories for them. The inflate overloads build R.layout.fragment_contact_us, and bind wraps an
 * inflated view. Each short overload forwards with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contactRV;

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * The views come from the subclass in field order, already cast.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView contactRV, ProgressBar mProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactRV = contactRV;
        this.mProgressBar = mProgressBar;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root view is added to root; with false, only root's
        // layout parameters are taken.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view) {
        // Binds to an existing view and creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }
}
