/*
 * Holds the user icon, id, name and phone views of commission_item, along with a bindable
 * CommissionModel for the layout's expressions. A concrete subclass implements setCommission, and
 * getCommission returns the last value set. Bindings come from inflating commission_item or
 * binding an existing root. Each overload passes R.layout.commission_item to a ViewDataBinding
 * helper, with DataBindingUtil's default component unless a component is supplied.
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
import com.quavivel.shromikseba.models.CommissionModel;

public abstract class CommissionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    /**
     * Null until setCommission runs, after which it holds the last value passed in. It is marked
     * Bindable so that changes to it can be announced to listeners.
     */
    @Bindable
    protected CommissionModel mCommission;

    /**
     * The arguments arrive as icon, id, name, then phone. Each must already be the declared widget
     * type, because the fields are final and assigned only here.
     */
    protected CommissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView userIcon, TextView userId, TextView userName, TextView userPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIcon = userIcon;
        this.userId = userId;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    /**
     * An implementation must store commission in mCommission and request a rebind so that the four
     * views reflect it.
     */
    public abstract void setCommission(@Nullable CommissionModel commission);

    @Nullable
    public CommissionModel getCommission() {
        return mCommission;
    }

    @NonNull
    public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the item takes layout params from root but
        // is left for the caller to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommissionItemBinding>inflateInternal(inflater, R.layout.commission_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root has no container layout params, so the caller must provide
        // them when adding it to a list.
        return ViewDataBinding.<CommissionItemBinding>inflateInternal(inflater, R.layout.commission_item, null, false, component);
    }

    @NonNull
    public static CommissionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a commission_item tree, because the layout
        // id decides which binding class is produced.
        return (CommissionItemBinding)bind(component, view, R.layout.commission_item);
    }
}
