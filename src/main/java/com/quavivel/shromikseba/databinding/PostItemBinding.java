/*
 * Holds typed references to the views of the post_item layout, including a YouTube player view, a
 * pin check box, and approve and delete buttons, plus a bindable PostModel. setPost is abstract:
 * the concrete subclass stores the model and refreshes the views bound to it, and getPost returns
 * the stored field. The static inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding's internal inflate or bind with R.layout.post_item. Apart from the two text
 * views written by the subclass, the views are only exposed for callers to populate and wire up.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.PostModel;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class PostItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout approveLayout;

    @NonNull
    public final MaterialButton btnApprove;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final androidx.cardview.widget.CardView cardImg;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView dots;

    @NonNull
    public final ImageView isAds;

    @NonNull
    public final ImageView like;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final RelativeLayout likeLayout;

    @NonNull
    public final TextView name;

    /**
     * This view receives the post time: PostItemBindingImpl passes postTime to
     * CustomBindingAdapterKt.setDate with this view.
     */
    @NonNull
    public final TextView packageName;

    @NonNull
    public final CheckBox pin;

    /**
     * PostItemBindingImpl fills this view from PostModel.getPostDes whenever the model or a full
     * invalidate marks the binding dirty.
     */
    @NonNull
    public final TextView postDes;

    @NonNull
    public final ImageView postImg;

    @NonNull
    public final LinearLayout postLayout;

    @NonNull
    public final TextView postShortDes;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final YouTubePlayerView youtubePlayer;

    /**
     * Holds the model passed to setPost. It stays null until setPost is called, and getPost
     * returns it unchanged.
     */
    @Bindable
    protected PostModel mPost;

    /**
     * Receives the views in parameter order from the subclass; the parameter order differs from
     * the slot order the subclass uses to look them up.
     */
    protected PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout approveLayout, MaterialButton btnApprove, MaterialButton btnDelete,
        androidx.cardview.widget.CardView cardImg, ImageView comment, TextView commentCount,
        ImageView dots, ImageView isAds, ImageView like, TextView likeCount,
        RelativeLayout likeLayout, TextView name, TextView packageName, CheckBox pin,
        TextView postDes, ImageView postImg, LinearLayout postLayout, TextView postShortDes,
        ImageView userImg, ImageView verifiedIcon, YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveLayout = approveLayout;
        this.btnApprove = btnApprove;
        this.btnDelete = btnDelete;
        this.cardImg = cardImg;
        this.comment = comment;
        this.commentCount = commentCount;
        this.dots = dots;
        this.isAds = isAds;
        this.like = like;
        this.likeCount = likeCount;
        this.likeLayout = likeLayout;
        this.name = name;
        this.packageName = packageName;
        this.pin = pin;
        this.postDes = postDes;
        this.postImg = postImg;
        this.postLayout = postLayout;
        this.postShortDes = postShortDes;
        this.userImg = userImg;
        this.verifiedIcon = verifiedIcon;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * Null is accepted; in that case the concrete binding reads no post fields and binds empty
     * values.
     */
    public abstract void setPost(@Nullable PostModel post);

    @Nullable
    public PostModel getPost() {
        return mPost;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated item
     * is added to root.
     */
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply.
     */
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from post_item, using the default binding component.
     */
    @NonNull
    public static PostItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass an explicit component; the cast assumes the view belongs to the
     * post_item layout.
     */
    @Deprecated
    @NonNull
    public static PostItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PostItemBinding)bind(component, view, R.layout.post_item);
    }
}
