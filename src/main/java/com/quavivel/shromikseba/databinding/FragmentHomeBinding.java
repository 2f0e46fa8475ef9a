/*
 * Exposes the six views of the home layout as typed final fields: two image views, a progress bar,
 * a text view, a recycler view and an edit text. The static inflate overloads inflate
 * fragment_home, and bind wraps an existing view. Both delegate to ViewDataBinding, which builds
 * the concrete subclass and passes the located views into the protected constructor.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView galleryImg;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final TextView postBar;

    @NonNull
    public final RecyclerView postRV;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final ImageView userImg;

    /**
     * Arguments arrive in the alphabetical order of the field names. galleryImg and userImg are
     * both ImageView, so the subclass must keep them in these positions.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView galleryImg, ProgressBar mProgressBar, TextView postBar, RecyclerView postRV,
        EditText searchBar, ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImg = galleryImg;
        this.mProgressBar = mProgressBar;
        this.postBar = postBar;
        this.postRV = postRV;
        this.searchBar = searchBar;
        this.userImg = userImg;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the DataBindingUtil default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters. With true, the
        // inflated tree is added to it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding for a view inflated from fragment_home down to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
