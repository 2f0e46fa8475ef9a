/*
 * Holds the name text and user image of comment_item, plus a bindable CommentModel that the
 * layout's expressions read. A subclass implements setComment, and getComment returns whatever was
 * last set. Bindings come from inflating comment_item or binding an existing root. Each overload
 * passes R.layout.comment_item to a ViewDataBinding helper with DataBindingUtil's default
 * component unless a component is given.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.CommentModel;

public abstract class CommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView userImg;

    /**
     * Holds the last value passed to setComment, and is null until then. Because it is marked
     * Bindable, it is the property whose changes the subclass notifies.
     */
    @Bindable
    protected CommentModel mComment;

    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.userImg = userImg;
    }

    /**
     * An implementation must store comment in mComment and schedule a rebind so that the bound
     * views show it.
     */
    public abstract void setComment(@Nullable CommentModel comment);

    @Nullable
    public CommentModel getComment() {
        return mComment;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the view gets root's layout params but is
        // not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root has no container layout params, so the caller must supply
        // them when adding the view to a list.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a comment_item tree.
        return (CommentItemBinding)bind(component, view, R.layout.comment_item);
    }
}
