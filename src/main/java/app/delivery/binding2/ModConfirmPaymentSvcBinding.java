/*
 * Abstract binding for a payment-service confirmation row that exposes its spinner, radio option,
 * info icon, layouts, promotion text and divider line as final view fields. It declares no
 * variables, so callers use it as a holder of views rather than of bound data. The two static
 * inflate methods create it from R.layout.item_mod_confirm_payment_svc.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.CustomSpinner;

public abstract class ModConfirmPaymentSvcBinding extends ViewDataBinding {
  @NonNull
  public final CustomSpinner cardContainer;

  @NonNull
  public final RadioButton cardOption;

  @NonNull
  public final AppCompatImageView cardOptionInfo;

  @NonNull
  public final LinearLayout catalogLayout;

  @NonNull
  public final AppCompatTextView noneSvcTitle;

  @NonNull
  public final FrameLayout optionLayout;

  @NonNull
  public final View paymentLine;

  @NonNull
  public final AppCompatTextView paymentPromotion;

  @NonNull
  public final ConstraintLayout svcLayout;

  public ModConfirmPaymentSvcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSpinner cardContainer, RadioButton cardOption, AppCompatImageView cardOptionInfo,
      LinearLayout catalogLayout, AppCompatTextView noneSvcTitle, FrameLayout optionLayout,
      View paymentLine, AppCompatTextView paymentPromotion, ConstraintLayout svcLayout) {
    // The constructor only stores the views, which arrive already resolved from the inflated
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardOption = cardOption;
    this.cardOptionInfo = cardOptionInfo;
    this.catalogLayout = catalogLayout;
    this.noneSvcTitle = noneSvcTitle;
    this.optionLayout = optionLayout;
    this.paymentLine = paymentLine;
    this.paymentPromotion = paymentPromotion;
    this.svcLayout = svcLayout;
  }

  /**
   * Shorthand that supplies the default DataBindingComponent, so callers without a custom
   * component can use this overload.
   */
  @NonNull
  public static ModConfirmPaymentSvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout and lets ViewDataBinding create the binding registered for it. With
   * attachToRoot false the caller must add the root view itself, though root can still supply
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ModConfirmPaymentSvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModConfirmPaymentSvcBinding>inflateInternal(inflater, R.layout.item_mod_confirm_payment_svc, root, attachToRoot, component);
  }
}
