/*
 * Binds the payment section of pickup checkout: a root and content layout, a payment spinner, a
 * radio button, a card-option info icon, a container for payment content, a divider and a title.
 * The row's behaviour comes from a PickupCheckoutVm assigned through setPaymentHandler, which a
 * concrete subclass implements.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.CustomSpinner;
import com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder;

public abstract class PickupCheckoutPaymentBinding extends ViewDataBinding {

  /**
   * The handler the layout's bound expressions read; it is meant to be set through
   * setPaymentHandler so a rebind follows.
   */
  public PickupCheckoutPaymentHolder.PickupCheckoutVm paymentHandler;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomSpinner paymentSpinner;

  @NonNull
  public final RadioButton paymentRadioButton;

  @NonNull
  public final AppCompatImageView cardOptionInfo;

  @NonNull
  public final FrameLayout paymentContainer;

  @NonNull
  public final View paymentDividerView;

  @NonNull
  public final AppCompatTextView paymentTitleView;

  public PickupCheckoutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ConstraintLayout contentLayout,
      CustomSpinner paymentSpinner, RadioButton paymentRadioButton,
      AppCompatImageView cardOptionInfo, FrameLayout paymentContainer, View paymentDividerView,
      AppCompatTextView paymentTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.paymentSpinner = paymentSpinner;
    this.paymentRadioButton = paymentRadioButton;
    this.cardOptionInfo = cardOptionInfo;
    this.paymentContainer = paymentContainer;
    this.paymentDividerView = paymentDividerView;
    this.paymentTitleView = paymentTitleView;
  }

  /**
   * Null is accepted and detaches the handler from the layout.
   */
  public abstract void setPaymentHandler(
      @Nullable PickupCheckoutPaymentHolder.PickupCheckoutVm paymentHandler);
}
