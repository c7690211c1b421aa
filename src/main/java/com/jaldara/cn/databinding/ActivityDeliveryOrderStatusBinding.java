/*
 * Abstract data binding for the delivery order status screen. It holds typed references to the
 * views of the layout, including two nested bindings, and five bindable variables: order, delivery
 * info, view model, activity and a Chinese-language flag. A concrete subclass implements the
 * abstract setters and pushes those values into the views. The static inflate and bind factories
 * all route through DataBindingUtil with the same layout resource, and the overloads without a
 * component argument use the default component.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryInfo;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;
import com.jaldara.cn.core.custom.delivery.DeliveryOrderStatusCircleProgressBar;
import com.jaldara.cn.core.custom.delivery.DeliveryOrderStatusMapView;
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity;
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel;

/**
 * Every view field is final and marked non-null, so it is filled once in the constructor and stays
 * fixed for the life of the binding. Only the five bindable fields change, through the setters.
 */
public abstract class ActivityDeliveryOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline appbarEdgeTop;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View bigWhite;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final ConstraintLayout buttonbar;

  @NonNull
  public final Guideline buttonbarEdgeTop;

  @NonNull
  public final CardView card;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline edgeEnd;

  @NonNull
  public final Guideline edgeStart;

  @NonNull
  public final Guideline edgeTop;

  @NonNull
  public final FrameLayout frameOpt;

  @NonNull
  public final AppCompatImageView help;

  /**
   * Binding of an included layout rather than a plain view; its own fields reach the views inside
   * that section.
   */
  @NonNull
  public final ActivityDeliveryOrderStatusDeliveryBinding layoutDelivery;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final DeliveryOrderStatusMapView map;

  @NonNull
  public final DeliveryOrderStatusCircleProgressBar progressbar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textMbp;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatusTitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeRemaining;

  @NonNull
  public final TextView textTimeRemainingTitle;

  /**
   * Second included-layout binding; like layoutDelivery, it is linked to this binding in the
   * constructor.
   */
  @NonNull
  public final ActivityDeliveryReceiptTotalBinding totalLayout;

  /**
   * Bindable state is written only by the subclass's setOrder and friends, and the getters below
   * just return these fields. Each one stays null until its setter is called.
   */
  @Bindable
  protected DeliveryOrder mOrder;

  @Bindable
  protected DeliveryInfo mDeliveryInfo;

  @Bindable
  protected DeliveryOrderStatusViewModel mVm;

  @Bindable
  protected DeliveryOrderStatusActivity mActivity;

  /**
   * Boxed Boolean, so three states exist: true, false and null (never set or cleared). Code
   * reading it must not assume a non-null value.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Receives views that were already found in the inflated hierarchy. _localFieldCount is
   * forwarded to ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityDeliveryOrderStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Guideline appbarEdgeTop, AppCompatImageView back,
      View bigWhite, FrameLayout bottom, Button buttonCancel, Button buttonPay,
      ConstraintLayout buttonbar, Guideline buttonbarEdgeTop, CardView card, View dividerBottom,
      View dividerTop, Guideline edgeEnd, Guideline edgeStart, Guideline edgeTop,
      FrameLayout frameOpt, AppCompatImageView help,
      ActivityDeliveryOrderStatusDeliveryBinding layoutDelivery, LinearLayout linearButtons,
      DeliveryOrderStatusMapView map, DeliveryOrderStatusCircleProgressBar progressbar,
      LinearLayout recycler, NestedScrollView scroller, TextView textDeliveryTime, TextView textMbp,
      TextView textStatus, TextView textStatusTitle, TextView textTime, TextView textTimeRemaining,
      TextView textTimeRemainingTitle, ActivityDeliveryReceiptTotalBinding totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarEdgeTop = appbarEdgeTop;
    this.back = back;
    this.bigWhite = bigWhite;
    this.bottom = bottom;
    this.buttonCancel = buttonCancel;
    this.buttonPay = buttonPay;
    this.buttonbar = buttonbar;
    this.buttonbarEdgeTop = buttonbarEdgeTop;
    this.card = card;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.edgeEnd = edgeEnd;
    this.edgeStart = edgeStart;
    this.edgeTop = edgeTop;
    this.frameOpt = frameOpt;
    this.help = help;
    this.layoutDelivery = layoutDelivery;
    // Registers the included binding as contained in this one, so its pending bindings run as part
    // of this binding's execution. This call must follow the field assignment, since it reads the
    // field.
    setContainedBinding(this.layoutDelivery);
    this.linearButtons = linearButtons;
    this.map = map;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.scroller = scroller;
    this.textDeliveryTime = textDeliveryTime;
    this.textMbp = textMbp;
    this.textStatus = textStatus;
    this.textStatusTitle = textStatusTitle;
    this.textTime = textTime;
    this.textTimeRemaining = textTimeRemaining;
    this.textTimeRemainingTitle = textTimeRemainingTitle;
    this.totalLayout = totalLayout;
    setContainedBinding(this.totalLayout);
  }

  /**
   * Implemented by the concrete binding, which stores the value in mOrder and schedules a rebind.
   * The other abstract setters follow the same pattern.
   */
  public abstract void setOrder(@Nullable DeliveryOrder order);

  @Nullable
  public DeliveryOrder getOrder() {
    return mOrder;
  }

  public abstract void setDeliveryInfo(@Nullable DeliveryInfo deliveryInfo);

  @Nullable
  public DeliveryInfo getDeliveryInfo() {
    return mDeliveryInfo;
  }

  public abstract void setVm(@Nullable DeliveryOrderStatusViewModel vm);

  @Nullable
  public DeliveryOrderStatusViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable DeliveryOrderStatusActivity activity);

  @Nullable
  public DeliveryOrderStatusActivity getActivity() {
    return mActivity;
  }

  public abstract void setIsChinese(@Nullable Boolean isChinese);

  /**
   * May return null even after binding; unboxing it straight into a boolean would throw a
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  /**
   * The root's layout params are applied to the inflated view. It is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDeliveryOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so custom
    // binding adapters set there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeliveryOrderStatusBinding>inflate(inflater, R.layout.activity_delivery_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root is detached and the caller
   * must add it to a container, for example through setContentView.
   */
  @NonNull
  public static ActivityDeliveryOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeliveryOrderStatusBinding>inflate(inflater, R.layout.activity_delivery_order_status, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must be the root of activity_delivery_order_status
   * for the binding to be built.
   */
  public static ActivityDeliveryOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryOrderStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited bind returns ViewDataBinding, so the cast narrows it to this type. The layout
    // id selects which concrete binding is created.
    return (ActivityDeliveryOrderStatusBinding)bind(component, view, R.layout.activity_delivery_order_status);
  }
}
