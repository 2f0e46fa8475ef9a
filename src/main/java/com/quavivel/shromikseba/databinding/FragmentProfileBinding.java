/*
 * Exposes sixteen views of the fragment_profile layout as public final fields: ten TextViews, four
 * MaterialButtons, an ImageView and a RecyclerView. The constructor stores whatever views a
 * subclass passes it. The static inflate and bind overloads produce a binding for
 * R.layout.fragment_profile and fill in DataBindingUtil's default component when none is given.
 * Callers reach the views only through these fields, after getting a binding from one of the
 * factories.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView emptyPost;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nid;

    @NonNull
    public final TextView phone;

    @NonNull
    public final RecyclerView postRV;

    @NonNull
    public final TextView profession;

    @NonNull
    public final MaterialButton profileCommission;

    @NonNull
    public final MaterialButton profileDownload;

    @NonNull
    public final MaterialButton profileEdit;

    @NonNull
    public final MaterialButton profileWithdraw;

    @NonNull
    public final TextView referCode;

    @NonNull
    public final ImageView userImg;

    /**
     * Parameters come in alphabetical order of field name, so a subclass must pass each view in
     * exactly this position. Because ten of them share the TextView type, swapping two of those
     * still compiles but fills the wrong field.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView balance, TextView code, TextView email, TextView emptyPost,
        TextView name, TextView nid, TextView phone, RecyclerView postRV, TextView profession,
        MaterialButton profileCommission, MaterialButton profileDownload,
        MaterialButton profileEdit, MaterialButton profileWithdraw, TextView referCode,
        ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.balance = balance;
        this.code = code;
        this.email = email;
        this.emptyPost = emptyPost;
        this.name = name;
        this.nid = nid;
        this.phone = phone;
        this.postRV = postRV;
        this.profession = profession;
        this.profileCommission = profileCommission;
        this.profileDownload = profileDownload;
        this.profileEdit = profileEdit;
        this.profileWithdraw = profileWithdraw;
        this.referCode = referCode;
        this.userImg = userImg;
    }

    /**
     * Supplies the default component; the deprecated four-argument form does the actual inflation.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only matters when root is non-null; with false, root just lends layout
        // parameters to the new view.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view comes back unattached.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from fragment_profile.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
