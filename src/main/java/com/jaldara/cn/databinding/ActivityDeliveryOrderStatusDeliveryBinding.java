/*
 * Base binding for the delivery details section. It holds final references to its label and value
 * text views, dotted-line images, order-id layout and divider, plus two bindable variables: the
 * order and a language flag. The setters are abstract and are implemented by the concrete
 * subclass. The static inflate and bind helpers all go through DataBindingUtil with the
 * activity_delivery_order_status_delivery layout, using the default component when none is given.
 * The parent status binding holds an instance as layoutDelivery and sets its order and language
 * flag.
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
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public abstract class ActivityDeliveryOrderStatusDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyOrderIdTextView;

  @NonNull
  public final TextView oneTextView;

  @NonNull
  public final AppCompatImageView orderIdDotsLineImageView;

  @NonNull
  public final TextView orderIdLabelTextView;

  @NonNull
  public final LinearLayout orderIdTextLayout;

  @NonNull
  public final AppCompatImageView orderingTimeDotsLineImageView;

  @NonNull
  public final TextView orderingTimeLabelTextView;

  @NonNull
  public final TextView orderingTimeTextView;

  @NonNull
  public final AppCompatImageView paymentDotsLineImageView;

  @NonNull
  public final TextView paymentLabelTextView;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView s2ubtotalLabelTextView;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView subt3otalLabelTextView;

  /**
   * Returned by getOrder and written only through the subclass's setOrder. The parent calls
   * setOrder whenever its order bit is set.
   */
  @Bindable
  protected DeliveryOrder mOrder;

  /**
   * Boxed, so it can be null. The parent passes along its own isChinese value without checking it.
   */
  @Bindable
  protected Boolean mIsChinese;

  protected ActivityDeliveryOrderStatusDeliveryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView copyOrderIdTextView, TextView oneTextView,
      AppCompatImageView orderIdDotsLineImageView, TextView orderIdLabelTextView,
      LinearLayout orderIdTextLayout, AppCompatImageView orderingTimeDotsLineImageView,
      TextView orderingTimeLabelTextView, TextView orderingTimeTextView,
      AppCompatImageView paymentDotsLineImageView, TextView paymentLabelTextView,
      TextView paymentTextView, TextView s2ubtotalLabelTextView, View splitView,
      TextView subt3otalLabelTextView) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyOrderIdTextView = copyOrderIdTextView;
    this.oneTextView = oneTextView;
    this.orderIdDotsLineImageView = orderIdDotsLineImageView;
    this.orderIdLabelTextView = orderIdLabelTextView;
    this.orderIdTextLayout = orderIdTextLayout;
    this.orderingTimeDotsLineImageView = orderingTimeDotsLineImageView;
    this.orderingTimeLabelTextView = orderingTimeLabelTextView;
    this.orderingTimeTextView = orderingTimeTextView;
    this.paymentDotsLineImageView = paymentDotsLineImageView;
    this.paymentLabelTextView = paymentLabelTextView;
    this.paymentTextView = paymentTextView;
    this.s2ubtotalLabelTextView = s2ubtotalLabelTextView;
    this.splitView = splitView;
    this.subt3otalLabelTextView = subt3otalLabelTextView;
  }

  @Nullable
  public DeliveryOrder getOrder() {
    return mOrder;
  }

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  /**
   * Implemented in the subclass, which is expected to store the value and schedule a rebind, as
   * the parent's setters do.
   */
  public abstract void setOrder(@Nullable DeliveryOrder Order);

  public abstract void setIsChinese(@Nullable Boolean IsChinese);

  @NonNull
  public static ActivityDeliveryOrderStatusDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryOrderStatusDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so the parent and attachToRoot arguments only control where the
    // inflated root goes.
    return DataBindingUtil.<ActivityDeliveryOrderStatusDeliveryBinding>inflate(inflater, R.layout.activity_delivery_order_status_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryOrderStatusDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryOrderStatusDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ActivityDeliveryOrderStatusDeliveryBinding>inflate(inflater, R.layout.activity_delivery_order_status_delivery, null, false, component);
  }

  public static ActivityDeliveryOrderStatusDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryOrderStatusDeliveryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated from this layout, and casts the result to this
    // type.
    return (ActivityDeliveryOrderStatusDeliveryBinding)bind(component, view, R.layout.activity_delivery_order_status_delivery);
  }
}
