/*
 * Typed view handle for the contact_item layout. It holds four public view fields and the bound
 * ContactModel, while the work of binding is left to ContactItemBindingImpl through the abstract
 * setContact. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.contact_item. The shorter forms fill in DataBindingUtil's default component.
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
import com.quavivel.shromikseba.models.ContactModel;

public abstract class ContactItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView userId;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userMobile;

    @Bindable
    protected ContactModel mContact;

    /**
     * The subclass passes in views it has already found. _localFieldCount is the number of
     * observed fields, which ContactItemBindingImpl passes as 0.
     */
    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, TextView userId, ImageView userImg, TextView userMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.userId = userId;
        this.userImg = userImg;
        this.userMobile = userMobile;
    }

    public abstract void setContact(@Nullable ContactModel contact);

    @Nullable
    public ContactModel getContact() {
        return mContact;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, null, false, component);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a contact_item layout.
        return (ContactItemBinding)bind(component, view, R.layout.contact_item);
    }
}
