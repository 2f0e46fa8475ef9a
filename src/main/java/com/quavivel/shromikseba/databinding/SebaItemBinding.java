/*
 * Holds typed references to the five views of the seba_item layout (balance, package name and
 * description text views, a submit button and a card) plus a bindable SebaModel. setSeba is
 * abstract and left to a concrete subclass, while getSeba returns the stored field. Static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads, which call ViewDataBinding's internal inflate or bind against R.layout.seba_item.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.SebaModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SebaItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView balance;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final MaterialCardView cardItem;

    @NonNull
    public final TextView packageDes;

    @NonNull
    public final TextView packageName;

    /**
     * Holds the model passed to setSeba; it is null until set, and getSeba returns it unchanged.
     */
    @Bindable
    protected SebaModel mSeba;

    /**
     * Stores views that the subclass has already located and cast; _localFieldCount is forwarded
     * to ViewDataBinding for tracking observable fields.
     */
    protected SebaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balance, MaterialButton btnSubmit, MaterialCardView cardItem,
        TextView packageDes, TextView packageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.btnSubmit = btnSubmit;
        this.cardItem = cardItem;
        this.packageDes = packageDes;
        this.packageName = packageName;
    }

    /**
     * Null is allowed by the annotation; what gets bound from the model is decided by the
     * implementing class.
     */
    public abstract void setSeba(@Nullable SebaModel seba);

    @Nullable
    public SebaModel getSeba() {
        return mSeba;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the item is not attached.
     */
    @NonNull
    public static SebaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SebaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SebaItemBinding>inflateInternal(inflater, R.layout.seba_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    public static SebaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SebaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SebaItemBinding>inflateInternal(inflater, R.layout.seba_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from seba_item using the default component.
     */
    @NonNull
    public static SebaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SebaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to the seba_item layout passed as the layout id.
        return (SebaItemBinding)bind(component, view, R.layout.seba_item);
    }
}
