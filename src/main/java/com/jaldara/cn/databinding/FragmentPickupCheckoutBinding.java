/*
 * Ties the pickup checkout layout to Java: each public final field holds one view from
 * R.layout.fragment_pickup_checkout, and two @Bindable fields hold a PickupCheckoutViewModel and a
 * PickupOrder for the layout's binding expressions. Instances come from the static inflate
 * overloads, which inflate that layout through DataBindingUtil, or from bind, which wraps a view
 * already inflated from it. Once created, callers pass the view model and order through the
 * abstract setVm and setOrder, and read them back through getVm and getOrder.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.mop.PickupOrder;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.ui.PickupCheckoutViewModel;
import com.jaldara.uikit.widget.SBSpinner;

/**
 * Abstract because setVm and setOrder have no body here; a concrete subclass supplies how each
 * value is stored and pushed to the views.
 */
public abstract class FragmentPickupCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aliPayIcon;

  @NonNull
  public final View aliPayLine;

  @NonNull
  public final TextView aliPayName;

  /**
   * One of three payment RadioButtons, with cardOption and weChatOption; this class only holds the
   * references and does nothing to keep just one of them checked.
   */
  @NonNull
  public final RadioButton aliPayOption;

  @NonNull
  public final ConstraintLayout alipayConstraintLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout browseCard;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * Typed as SBSpinner rather than a plain View, so callers get that widget's own API without a
   * cast.
   */
  @NonNull
  public final SBSpinner cardContainer;

  @NonNull
  public final RadioButton cardOption;

  @NonNull
  public final ConstraintLayout checkoutTitleView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LinearLayout earnStarsByPayAli;

  @NonNull
  public final LinearLayout earnStarsByPaySvc;

  @NonNull
  public final LinearLayout earnStarsByPayWeChat;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final View paymentLine;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final AppCompatImageView priceTotalDotLine;

  @NonNull
  public final TextView priceTotalLabel;

  @NonNull
  public final TextView rewardsAmountTextView;

  @NonNull
  public final AppCompatImageView rewardsDotsLineImageView;

  @NonNull
  public final TextView rewardsTextView;

  @NonNull
  public final TextView starAmountTextView;

  @NonNull
  public final AppCompatImageView starDotsLineImageView;

  @NonNull
  public final TextView starTextView;

  /**
   * Typed as FloatingResizableActionPillCompact, so the submit control's custom API is reachable
   * without a cast.
   */
  @NonNull
  public final FloatingResizableActionPillCompact submitOrder;

  @NonNull
  public final ConstraintLayout subtotal;

  @NonNull
  public final TextView subtotalAmountTextView;

  @NonNull
  public final AppCompatImageView subtotalDotsLineImageView;

  @NonNull
  public final TextView subtotalTotalTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView totalDotsLineImageView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final AppCompatImageView weChatIcon;

  @NonNull
  public final View weChatLine;

  @NonNull
  public final TextView weChatName;

  @NonNull
  public final RadioButton weChatOption;

  @NonNull
  public final ConstraintLayout wechatConstraintLayout;

  @Bindable
  protected PickupCheckoutViewModel mVm;

  /**
   * Same pattern as mVm, for the order whose amounts the layout's text fields can show.
   */
  @Bindable
  protected PickupOrder mOrder;

  /**
   * Callers reach this through inflate or bind rather than directly. Every view reference is
   * assigned once here and, being final, stays fixed for the binding's life.
   */
  protected FragmentPickupCheckoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aliPayIcon, View aliPayLine, TextView aliPayName,
      RadioButton aliPayOption, ConstraintLayout alipayConstraintLayout, TextView amountTextView,
      LinearLayout browseCard, LinearLayout cancel, ConstraintLayout cardConstraintLayout,
      SBSpinner cardContainer, RadioButton cardOption, ConstraintLayout checkoutTitleView,
      AppCompatImageView close, ConstraintLayout constraintLayout7,
      LinearLayout earnStarsByPayAli, LinearLayout earnStarsByPaySvc,
      LinearLayout earnStarsByPayWeChat, CardView paymentCardView, View paymentLine,
      TextView paymentTextView, TextView priceTotal, AppCompatImageView priceTotalDotLine,
      TextView priceTotalLabel, TextView rewardsAmountTextView,
      AppCompatImageView rewardsDotsLineImageView, TextView rewardsTextView,
      TextView starAmountTextView, AppCompatImageView starDotsLineImageView, TextView starTextView,
      FloatingResizableActionPillCompact submitOrder, ConstraintLayout subtotal,
      TextView subtotalAmountTextView, AppCompatImageView subtotalDotsLineImageView,
      TextView subtotalTotalTextView, TextView title, AppCompatImageView totalDotsLineImageView,
      TextView totalTextView, AppCompatImageView weChatIcon, View weChatLine, TextView weChatName,
      RadioButton weChatOption, ConstraintLayout wechatConstraintLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
    // from it; it must run before the field assignments, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIcon = aliPayIcon;
    this.aliPayLine = aliPayLine;
    this.aliPayName = aliPayName;
    this.aliPayOption = aliPayOption;
    this.alipayConstraintLayout = alipayConstraintLayout;
    this.amountTextView = amountTextView;
    this.browseCard = browseCard;
    this.cancel = cancel;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardContainer = cardContainer;
    this.cardOption = cardOption;
    this.checkoutTitleView = checkoutTitleView;
    this.close = close;
    this.constraintLayout7 = constraintLayout7;
    this.earnStarsByPayAli = earnStarsByPayAli;
    this.earnStarsByPaySvc = earnStarsByPaySvc;
    this.earnStarsByPayWeChat = earnStarsByPayWeChat;
    this.paymentCardView = paymentCardView;
    this.paymentLine = paymentLine;
    this.paymentTextView = paymentTextView;
    this.priceTotal = priceTotal;
    this.priceTotalDotLine = priceTotalDotLine;
    this.priceTotalLabel = priceTotalLabel;
    this.rewardsAmountTextView = rewardsAmountTextView;
    this.rewardsDotsLineImageView = rewardsDotsLineImageView;
    this.rewardsTextView = rewardsTextView;
    this.starAmountTextView = starAmountTextView;
    this.starDotsLineImageView = starDotsLineImageView;
    this.starTextView = starTextView;
    this.submitOrder = submitOrder;
    this.subtotal = subtotal;
    this.subtotalAmountTextView = subtotalAmountTextView;
    this.subtotalDotsLineImageView = subtotalDotsLineImageView;
    this.subtotalTotalTextView = subtotalTotalTextView;
    this.title = title;
    this.totalDotsLineImageView = totalDotsLineImageView;
    this.totalTextView = totalTextView;
    this.weChatIcon = weChatIcon;
    this.weChatLine = weChatLine;
    this.weChatName = weChatName;
    this.weChatOption = weChatOption;
    this.wechatConstraintLayout = wechatConstraintLayout;
  }

  /**
   * Abstract: the subclass decides how the view model is stored and when the views are refreshed
   * from it. Null is accepted.
   */
  public abstract void setVm(@Nullable PickupCheckoutViewModel vm);

  @Nullable
  public PickupCheckoutViewModel getVm() {
    // Returns the stored field as is, so it is null if no view model has been set.
    return mVm;
  }

  /**
   * Abstract like setVm; passing null is allowed by the annotation.
   */
  public abstract void setOrder(@Nullable PickupOrder order);

  @Nullable
  public PickupOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentPickupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view to a parent later.
    return DataBindingUtil.<FragmentPickupCheckoutBinding>inflate(inflater, R.layout.fragment_pickup_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the root view
    // is left unattached.
    return DataBindingUtil.<FragmentPickupCheckoutBinding>inflate(inflater, R.layout.fragment_pickup_checkout, null, false, component);
  }

  public static FragmentPickupCheckoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPickupCheckoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of fragment_pickup_checkout; the cast assumes the binding
    // ViewDataBinding returns for that layout id is of this type.
    return (FragmentPickupCheckoutBinding)bind(component, view, R.layout.fragment_pickup_checkout);
  }
}
