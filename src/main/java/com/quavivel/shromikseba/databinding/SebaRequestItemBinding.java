/*
 * Declares the binding contract for the seba_request_item layout: public final references to
 * eleven views, a DepositModel slot and static factories that create or attach a binding. A
 * subclass supplies setDeposit and decides how the deposit reaches the views, while getDeposit
 * returns whatever was last stored in mDeposit. The inflate overloads without a component fetch
 * DataBindingUtil's default component and funnel into inflateInternal with the layout resource.
 * The bind overloads wrap a view that has already been inflated.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.DepositModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SebaRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final MaterialCardView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @Bindable
  protected DepositModel mDeposit;

  /**
   * Views arrive in alphabetical order of field name, and most share the TextView type, so a
   * subclass passing them out of order would still compile but put the wrong view in a field.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected SebaRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, CardView cardImg, TextView email, LinearLayout infoLayout,
      TextView status, TextView userAddress, MaterialCardView userCard, TextView userId,
      ImageView userImg, TextView userName, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardImg = cardImg;
    this.email = email;
    this.infoLayout = infoLayout;
    this.status = status;
    this.userAddress = userAddress;
    this.userCard = userCard;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Implementations store the value in mDeposit, which is what getDeposit returns; null is
   * accepted.
   */
  public abstract void setDeposit(@Nullable DepositModel deposit);

  @Nullable
  public DepositModel getDeposit() {
    return mDeposit;
  }

  @NonNull
  public static SebaRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SebaRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this method with the default component.
    return ViewDataBinding.<SebaRequestItemBinding>inflateInternal(inflater, R.layout.seba_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static SebaRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SebaRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so inflateInternal neither attaches the view nor borrows layout
    // parameters.
    return ViewDataBinding.<SebaRequestItemBinding>inflateInternal(inflater, R.layout.seba_request_item, null, false, component);
  }

  public static SebaRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SebaRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result. The view is
    // expected to be the root of a seba_request_item hierarchy.
    return (SebaRequestItemBinding)bind(component, view, R.layout.seba_request_item);
  }
}
