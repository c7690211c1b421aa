/*
 * Exposes the views of the checkout section as typed final fields, plus one bindable
 * DeliveryCheckoutViewModel. The fields fall into payment choices, a price breakdown, rewards,
 * tableware text and a notification switch. A single constructor receives all views by position
 * and links the nested my-order binding. Static inflate and bind methods create instances for
 * activity_delivery_cart_checkout. setVm is abstract, and getVm returns the stored model or null.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel;
import com.jaldara.uikit.widget.SBSpinner;

public abstract class ActivityDeliveryCartCheckoutBinding extends ViewDataBinding {
  /**
   * Each of the aliPay, unionPay and weChat choices has four views: an icon, a line View, a name
   * TextView and a RadioButton.
   */
  @NonNull
  public final AppCompatImageView aliPayIcon;

  @NonNull
  public final View aliPayLine;

  @NonNull
  public final TextView aliPayName;

  @NonNull
  public final RadioButton aliPayOption;

  @NonNull
  public final View baselineRewards;

  /**
   * The card choice is exposed only as cardOption plus this SBSpinner, without the icon, line and
   * name views the other choices have.
   */
  @NonNull
  public final SBSpinner cardContainer;

  @NonNull
  public final RadioButton cardOption;

  /**
   * Price rows share a dot-line image, a label and a price view. In the subTotal row the price
   * field is named subTotal. The delivery and package rows use a LinearLayout label and add an
   * original-price view, delivery adds deliveryTime, and package adds packageDiscount.
   */
  @NonNull
  public final AppCompatImageView couponDiscountDotLine;

  @NonNull
  public final TextView couponDiscountLabel;

  @NonNull
  public final TextView couponDiscountPrice;

  @NonNull
  public final AppCompatImageView deliveryDotLine;

  @NonNull
  public final LinearLayout deliveryLabel;

  @NonNull
  public final TextView deliveryOriginal;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final AppCompatImageView discountDotLine;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountPrice;

  /**
   * There are four earnStarsByPay layouts. The Svc one has no matching RadioButton among these
   * fields.
   */
  @NonNull
  public final LinearLayout earnStarsByPayAli;

  @NonNull
  public final LinearLayout earnStarsByPaySvc;

  @NonNull
  public final LinearLayout earnStarsByPayUnion;

  @NonNull
  public final LinearLayout earnStarsByPayWeChat;

  @NonNull
  public final ImageView imageRewardsAvailable;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Nested binding of type ActivityDeliveryCartFeedMyOrderBinding, which carries its own
   * DeliveryCartFeedMyOrderViewModel separate from mVm here.
   */
  @NonNull
  public final ActivityDeliveryCartFeedMyOrderBinding myOrder;

  @NonNull
  public final SwitchButton notificationSwitchButton;

  @NonNull
  public final View othersDivider;

  @NonNull
  public final CardView othersLayout;

  @NonNull
  public final TextView othersTextView;

  @NonNull
  public final TextView packageDiscount;

  @NonNull
  public final AppCompatImageView packageDotLine;

  @NonNull
  public final LinearLayout packageLabel;

  @NonNull
  public final TextView packageOriginal;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final CardView paymentLayout;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final CardView rewardsLayout;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final AppCompatImageView subTotalDotLine;

  @NonNull
  public final TextView subTotalLabel;

  @NonNull
  public final TextView tablewareTipTextView;

  @NonNull
  public final TextView tablewareTitleTextView;

  @NonNull
  public final AppCompatTextView textRewardsAll;

  @NonNull
  public final TextView textRewardsApplied;

  @NonNull
  public final AppCompatTextView textRewardsAvailable;

  @NonNull
  public final TextView textRewardsTitle;

  @NonNull
  public final AppCompatImageView totalDotLine;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final AppCompatImageView unionPayIcon;

  @NonNull
  public final View unionPayLine;

  @NonNull
  public final TextView unionPayName;

  @NonNull
  public final RadioButton unionPayOption;

  @NonNull
  public final AppCompatImageView weChatIcon;

  @NonNull
  public final View weChatLine;

  @NonNull
  public final TextView weChatName;

  @NonNull
  public final RadioButton weChatOption;

  @Bindable
  protected DeliveryCheckoutViewModel mVm;

  /**
   * Views arrive by position in alphabetical field order. Many share a type (TextView,
   * RadioButton, AppCompatImageView, View, LinearLayout, CardView), so a swapped pair still
   * compiles but binds the wrong widget to a field.
   */
  protected ActivityDeliveryCartCheckoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView aliPayIcon, View aliPayLine, TextView aliPayName,
      RadioButton aliPayOption, View baselineRewards, SBSpinner cardContainer,
      RadioButton cardOption, AppCompatImageView couponDiscountDotLine, TextView couponDiscountLabel,
      TextView couponDiscountPrice, AppCompatImageView deliveryDotLine, LinearLayout deliveryLabel,
      TextView deliveryOriginal, TextView deliveryPrice, TextView deliveryTime,
      AppCompatImageView discountDotLine, TextView discountLabel, TextView discountPrice,
      LinearLayout earnStarsByPayAli, LinearLayout earnStarsByPaySvc,
      LinearLayout earnStarsByPayUnion, LinearLayout earnStarsByPayWeChat,
      ImageView imageRewardsAvailable, AppCompatImageView infoIcon,
      ActivityDeliveryCartFeedMyOrderBinding myOrder, SwitchButton notificationSwitchButton,
      View othersDivider, CardView othersLayout, TextView othersTextView, TextView packageDiscount,
      AppCompatImageView packageDotLine, LinearLayout packageLabel, TextView packageOriginal,
      TextView packagePrice, CardView paymentLayout, TextView paymentTitle,
      CardView rewardsLayout, TextView subTotal, AppCompatImageView subTotalDotLine,
      TextView subTotalLabel, TextView tablewareTipTextView, TextView tablewareTitleTextView,
      AppCompatTextView textRewardsAll, TextView textRewardsApplied,
      AppCompatTextView textRewardsAvailable, TextView textRewardsTitle,
      AppCompatImageView totalDotLine, TextView totalLabel, TextView totalPrice,
      AppCompatImageView unionPayIcon, View unionPayLine, TextView unionPayName,
      RadioButton unionPayOption, AppCompatImageView weChatIcon, View weChatLine,
      TextView weChatName, RadioButton weChatOption) {
    super(bindingComponent, root, localFieldCount);
    this.aliPayIcon = aliPayIcon;
    this.aliPayLine = aliPayLine;
    this.aliPayName = aliPayName;
    this.aliPayOption = aliPayOption;
    this.baselineRewards = baselineRewards;
    this.cardContainer = cardContainer;
    this.cardOption = cardOption;
    this.couponDiscountDotLine = couponDiscountDotLine;
    this.couponDiscountLabel = couponDiscountLabel;
    this.couponDiscountPrice = couponDiscountPrice;
    this.deliveryDotLine = deliveryDotLine;
    this.deliveryLabel = deliveryLabel;
    this.deliveryOriginal = deliveryOriginal;
    this.deliveryPrice = deliveryPrice;
    this.deliveryTime = deliveryTime;
    this.discountDotLine = discountDotLine;
    this.discountLabel = discountLabel;
    this.discountPrice = discountPrice;
    this.earnStarsByPayAli = earnStarsByPayAli;
    this.earnStarsByPaySvc = earnStarsByPaySvc;
    this.earnStarsByPayUnion = earnStarsByPayUnion;
    this.earnStarsByPayWeChat = earnStarsByPayWeChat;
    this.imageRewardsAvailable = imageRewardsAvailable;
    this.infoIcon = infoIcon;
    this.myOrder = myOrder;
    // Links the nested my-order binding so it is rebound with this one. It comes after the
    // assignment because it reads this.myOrder.
    setContainedBinding(this.myOrder);
    this.notificationSwitchButton = notificationSwitchButton;
    this.othersDivider = othersDivider;
    this.othersLayout = othersLayout;
    this.othersTextView = othersTextView;
    this.packageDiscount = packageDiscount;
    this.packageDotLine = packageDotLine;
    this.packageLabel = packageLabel;
    this.packageOriginal = packageOriginal;
    this.packagePrice = packagePrice;
    this.paymentLayout = paymentLayout;
    this.paymentTitle = paymentTitle;
    this.rewardsLayout = rewardsLayout;
    this.subTotal = subTotal;
    this.subTotalDotLine = subTotalDotLine;
    this.subTotalLabel = subTotalLabel;
    this.tablewareTipTextView = tablewareTipTextView;
    this.tablewareTitleTextView = tablewareTitleTextView;
    this.textRewardsAll = textRewardsAll;
    this.textRewardsApplied = textRewardsApplied;
    this.textRewardsAvailable = textRewardsAvailable;
    this.textRewardsTitle = textRewardsTitle;
    this.totalDotLine = totalDotLine;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
    this.unionPayIcon = unionPayIcon;
    this.unionPayLine = unionPayLine;
    this.unionPayName = unionPayName;
    this.unionPayOption = unionPayOption;
    this.weChatIcon = weChatIcon;
    this.weChatLine = weChatLine;
    this.weChatName = weChatName;
    this.weChatOption = weChatOption;
  }

  /**
   * Left abstract; this class only keeps mVm so that getVm can return it.
   */
  public abstract void setVm(@Nullable DeliveryCheckoutViewModel vm);

  @Nullable
  public DeliveryCheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on activity_delivery_cart_checkout resolving to this binding class.
    return (ActivityDeliveryCartCheckoutBinding)DataBindingUtil.<ActivityDeliveryCartCheckoutBinding>inflate(inflater, R.layout.activity_delivery_cart_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the layout is inflated unattached with no parent layout
    // parameters.
    return (ActivityDeliveryCartCheckoutBinding)DataBindingUtil.<ActivityDeliveryCartCheckoutBinding>inflate(inflater, R.layout.activity_delivery_cart_checkout, null, false, component);
  }

  public static ActivityDeliveryCartCheckoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryCartCheckoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from activity_delivery_cart_checkout.
    return (ActivityDeliveryCartCheckoutBinding)bind(component, view, R.layout.activity_delivery_cart_checkout);
  }
}
