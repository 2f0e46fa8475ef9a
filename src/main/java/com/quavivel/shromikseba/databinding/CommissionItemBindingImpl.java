/*
 * Binds a CommissionModel to one list-row layout. setCommission stores the model and marks it
 * dirty, and executeBindings later copies the model's percentage, amount and date into three
 * TextViews. The public constructor's mapBindings call finds eight views: four reached by id go to
 * CommissionItemBinding, and the other four are kept here. mDirtyFlags is shared by setCommission,
 * invalidateAll and executeBindings under synchronized(this). A pass writes views only when bit
 * 0x1 or 0x2 is set.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class CommissionItemBindingImpl extends CommissionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given a slot in the bindings array. Slots 4 to 7 come after slots 0 to 3,
        // which hold the root and the three bound TextViews, so mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.user_phone, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CommissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the base constructor's parameter order, not slot order, so slot 6
        // is passed before slot 5. Any change to the id map must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is captured its tag is cleared. The same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags and replaces them
        // with 0x2. The first pass therefore writes all three views even if no commission has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags read 0 only after executeBindings
            // has consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (2 == variableId) {
            setCommission((com.quavivel.shromikseba.models.CommissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommission(@Nullable com.quavivel.shromikseba.models.CommissionModel Commission) {
        this.mCommission = Commission;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setCommission that arrives
            // while views are being written sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commissionPercentage = null;
        java.lang.String commissionAmount = null;
        java.lang.Long commissionDate = null;
        java.lang.String commissionPercentageText = null;
        java.lang.String commissionAmountText = null;
        com.quavivel.shromikseba.models.CommissionModel commission = mCommission;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no commission, the percentage, amount and date all stay null.
                if (commission != null) {
                    commissionPercentage = commission.getPercentage();
                    commissionAmount = commission.getAmount();
                    commissionDate = commission.getDate();
                }
                // For example, percentage "5" and amount "120" give "5%" and "৳120". With a null
                // model, string concatenation gives "null%" and "৳null".
                commissionPercentageText = (commissionPercentage) + ("%");
                commissionAmountText = ("৳") + (commissionAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commissionPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commissionAmountText);
            // safeUnbox turns a null date into 0, so setDate always receives a primitive long.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setDate(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(commissionDate));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commission
        flag 1 (0x2L): null
    flag mapping end*/
}
