package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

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

  protected SelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView paymentIcon, AppCompatImageView paymentIcon2, View paymentLine, AppCompatTextView paymentName, RadioButton paymentOption, AppCompatTextView paymentPromotion, LinearLayout promotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentIcon = paymentIcon;
    this.paymentIcon2 = paymentIcon2;
    this.paymentLine = paymentLine;
    this.paymentName = paymentName;
    this.paymentOption = paymentOption;
    this.paymentPromotion = paymentPromotion;
    this.promotionLayout = promotionLayout;
  }

}
