/*
 * Declares the typed view fields of the admin dashboard layout, thirteen MaterialCardViews and one
 * TextView, together with the static entry points that produce them. The inflate overloads build
 * R.layout.fragment_admin, and bind wraps a view that is already inflated. Each short overload
 * forwards to a deprecated one, adding DataBindingUtil's default component.
 * FragmentAdminBindingImpl supplies the views through the protected constructor.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentAdminBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so each refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final MaterialCardView cardAddHospital;

    @NonNull
    public final MaterialCardView cardAddNotice;

    @NonNull
    public final MaterialCardView cardAdmobAds;

    @NonNull
    public final MaterialCardView cardCommissionValue;

    @NonNull
    public final MaterialCardView cardContact;

    @NonNull
    public final MaterialCardView cardDynamicPayment;

    @NonNull
    public final MaterialCardView cardManualAds;

    @NonNull
    public final MaterialCardView cardOpenAlert;

    @NonNull
    public final MaterialCardView cardPackageUpdate;

    @NonNull
    public final MaterialCardView cardPaymentRequest;

    @NonNull
    public final MaterialCardView cardPostApproval;

    @NonNull
    public final MaterialCardView cardSeba;

    @NonNull
    public final MaterialCardView cardUserActivity;

    @NonNull
    public final TextView tvAdmob;

    /**
     * Subclasses pass the views in field order; FragmentAdminBindingImpl passes 0 for
     * _localFieldCount because it observes nothing.
     */
    protected FragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardAddHospital, MaterialCardView cardAddNotice,
        MaterialCardView cardAdmobAds, MaterialCardView cardCommissionValue,
        MaterialCardView cardContact, MaterialCardView cardDynamicPayment,
        MaterialCardView cardManualAds, MaterialCardView cardOpenAlert,
        MaterialCardView cardPackageUpdate, MaterialCardView cardPaymentRequest,
        MaterialCardView cardPostApproval, MaterialCardView cardSeba,
        MaterialCardView cardUserActivity, TextView tvAdmob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddHospital = cardAddHospital;
        this.cardAddNotice = cardAddNotice;
        this.cardAdmobAds = cardAdmobAds;
        this.cardCommissionValue = cardCommissionValue;
        this.cardContact = cardContact;
        this.cardDynamicPayment = cardDynamicPayment;
        this.cardManualAds = cardManualAds;
        this.cardOpenAlert = cardOpenAlert;
        this.cardPackageUpdate = cardPackageUpdate;
        this.cardPaymentRequest = cardPaymentRequest;
        this.cardPostApproval = cardPostApproval;
        this.cardSeba = cardSeba;
        this.cardUserActivity = cardUserActivity;
        this.tvAdmob = tvAdmob;
    }

    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentAdminBinding>inflateInternal(inflater, R.layout.fragment_admin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent's layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false because there is no parent to attach to.
        return ViewDataBinding.<FragmentAdminBinding>inflateInternal(inflater, R.layout.fragment_admin, null, false, component);
    }

    @NonNull
    public static FragmentAdminBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_admin instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view.
        return (FragmentAdminBinding)bind(component, view, R.layout.fragment_admin);
    }
}
