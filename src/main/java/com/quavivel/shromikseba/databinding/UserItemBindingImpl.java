/*
 * Fills a user row from a User model. Email, address, balance, name, phone, avatar url and user
 * code each go to their own view through an adapter in CustomBindingAdapterKt. The constructor
 * maps twelve slots, passes ten views to the superclass, keeps the root and the balance text view
 * itself, and sets the invalidate-all bit. setUser records the user and a dirty bit, then requests
 * a rebind. executeBindings snapshots and clears the bits under the lock, reads every getter once,
 * unboxes the balance and runs all seven adapters together.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class UserItemBindingImpl extends UserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 7 hold the root and the views found by binding tag, so the four id'd views
        // are numbered 8 to 11 and mapBindings is sized 12.
        sViewsWithIds.put(R.id.user_card, 8);
        sViewsWithIds.put(R.id.info_layout, 9);
        sViewsWithIds.put(R.id.set_payment, 10);
        sViewsWithIds.put(R.id.active_status, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order: activeStatus comes first
        // from slot 11, and userId comes last from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on every view located by tag: six superclass views plus the root
        // and the balance view.
        this.email.setTag(null);
        this.ip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.userIcon.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        // Makes the first pass run all seven adapters, with null values and a 0.0 balance if no
        // user has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped, but either bit
                // leads to the same full rebind.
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
        // 9 is the generated id of the "user" variable
        if (9 == variableId) {
            // The cast throws ClassCastException for a value that is not a User; null clears the
            // current user.
            setUser((com.quavivel.shromikseba.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.quavivel.shromikseba.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // ORing under the lock keeps the bit from being lost while executeBindings swaps out
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed and no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so a setUser arriving afterwards sets the bit anew
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUrl = null;
        java.lang.String userEmailAddress = null;
        java.lang.String userUserAddress = null;
        java.lang.Double userBalance = null;
        java.lang.String userMyCode = null;
        java.lang.String userUserName = null;
        com.quavivel.shromikseba.models.User user = mUser;
        java.lang.String userPhone = null;

        // 0x3 covers the user bit and the invalidate-all bit, so a pass after either setUser or
        // invalidateAll refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all seven values null, so every view is reset instead of
                // showing the previous user's data.
                if (user != null) {
                    // read User.url
                    userUrl = user.getUrl();
                    // read User.EmailAddress
                    userEmailAddress = user.getEmailAddress();
                    // read User.UserAddress
                    userUserAddress = user.getUserAddress();
                    // read User.balance
                    userBalance = user.getBalance();
                    // read User.myCode
                    userMyCode = user.getMyCode();
                    // read User.UserName
                    userUserName = user.getUserName();
                    // read User.phone
                    userPhone = user.getPhone();
                }
        }
        // The default is 0.0 outside the branch, so a null user or a null balance still reaches
        // setAmount as 0.0, while a balance of 12.5 passes through as 12.5.
        double userBalanceDouble = 0.0;
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setEmail(this.email, userEmailAddress);
            // The view held as ip receives the user's address.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setAddress(this.ip, userUserAddress);
                if (userBalance != null) {
                    // read User.balance.doubleValue()
                    userBalanceDouble = userBalance.doubleValue();
                }

            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setAmount(this.mboundView7, userBalanceDouble);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setName(this.name, userUserName);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setPhone(this.phone, userPhone);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setImageUrl(this.userIcon, userUrl);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setUserId(this.userId, userMyCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
