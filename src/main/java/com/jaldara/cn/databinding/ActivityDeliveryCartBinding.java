/*
 * Gives typed, final references to the views of the delivery cart layout, plus three bindable view
 * models. Static factories inflate or bind that layout. The constructor takes every view in a
 * fixed positional order and links the two nested layout bindings to this one, while the setters
 * are left abstract for a subclass. Getters return the stored field as it stands, so they yield
 * null until something has set it.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.custom.delivery.CartPromotionToolBar;
import com.jaldara.cn.ui.delivery.DeliveryCartMainViewModel;
import com.jaldara.cn.ui.delivery.DeliveryCartViewModel;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityDeliveryCartBinding extends ViewDataBinding {
  @NonNull
  public final FloatingResizableActionPillCompact addToOrder;

  @NonNull
  public final AppCompatTextView addressDetailTextView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final CartPromotionToolBar cartPromotionToolBar;

  @NonNull
  public final ActivityDeliveryCartCheckoutBinding checkout;

  @NonNull
  public final AppCompatTextView deliverToTextView;

  @NonNull
  public final AppCompatImageView dropDownImageView;

  @NonNull
  public final GifImageView header;

  @NonNull
  public final LinearLayout myOrderExpandButton;

  @NonNull
  public final ActivityDeliveryCartMyOrdersBinding myOrders;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FloatingResizableActionPillCompact submitOrder;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected DeliveryCartMainViewModel mMainVm;

  @Bindable
  protected DeliveryCartViewModel mCartVm;

  @Bindable
  protected DeliveryCheckoutViewModel mCheckoutVm;

  /**
   * Arguments are matched by position, and several share a type: three AppCompatTextView and two
   * FloatingResizableActionPillCompact. Swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  protected ActivityDeliveryCartBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FloatingResizableActionPillCompact addToOrder,
      AppCompatTextView addressDetailTextView, AppCompatTextView addressTextView,
      AppBarLayout appbar, ImageView arrows, View bottomLineView, AppCompatImageButton buttonBack,
      CartPromotionToolBar cartPromotionToolBar, ActivityDeliveryCartCheckoutBinding checkout,
      AppCompatTextView deliverToTextView, AppCompatImageView dropDownImageView, GifImageView header,
      LinearLayout myOrderExpandButton, ActivityDeliveryCartMyOrdersBinding myOrders,
      NestedScrollView scrollView, FloatingResizableActionPillCompact submitOrder,
      TextView textTitle) {
    super(bindingComponent, root, localFieldCount);
    this.addToOrder = addToOrder;
    this.addressDetailTextView = addressDetailTextView;
    this.addressTextView = addressTextView;
    this.appbar = appbar;
    this.arrows = arrows;
    this.bottomLineView = bottomLineView;
    this.buttonBack = buttonBack;
    this.cartPromotionToolBar = cartPromotionToolBar;
    this.checkout = checkout;
    // Links the nested checkout binding to this one so it is rebound along with the parent. The
    // field must be assigned first because the call reads it.
    setContainedBinding(this.checkout);
    this.deliverToTextView = deliverToTextView;
    this.dropDownImageView = dropDownImageView;
    this.header = header;
    this.myOrderExpandButton = myOrderExpandButton;
    this.myOrders = myOrders;
    // Same linkage for the nested my-orders binding, again after its field is assigned.
    setContainedBinding(this.myOrders);
    this.scrollView = scrollView;
    this.submitOrder = submitOrder;
    this.textTitle = textTitle;
  }

  public abstract void setMainVm(@Nullable DeliveryCartMainViewModel mainVm);

  @Nullable
  public DeliveryCartMainViewModel getMainVm() {
    return mMainVm;
  }

  public abstract void setCartVm(@Nullable DeliveryCartViewModel cartVm);

  @Nullable
  public DeliveryCartViewModel getCartVm() {
    return mCartVm;
  }

  public abstract void setCheckoutVm(@Nullable DeliveryCheckoutViewModel checkoutVm);

  @Nullable
  public DeliveryCheckoutViewModel getCheckoutVm() {
    return mCheckoutVm;
  }

  @NonNull
  public static ActivityDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryCartBinding)DataBindingUtil.<ActivityDeliveryCartBinding>inflate(inflater, R.layout.activity_delivery_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view receives no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryCartBinding)DataBindingUtil.<ActivityDeliveryCartBinding>inflate(inflater, R.layout.activity_delivery_cart, null, false, component);
  }

  public static ActivityDeliveryCartBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_delivery_cart, since the binding class
    // is resolved from that layout id.
    return (ActivityDeliveryCartBinding)bind(component, view, R.layout.activity_delivery_cart);
  }
}
