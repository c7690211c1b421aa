/*
 * Declares the binding for the recharge screen layout. It holds final references to the screen's
 * views: the card cover, balance and card info texts, the recharge input and price views, and the
 * terms block with its checkbox and term texts. The class declares no data variables and no
 * setters, so callers reach the views through these fields rather than through bound expressions.
 * It declares no inflate method either, so an instance comes from the data binding runtime
 * creating the subclass for the layout.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.ui.revamp.recharge.RechargeInputView;

public abstract class RevampRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptTermsView;

  @NonNull
  public final TextView agreeWithTermsView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView cardCoverView;

  @NonNull
  public final TextView cardInfoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView featuredPromotionView;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final TextView msrTermsView;

  @NonNull
  public final TextView priceDifferenceView;

  /**
   * A custom view type from the recharge package. Its behaviour is defined in that class, not
   * here.
   */
  @NonNull
  public final RechargeInputView rechargeInputView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods are available
   * on it directly.
   */
  @NonNull
  public final AppCompatImageView priceListIconView;

  @NonNull
  public final TextView svcTermsView;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final TextView reloadMaxView;

  @NonNull
  public final TextView rechargePriceView;

  /**
   * Every argument is stored exactly once, in the same order as the parameters. The subclass
   * supplies them from the slot array that mapBindings builds, so each parameter position must
   * receive the view of the matching type.
   */
  public RevampRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptTermsView, TextView agreeWithTermsView, View anchorView, TextView balanceView,
      CheckBox agreeCheckBox, ImageView cardCoverView, TextView cardInfoView,
      ConstraintLayout rootLayout, TextView featuredPromotionView, ConstraintLayout rechargeLayout,
      TextView msrTermsView, TextView priceDifferenceView, RechargeInputView rechargeInputView,
      AppCompatImageView priceListIconView, TextView svcTermsView, ConstraintLayout termsLayout,
      TextView reloadMaxView, TextView rechargePriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsView = acceptTermsView;
    this.agreeWithTermsView = agreeWithTermsView;
    this.anchorView = anchorView;
    this.balanceView = balanceView;
    this.agreeCheckBox = agreeCheckBox;
    this.cardCoverView = cardCoverView;
    this.cardInfoView = cardInfoView;
    this.rootLayout = rootLayout;
    this.featuredPromotionView = featuredPromotionView;
    this.rechargeLayout = rechargeLayout;
    this.msrTermsView = msrTermsView;
    this.priceDifferenceView = priceDifferenceView;
    this.rechargeInputView = rechargeInputView;
    this.priceListIconView = priceListIconView;
    this.svcTermsView = svcTermsView;
    this.termsLayout = termsLayout;
    this.reloadMaxView = reloadMaxView;
    this.rechargePriceView = rechargePriceView;
  }
}
