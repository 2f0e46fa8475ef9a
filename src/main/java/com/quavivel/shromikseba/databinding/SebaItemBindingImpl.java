/*
 * Binds one list-item layout to a SebaModel, and the only value it pushes into the views is the
 * model's url, which goes to the image view through setImageUrl. The constructor maps the inflated
 * hierarchy into a seven-slot array, passes the id'd views to the superclass, keeps the root and
 * the image view itself, and marks everything dirty. setVariable or setSeba sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under the object's lock
 * and reapplies the url whenever either bit is set.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class SebaItemBindingImpl extends SebaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the root and the image view found by binding tags, so the id'd views
        // are numbered 2 to 6. The 7 passed to mapBindings is one more than the highest index.
        sViewsWithIds.put(R.id.card_item, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.package_name, 4);
        sViewsWithIds.put(R.id.package_des, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SebaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SebaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the url even if setSeba is never
        // called; in that case setImageUrl receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced, but
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8 is the generated id of the "seba" variable
        if (8 == variableId) {
            // The cast throws ClassCastException if an object that is not a SebaModel arrives
            // under id 8; null passes through and clears the model.
            setSeba((com.quavivel.shromikseba.models.SebaModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeba(@Nullable com.quavivel.shromikseba.models.SebaModel Seba) {
        this.mSeba = Seba;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost while executeBindings swaps the
            // flags out on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is tracked and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setSeba that lands after this point sets the
        // bit again and schedules a new pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sebaUrl = null;
        com.quavivel.shromikseba.models.SebaModel seba = mSeba;
        // Mask 0x3 covers both the seba bit and the invalidate-all bit, so flags of 0x2 after
        // construction or 0x1 after setSeba both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (seba != null) {
                    // read Seba.url
                    sebaUrl = seba.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when seba is null, in which case setImageUrl receives a null url.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setImageUrl(this.mboundView1, sebaUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seba
        flag 1 (0x2L): null
    flag mapping end*/
}
