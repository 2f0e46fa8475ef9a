/*
 * Connects the admin dashboard layout, whose root is a ScrollView, to the fields of
 * FragmentAdminBinding. The public constructor gathers the fourteen id'd views into a fifteen-slot
 * array, and the private one hands them, cast, to the superclass. No variables or expressions are
 * bound, so the rebind cycle only sets and clears one dirty bit.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class FragmentAdminBindingImpl extends FragmentAdminBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns; slot 0 is the root and slots 1 to
        // 14 hold the ids below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_open_alert, 1);
        sViewsWithIds.put(R.id.card_add_notice, 2);
        sViewsWithIds.put(R.id.card_user_activity, 3);
        sViewsWithIds.put(R.id.card_payment_request, 4);
        sViewsWithIds.put(R.id.card_contact, 5);
        sViewsWithIds.put(R.id.card_seba, 6);
        sViewsWithIds.put(R.id.card_commission_value, 7);
        sViewsWithIds.put(R.id.card_package_update, 8);
        sViewsWithIds.put(R.id.card_manual_ads, 9);
        sViewsWithIds.put(R.id.card_admob_ads, 10);
        sViewsWithIds.put(R.id.tv_admob, 11);
        sViewsWithIds.put(R.id.card_add_hospital, 12);
        sViewsWithIds.put(R.id.card_dynamic_payment, 13);
        sViewsWithIds.put(R.id.card_post_approval, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so bindings[12] (card_add_hospital) comes
        // first and bindings[11] (tv_admob) comes last, cast to TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // The field initializer has already set every bit; this call replaces them with 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
