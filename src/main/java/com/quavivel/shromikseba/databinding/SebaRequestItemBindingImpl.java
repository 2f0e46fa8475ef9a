/*
 * Fills one deposit-request row from a DepositModel. The package name goes into the email view,
 * the price gets a fixed symbol prefix, and the issue date passes through setDate; method, mobile
 * and transaction id each go to a private text view. The constructor maps the layout into
 * seventeen slots, hands eleven views to the superclass, keeps the root and five tagged text views
 * itself, and marks everything dirty. setDeposit records the model and a dirty bit, then asks for
 * a rebind. executeBindings snapshots and clears the bits under the lock, reads every getter once
 * and writes all six views together.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class SebaRequestItemBindingImpl extends SebaRequestItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 to 6 hold the root and the views found through binding tags, with email at 1,
        // so the ten id'd views take 7 to 16 and mapBindings is sized 17.
        sViewsWithIds.put(R.id.user_card, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.card_img, 9);
        sViewsWithIds.put(R.id.user_img, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.user_id, 12);
        sViewsWithIds.put(R.id.user_phone, 13);
        sViewsWithIds.put(R.id.user_address, 14);
        sViewsWithIds.put(R.id.status, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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

    public SebaRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SebaRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order, not in index order;
        // btnPay comes from slot 16 and email from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // email is the one superclass view taken from a tagged slot, so it is the only one whose
        // tag is cleared here.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills all six views. With no deposit yet,
        // the text views get null, the price view gets the symbol followed by null, and setDate
        // gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops any pending 0x1, but both bits lead
                // to the same full rebind.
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
        // 4 is the generated id of the "deposit" variable
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not a DepositModel; null
            // clears the deposit.
            setDeposit((com.quavivel.shromikseba.models.DepositModel) variable);
        }
        else {
            // False signals that this binding has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeposit(@Nullable com.quavivel.shromikseba.models.DepositModel Deposit) {
        this.mDeposit = Deposit;
        synchronized(this) {
            // The bit is ORed under the lock so it cannot be lost while executeBindings is
            // swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the same lock as the copy means a setDeposit arriving after this point
        // sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String depositMethod = null;
        java.lang.String depositPackageName = null;
        java.lang.String depositMobile = null;
        java.lang.String depositTransactionId = null;
        java.lang.String depositPackagePrice = null;
        java.lang.Long depositIssueDate = null;
        java.lang.String depositPackagePriceText = null;
        com.quavivel.shromikseba.models.DepositModel deposit = mDeposit;

        // 0x3 combines the deposit bit and the invalidate-all bit, so either a setDeposit or an
        // invalidateAll triggers a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null deposit every read stays null, so all six views are overwritten and
                // a reused row never keeps the previous deposit's text.
                if (deposit != null) {
                    // read Deposit.method
                    depositMethod = deposit.getMethod();
                    // read Deposit.packageName
                    depositPackageName = deposit.getPackageName();
                    // read Deposit.mobile
                    depositMobile = deposit.getMobile();
                    // read Deposit.transactionId
                    depositTransactionId = deposit.getTransactionId();
                    // read Deposit.packagePrice
                    depositPackagePrice = deposit.getPackagePrice();
                    // read Deposit.issueDate
                    depositIssueDate = deposit.getIssueDate();
                }


                // read ("৳") + (Deposit.packagePrice)
                depositPackagePriceText = ("৳") + (depositPackagePrice);
        }
        // The price text is built outside the null check. A price of "250" becomes the symbol
        // followed by 250, and a missing deposit or price gives the symbol followed by the text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The view held as email shows the package name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, depositPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, depositPackagePriceText);
            // safeUnbox turns a null issue date into 0, so setDate always receives a primitive
            // long.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setDate(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(depositIssueDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, depositMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, depositMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, depositTransactionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deposit
        flag 1 (0x2L): null
    flag mapping end*/
}
