/*
 * Binds a PostModel to the post_item views. setPost, called directly or through setVariable with
 * id 7, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then takes a
 * snapshot of the flags and clears them under the lock, reads postTime and postDes from the model,
 * and writes them to the packageName and postDes views. invalidateAll sets bit 0x2 so that a full
 * pass runs even when no post has been set. The remaining views are only located and handed to the
 * parent.
 */
package com.quavivel.shromikseba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.adapters.CustomBindingAdapterKt;
import com.quavivel.shromikseba.models.PostModel;

public class PostItemBindingImpl extends PostItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 19 view ids to slots 3 to 21. Slot 0 is the root, and slots 1 and 2 have no entry
        // here: they hold packageName and postDes, the two views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_layout, 3);
        sViewsWithIds.put(R.id.card_img, 4);
        sViewsWithIds.put(R.id.user_img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.verified_icon, 7);
        sViewsWithIds.put(R.id.pin, 8);
        sViewsWithIds.put(R.id.isAds, 9);
        sViewsWithIds.put(R.id.dots, 10);
        sViewsWithIds.put(R.id.post_short_des, 11);
        sViewsWithIds.put(R.id.approveLayout, 12);
        sViewsWithIds.put(R.id.btn_approve, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
        sViewsWithIds.put(R.id.post_img, 15);
        sViewsWithIds.put(R.id.youtube_player, 16);
        sViewsWithIds.put(R.id.likeLayout, 17);
        sViewsWithIds.put(R.id.like, 18);
        sViewsWithIds.put(R.id.like_count, 19);
        sViewsWithIds.put(R.id.comment, 20);
        sViewsWithIds.put(R.id.comment_count, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 22 slots: the root plus 21 views, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // approveLayout comes from slot 12 and packageName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the root and of both bound text views after mapping.
        this.mboundView0.setTag(null);
        this.packageName.setTag(null);
        this.postDes.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so the views reflect the current, possibly null, post.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no model behind it; setting it is enough to pass the 0x3 checks in
                // executeBindings.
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
        // Only id 7 is recognised; any other id returns false and leaves mPost untouched. An
        // object that is not a PostModel passed with id 7 fails the cast.
        if (7 == variableId) {
            setPost((PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable PostModel Post) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 7, then requests a rebind instead of writing to the
        // views inline.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setPost arriving during this
        // pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long postPostTime = null;
        java.lang.String postDes = null;
        PostModel post = mPost;
        long postTimeJavaLangObjectNull = 0;

        // 0x3 covers both the post bit and the invalidate bit; after setPost alone, dirtyFlags is
        // 0x1, and 0x1 & 0x3 is nonzero, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null post, both locals stay null; safeUnbox then turns the null Long into
                // 0, so setDate receives 0 when the post or its time is missing.
                if (post != null) {
                    // read post.postTime
                    postPostTime = post.getPostTime();
                    // read post.postDes
                    postDes = post.getPostDes();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(post.postTime)
                postTimeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(postPostTime);
        }
        // Writes only after all reads are done, so both views update from the same snapshot of the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            // setDate renders the long time value into packageName, while postDes gets the raw
            // description string through the standard text adapter.
            CustomBindingAdapterKt.setDate(this.packageName, postTimeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDes, postDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
