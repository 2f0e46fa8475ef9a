/*
 * Holds typed references to the views of the ref_item layout (a user card, an icon, name, phone
 * and code text views, and two linear layouts) plus a bindable User. setUser is abstract; the
 * concrete subclass stores the user and refreshes the views bound to it, and getUser returns the
 * stored field. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's internal inflate or bind
 * against R.layout.ref_item.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.User;
import com.google.android.material.card.MaterialCardView;

public abstract class RefItemBinding extends ViewDataBinding {
    /**
     * name, phone, mycode and userIcon are filled from the User by RefItemBindingImpl; infoLayout,
     * setPayment and userCard are only exposed to callers.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView mycode;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final LinearLayout setPayment;

    @NonNull
    public final MaterialCardView userCard;

    @NonNull
    public final ImageView userIcon;

    /**
     * Holds the user passed to setUser; it is null until setUser is called, and getUser returns it
     * unchanged.
     */
    @Bindable
    protected User mUser;

    /**
     * Receives already-cast views from the subclass in parameter order, which differs from the
     * subclass's slot order.
     */
    protected RefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout infoLayout, TextView mycode, TextView name, TextView phone,
        LinearLayout setPayment, MaterialCardView userCard, ImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.mycode = mycode;
        this.name = name;
        this.phone = phone;
        this.setPayment = setPayment;
        this.userCard = userCard;
        this.userIcon = userIcon;
    }

    /**
     * Null is accepted; the concrete binding then passes null for every user-derived value.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the item is not added to
     * it.
     */
    @NonNull
    public static RefItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefItemBinding>inflateInternal(inflater, R.layout.ref_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters are applied.
     */
    @NonNull
    public static RefItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RefItemBinding>inflateInternal(inflater, R.layout.ref_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from ref_item, using the default component.
     */
    @NonNull
    public static RefItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RefItemBinding)bind(component, view, R.layout.ref_item);
    }
}
