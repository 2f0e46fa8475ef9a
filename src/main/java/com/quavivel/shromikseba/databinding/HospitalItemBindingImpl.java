/*
 * Binds a HospitalModel onto a row of an image and three text views. setHospital, or setVariable
 * with id 5, stores the model, raises flag 0x1 and schedules a rebind; invalidateAll raises 0x2
 * instead. executeBindings snapshots and clears the flags under the lock. If either flag was set,
 * it reads the model's url, name, address and phone and pushes them into the four views. The flags
 * are touched only inside synchronized blocks.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;

public class HospitalItemBindingImpl extends HospitalItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id map is empty, so mapBindings fills slots 1 to 4 only from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HospitalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HospitalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass fills the views even if no model is ever set.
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
        // 5 is the same id that setHospital passes to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (5 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setHospital((com.quavivel.shromikseba.models.HospitalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHospital(@Nullable com.quavivel.shromikseba.models.HospitalModel Hospital) {
        this.mHospital = Hospital;
        // OR-ing keeps a pending 0x2 from invalidateAll rather than replacing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock means a setHospital during the pass re-marks the
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalHospitalUrl = null;
        java.lang.String hospitalHospitalName = null;
        java.lang.String hospitalHospitalAddress = null;
        java.lang.String hospitalHospitalPhone = null;
        com.quavivel.shromikseba.models.HospitalModel hospital = mHospital;

        // 0x3 covers both flags; for example, after setHospital alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 is 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay null, and null is what reaches the views.
                if (hospital != null) {
                    hospitalHospitalUrl = hospital.getHospitalUrl();
                    hospitalHospitalName = hospital.getHospitalName();
                    hospitalHospitalAddress = hospital.getHospitalAddress();
                    hospitalHospitalPhone = hospital.getHospitalPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The url goes to the app's setImageUrl adapter as is, null included.
            com.quavivel.shromikseba.adapters.CustomBindingAdapterKt.setImageUrl(this.mboundView1, hospitalHospitalUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hospitalHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hospitalHospitalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hospitalHospitalPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hospital
        flag 1 (0x2L): null
    flag mapping end*/
}
