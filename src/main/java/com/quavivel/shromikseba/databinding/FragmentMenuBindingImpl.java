/*
 * Fills the menu binding from a single pass over the inflated ScrollView tree. A static id-to-slot
 * table tells mapBindings where to store each card, and the constructor passes the cards to the
 * superclass by slot. Because the layout has no variables, observable fields or expressions, the
 * rebinding methods only maintain the dirty-flag bit: it is set when a rebind is requested and
 * cleared when the rebind runs.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the cards, and slot 0 is the root ScrollView. A view whose id is
        // missing from this table is not stored in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_profile, 1);
        sViewsWithIds.put(R.id.card_refer, 2);
        sViewsWithIds.put(R.id.card_my_refer, 3);
        sViewsWithIds.put(R.id.card_seba_history, 4);
        sViewsWithIds.put(R.id.card_notice, 5);
        sViewsWithIds.put(R.id.card_hospital, 6);
        sViewsWithIds.put(R.id.card_target, 7);
        sViewsWithIds.put(R.id.card_contact, 8);
        sViewsWithIds.put(R.id.card_about, 9);
        sViewsWithIds.put(R.id.card_admin, 10);
        sViewsWithIds.put(R.id.card_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is one root plus the eleven cards mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is passed in the position of its matching parameter. For example, card_about
        // is mapped to slot 9 and cardAbout is the first parameter, so bindings[9] comes first,
        // while cardProfile, the eighth parameter, gets bindings[1]. Swapping two slots would not
        // fail at runtime, because every view has the same type; it would silently attach the
        // wrong card to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag that mapBindings used on the root lets setRootTag then record this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so mDirtyFlags is all ones before
        // invalidateAll narrows it to bit 0 and schedules the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so this reports success for any id and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so no change is ever
        // acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is marking the binding clean; hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
