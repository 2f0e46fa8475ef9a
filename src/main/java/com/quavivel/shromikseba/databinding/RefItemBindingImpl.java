/*
 * Binds a User to the ref_item views. setUser, called directly or through setVariable with id 9,
 * stores the user, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them under the lock, reads phone, userName, url and myCode, and hands them
 * to the custom adapters and the standard text adapter. invalidateAll sets bit 0x2 so that a pass
 * runs even before any user is set.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.adapters.CustomBindingAdapterKt;
import com.quavivel.shromikseba.models.User;

public class RefItemBindingImpl extends RefItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three ids are listed, in slots 5 to 7. Slot 0 is the root, and slots 1 to 4 are
        // userIcon, name, mycode and phone, the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_card, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.set_payment, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RefItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, the root plus seven views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RefItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, infoLayout is slot 6 while
        // mycode is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the four views bound from the User, along with the root's tag.
        this.mycode.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to run all four adapters, even with no user set.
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
        // Only id 9 routes to setUser; any other id returns false and changes nothing.
        if (9 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Stores the field before setting the flag so the rebind reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps a concurrent setUser from being lost; its bit
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhone = null;
        java.lang.String userUserName = null;
        java.lang.String userUrl = null;
        java.lang.String userMyCode = null;
        User user = mUser;

        // The 0x3 mask covers both bits; on the first pass after construction, dirtyFlags is 0x2
        // and mUser is null, so all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the user is null, the four getters are skipped and the adapters below
                // receive null.
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.url
                    userUrl = user.getUrl();
                    // read user.myCode
                    userMyCode = user.getMyCode();
                }
        }
        // Each value goes to its own adapter: setUserId for the code, setPhone for the phone,
        // setImageUrl for the icon, and the standard text adapter for the name.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapterKt.setUserId(this.mycode, userMyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userUserName);
            CustomBindingAdapterKt.setPhone(this.phone, userPhone);
            CustomBindingAdapterKt.setImageUrl(this.userIcon, userUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
