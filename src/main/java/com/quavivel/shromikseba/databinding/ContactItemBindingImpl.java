/*
 * Binds a ContactModel to one contact row. setContact stores the model and sets dirty bit 0x1, and
 * executeBindings copies the contact's description and time into two TextViews. mapBindings finds
 * seven views: four reached by id go to ContactItemBinding, and the root and two bound TextViews
 * are kept here. mDirtyFlags is shared by the setter, invalidateAll and executeBindings under
 * synchronized(this).
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class ContactItemBindingImpl extends ContactItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 3 to 6 after the root and two bound views in slots 0 to 2,
        // hence 7 in mapBindings.
        sViewsWithIds.put(R.id.user_img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.user_id, 5);
        sViewsWithIds.put(R.id.user_mobile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order (name, userId, userImg, userMobile) gives slots
        // 4, 5, 3, 6 in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is captured, as for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits-set initial flags with 0x2, so the first pass writes both views
        // even before any contact is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and leaves mContact unchanged.
        if (3 == variableId) {
            setContact((com.quavivel.shromikseba.models.ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.quavivel.shromikseba.models.ContactModel Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps any pending invalidate bit alongside this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags together means a setContact made during the view
            // writes leaves a bit set and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactContactDes = null;
        java.lang.Long contactContactTime = null;
        com.quavivel.shromikseba.models.ContactModel contact = mContact;

        // Either bit (0x1 or 0x2) triggers the read. With a null contact, mboundView1 gets null
        // text and setTime receives 0 through safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contact != null) {
                    contactContactDes = contact.getContactDes();
                    contactContactTime = contact.getContactTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactContactDes);
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setTime(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(contactContactTime));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
