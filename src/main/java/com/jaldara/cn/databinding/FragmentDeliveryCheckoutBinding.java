/*
 * Gives typed access to the views of the fragment_delivery_checkout layout: a price summary, four
 * payment choices (Alipay, card, UnionPay, WeChat) each with a radio button, and a submit control.
 * It also holds a bindable DeliveryCheckoutViewModel. Each static inflate and bind overload ends
 * in a DataBindingUtil or ViewDataBinding call keyed by that layout id, and casts the result to
 * this type. The concrete subclass supplies the views to the constructor and implements setVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel;
import com.jaldara.uikit.widget.SBSpinner;

/**
 * Each view field is final and is assigned once in the constructor, so a view reference stays
 * fixed for the binding's lifetime while the view model can be swapped through setVm.
 */
public abstract class FragmentDeliveryCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aliPayIcon;

  @NonNull
  public final View aliPayLine;

  @NonNull
  public final TextView aliPayName;

  @NonNull
  public final RadioButton aliPayOption;

  @NonNull
  public final SBSpinner cardContainer;

  @NonNull
  public final RadioButton cardOption;

  @NonNull
  public final AppCompatImageView close;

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

  @NonNull
  public final LinearLayout earnStarsByPayAli;

  @NonNull
  public final LinearLayout earnStarsByPaySvc;

  @NonNull
  public final LinearLayout earnStarsByPayUnion;

  @NonNull
  public final LinearLayout earnStarsByPayWeChat;

  @NonNull
  public final AppCompatImageView infoIcon;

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
  public final TextView subTotal;

  @NonNull
  public final AppCompatImageView subTotalDotLine;

  @NonNull
  public final TextView subTotalLabel;

  @NonNull
  public final FloatingResizableActionPillCompact submitOrder;

  @NonNull
  public final TextView title;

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

  /**
   * Stays null until setVm is called. It is protected so the subclass's setVm can store it, and
   * getVm simply returns it.
   */
  @Bindable
  protected DeliveryCheckoutViewModel mVm;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for the view model's observed fields.
   */
  protected FragmentDeliveryCheckoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aliPayIcon, View aliPayLine, TextView aliPayName, RadioButton aliPayOption,
      SBSpinner cardContainer, RadioButton cardOption, AppCompatImageView close,
      AppCompatImageView deliveryDotLine, LinearLayout deliveryLabel, TextView deliveryOriginal,
      TextView deliveryPrice, TextView deliveryTime, AppCompatImageView discountDotLine,
      TextView discountLabel, TextView discountPrice, LinearLayout earnStarsByPayAli,
      LinearLayout earnStarsByPaySvc, LinearLayout earnStarsByPayUnion, LinearLayout earnStarsByPayWeChat,
      AppCompatImageView infoIcon, TextView packageDiscount, AppCompatImageView packageDotLine,
      LinearLayout packageLabel, TextView packageOriginal, TextView packagePrice, TextView subTotal,
      AppCompatImageView subTotalDotLine, TextView subTotalLabel,
      FloatingResizableActionPillCompact submitOrder, TextView title, AppCompatImageView totalDotLine,
      TextView totalLabel, TextView totalPrice, AppCompatImageView unionPayIcon, View unionPayLine,
      TextView unionPayName, RadioButton unionPayOption, AppCompatImageView weChatIcon, View weChatLine,
      TextView weChatName, RadioButton weChatOption) {
    // Java requires the super call first, and the base class must store the root and component
    // before the view fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIcon = aliPayIcon;
    this.aliPayLine = aliPayLine;
    this.aliPayName = aliPayName;
    this.aliPayOption = aliPayOption;
    this.cardContainer = cardContainer;
    this.cardOption = cardOption;
    this.close = close;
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
    this.infoIcon = infoIcon;
    this.packageDiscount = packageDiscount;
    this.packageDotLine = packageDotLine;
    this.packageLabel = packageLabel;
    this.packageOriginal = packageOriginal;
    this.packagePrice = packagePrice;
    this.subTotal = subTotal;
    this.subTotalDotLine = subTotalDotLine;
    this.subTotalLabel = subTotalLabel;
    this.submitOrder = submitOrder;
    this.title = title;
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
   * The subclass implements this to store the model in mVm and schedule a rebind. Null is accepted
   * and clears what the layout shows from the model.
   */
  public abstract void setVm(@Nullable DeliveryCheckoutViewModel vm);

  @Nullable
  public DeliveryCheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last installed with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id. As with LayoutInflater, attachToRoot true adds the inflated root to the given parent.
    return (FragmentDeliveryCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the root view is inflated unattached, and its layout
    // params are not resolved against any parent.
    return (FragmentDeliveryCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_checkout, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_delivery_checkout instead of inflating a new
   * one; the view should be that layout's root.
   */
  public static FragmentDeliveryCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentDeliveryCheckoutBinding)bind(component, view, R.layout.fragment_delivery_checkout);
  }
}
