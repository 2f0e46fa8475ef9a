/*
 * Declares the binding for a withdraw request row (the withdraw_item layout). It exposes four
 * views found by id as public final fields and holds the Withdraw shown in the row. A subclass
 * implements setWithdraw to store the value and refresh the views, while getWithdraw only returns
 * the stored field. Every inflate and bind overload ends up on withdraw_item; the overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.Withdraw;

public abstract class WithdrawItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final CardView cardImg;

    @NonNull
    public final TextView userId;

    @NonNull
    public final ImageView userImg;

    /**
     * Bindable property written by the subclass's setWithdraw and read back by getWithdraw.
     */
    @Bindable
    protected Withdraw mWithdraw;

    /**
     * The views arrive already cast by the subclass, in this parameter order; the first three
     * values go to ViewDataBinding.
     */
    protected WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnPay, CardView cardImg, TextView userId, ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.cardImg = cardImg;
        this.userId = userId;
        this.userImg = userImg;
    }

    public abstract void setWithdraw(@Nullable Withdraw withdraw);

    @Nullable
    public Withdraw getWithdraw() {
        return mWithdraw;
    }

    /**
     * With attachToRoot true, the row is added to root as it is inflated; root may be null only
     * when attachToRoot is false.
     */
    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates withdraw_item and returns the binding created for that layout.
        return ViewDataBinding.<WithdrawItemBinding>inflateInternal(inflater, R.layout.withdraw_item, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<WithdrawItemBinding>inflateInternal(inflater, R.layout.withdraw_item, null, false, component);
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a withdraw_item layout, since the result is cast to this
        // type.
        return (WithdrawItemBinding)bind(component, view, R.layout.withdraw_item);
    }
}
