/*
 * Fills a withdraw request row. The root and eight TextViews are held privately: name, email,
 * phone and address go in through plain setText, while method, account number, amount and time go
 * through custom adapters in CustomBindingAdapterKt. The four views found by id are passed up to
 * WithdrawItemBinding. It uses the same two-bit scheme as the notice row: setWithdraw sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes both under the lock and writes every view when
 * either bit is set.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class WithdrawItemBindingImpl extends WithdrawItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 9 because slots 0 to 8 hold the root and the eight tagged
        // TextViews; that gives an array of 13.
        sViewsWithIds.put(R.id.card_img, 9);
        sViewsWithIds.put(R.id.user_img, 10);
        sViewsWithIds.put(R.id.user_id, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public WithdrawItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: nine found by tag plus four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WithdrawItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: btnPay, cardImg, userId, userImg.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view; the same is done for each
        // tagged TextView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the first pass write every view, even with no withdraw set.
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
        // 10 is the variable id of withdraw; any other id returns false.
        if (10 == variableId) {
            setWithdraw((com.quavivel.shromikseba.models.Withdraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdraw(@Nullable com.quavivel.shromikseba.models.Withdraw Withdraw) {
        // Stored before the flag is raised, so the scheduled pass reads this value.
        this.mWithdraw = Withdraw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so an update during the pass schedules another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawName = null;
        java.lang.String withdrawEmail = null;
        java.lang.String withdrawPhone = null;
        java.lang.String withdrawAddress = null;
        java.lang.String withdrawRequestMethod = null;
        java.lang.String withdrawAccountNo = null;
        java.lang.Double withdrawRequestAmount = null;
        java.lang.Long withdrawRequestTime = null;
        com.quavivel.shromikseba.models.Withdraw withdraw = mWithdraw;

        // Either bit triggers a full rewrite. For example, flags 0x1 after setWithdraw, or 0x2
        // after invalidateAll, both pass the mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null withdraw leaves every text null, and the amount and time unbox to 0.0 and
                // 0 below.
                if (withdraw != null) {
                    withdrawName = withdraw.getName();
                    withdrawEmail = withdraw.getEmail();
                    withdrawPhone = withdraw.getPhone();
                    withdrawAddress = withdraw.getAddress();
                    withdrawRequestMethod = withdraw.getRequestMethod();
                    withdrawAccountNo = withdraw.getAccountNo();
                    withdrawRequestAmount = withdraw.getRequestAmount();
                    withdrawRequestTime = withdraw.getRequestTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdrawName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, withdrawPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, withdrawAddress);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setMethod(this.mboundView5, withdrawRequestMethod);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setAC(this.mboundView6, withdrawAccountNo);
            // safeUnbox turns a null Double into 0.0, so setAmount always receives a primitive.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setAmount(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(withdrawRequestAmount));
            // A missing request time reaches setTimeDate as 0.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setTimeDate(this.mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(withdrawRequestTime));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdraw
        flag 1 (0x2L): null
    flag mapping end*/
}
