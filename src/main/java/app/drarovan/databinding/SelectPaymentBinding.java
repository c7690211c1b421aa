/*
 * Binds one payment-method row of the confirm-order screen and builds it from layout
 * drarovan_item_confirm_order_select_payment_normal through the static inflate methods. Seven
 * views come in through the constructor. Three further fields are second names for views already
 * passed in, so the row has fewer distinct views than fields.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jaldara.cn.drarovan.R;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class SelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatImageView paymentIcon2;

  @NonNull
  public final View paymentLine;

  @NonNull
  public final AppCompatTextView paymentName;

  @NonNull
  public final RadioButton paymentOption;

  @NonNull
  public final AppCompatTextView paymentPromotion;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final RadioButton paymentRadio;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatImageView paymentLogo;

  /**
   * The argument order must match the subclass call: icon, second icon, line, name, option,
   * promotion, promotion layout.
   */
  protected SelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView paymentIcon, AppCompatImageView paymentIcon2, View paymentLine, AppCompatTextView paymentName, RadioButton paymentOption, AppCompatTextView paymentPromotion, LinearLayout promotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentIcon = paymentIcon;
    this.paymentIcon2 = paymentIcon2;
    this.paymentLine = paymentLine;
    this.paymentName = paymentName;
    this.paymentOption = paymentOption;
    this.paymentPromotion = paymentPromotion;
    this.promotionLayout = promotionLayout;
    // paymentRadio, paymentTitle and paymentLogo refer to the same objects as paymentOption,
    // paymentName and paymentIcon2. A listener or text set through either name acts on the one
    // view.
    this.paymentRadio = paymentOption;
    this.paymentTitle = paymentName;
    this.paymentLogo = paymentIcon2;
  }

  @NonNull
  public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. The cast holds
    // only if that layout's binding class extends this one.
    return (SelectPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_confirm_order_select_payment_normal, root, attachToRoot, component);
  }

}
