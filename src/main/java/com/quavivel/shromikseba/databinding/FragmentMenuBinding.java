/*
 * Exposes the eleven tappable cards of the menu layout as typed fields, so a screen can attach
 * click handlers without searching the view tree. Instances come from inflate, which creates the
 * views from R.layout.fragment_menu, or from bind, which wraps an existing view from that layout.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the component-taking versions, which call into ViewDataBinding.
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
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardAbout;

    @NonNull
    public final MaterialCardView cardAdmin;

    @NonNull
    public final MaterialCardView cardContact;

    @NonNull
    public final MaterialCardView cardHospital;

    @NonNull
    public final MaterialCardView cardLogout;

    @NonNull
    public final MaterialCardView cardMyRefer;

    @NonNull
    public final MaterialCardView cardNotice;

    @NonNull
    public final MaterialCardView cardProfile;

    @NonNull
    public final MaterialCardView cardRefer;

    @NonNull
    public final MaterialCardView cardSebaHistory;

    @NonNull
    public final MaterialCardView cardTarget;

    /**
     * The card parameters are in alphabetical order by field name, not in the order the cards
     * appear in the layout. The subclass therefore has to pass each view in the slot that matches
     * its name. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardAbout, MaterialCardView cardAdmin, MaterialCardView cardContact,
        MaterialCardView cardHospital, MaterialCardView cardLogout, MaterialCardView cardMyRefer,
        MaterialCardView cardNotice, MaterialCardView cardProfile, MaterialCardView cardRefer,
        MaterialCardView cardSebaHistory, MaterialCardView cardTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAbout = cardAbout;
        this.cardAdmin = cardAdmin;
        this.cardContact = cardContact;
        this.cardHospital = cardHospital;
        this.cardLogout = cardLogout;
        this.cardMyRefer = cardMyRefer;
        this.cardNotice = cardNotice;
        this.cardProfile = cardProfile;
        this.cardRefer = cardRefer;
        this.cardSebaHistory = cardSebaHistory;
        this.cardTarget = cardTarget;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual overload for a fragment's onCreateView. Passing attachToRoot as false
        // leaves adding the root to the container to the fragment machinery.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_menu under the given parent and returns the
        // binding created for that layout, typed as FragmentMenuBinding.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root view is built with no parent, so it has no container layout parameters until
        // the caller adds it to one.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a binding for this layout, that binding is returned;
        // otherwise the cast applies to the one created for R.layout.fragment_menu.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
