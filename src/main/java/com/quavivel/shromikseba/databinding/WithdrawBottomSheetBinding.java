/*
 * Gives typed access to the withdraw bottom sheet's views: a payment chooser, account-number and
 * amount inputs with their layouts, a send button, a divider view, a history text view and two
 * linear layouts. It has no data variable and no @Bindable field, so callers read and write the
 * views directly through the public final references. The inflate overloads fetch
 * DataBindingUtil's default component when none is given and delegate to inflateInternal with the
 * withdraw_bottom_sheet layout. The bind overloads wrap a view that was already inflated from that
 * layout.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WithdrawBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoChoosePayment;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputLayout editAccountNoLayout;

  @NonNull
  public final TextInputLayout editAmountLayout;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hr;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView withdrawHistory;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Takes ten views in alphabetical order of field name. Several share a type (two
   * TextInputLayouts, two TextInputEditTexts, two LinearLayouts), so a subclass that swapped two
   * of them would still compile but expose the wrong view.
   */
  protected WithdrawBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoChoosePayment, MaterialButton btnSend,
      TextInputLayout editAccountNoLayout, TextInputLayout editAmountLayout,
      TextInputEditText etAccountNo, TextInputEditText etAmount, View hr,
      LinearLayout paymentLayout, TextView withdrawHistory, LinearLayout withdrawLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoChoosePayment = autoChoosePayment;
    this.btnSend = btnSend;
    this.editAccountNoLayout = editAccountNoLayout;
    this.editAmountLayout = editAmountLayout;
    this.etAccountNo = etAccountNo;
    this.etAmount = etAmount;
    this.hr = hr;
    this.paymentLayout = paymentLayout;
    this.withdrawHistory = withdrawHistory;
    this.withdrawLayout = withdrawLayout;
  }

  @NonNull
  public static WithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated sheet is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this method with the default component.
    return ViewDataBinding.<WithdrawBottomSheetBinding>inflateInternal(inflater, R.layout.withdraw_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so inflateInternal neither attaches the sheet nor borrows layout
    // parameters.
    return ViewDataBinding.<WithdrawBottomSheetBinding>inflateInternal(inflater, R.layout.withdraw_bottom_sheet, null, false, component);
  }

  public static WithdrawBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the withdraw_bottom_sheet layout id and casts the
    // result to this type.
    return (WithdrawBottomSheetBinding)bind(component, view, R.layout.withdraw_bottom_sheet);
  }
}
