/*
 * Declares the binding contract for the user_item layout: public final references to ten views, a
 * User slot readable through getUser, and static factories that inflate the layout or attach to an
 * existing view. The concrete subclass implements setUser, which pushes the user's fields into the
 * views. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated ones, which call inflateInternal or bind with the user_item layout id.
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

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView ip;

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

  @NonNull
  public final TextView userId;

  @Bindable
  protected User mUser;

  /**
   * Parameters follow the alphabetical order of the field names. Seven share TextView or
   * LinearLayout types, so a subclass must pass the views in exactly this order or the wrong view
   * lands in a field without a compile error.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeStatus, TextView email, LinearLayout infoLayout, TextView ip, TextView name,
      TextView phone, LinearLayout setPayment, MaterialCardView userCard, ImageView userIcon,
      TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatus = activeStatus;
    this.email = email;
    this.infoLayout = infoLayout;
    this.ip = ip;
    this.name = name;
    this.phone = phone;
    this.setPayment = setPayment;
    this.userCard = userCard;
    this.userIcon = userIcon;
    this.userId = userId;
  }

  /**
   * Implementations store the user in mUser, which getUser returns; null is allowed.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, null, false, component);
  }

  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the user_item layout id and casts the result to
    // this type.
    return (UserItemBinding)bind(component, view, R.layout.user_item);
  }
}
