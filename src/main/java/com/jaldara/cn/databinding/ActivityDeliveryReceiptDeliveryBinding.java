/*
 * Declares the binding for the activity_delivery_receipt_delivery layout, holding final references
 * to its views and two bindable values: an order and an isChinese flag. In the receipt screen it
 * is the nested delivery section, and the outer receipt binding pushes both values into it.
 * Creation goes through the inflate overloads or bind, each resolving the layout through
 * DataBindingUtil with the default component unless one is supplied. Writing the values is left to
 * a concrete subclass.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public abstract class ActivityDeliveryReceiptDeliveryBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the button directly and the reference stays fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final Button buttonRating;

  @NonNull
  public final AppCompatImageView cancelReasonDotsLineImageView;

  @NonNull
  public final TextView cancelReasonLabelTextView;

  @NonNull
  public final TextView cancelReasonTextView;

  @NonNull
  public final TextView copyOrderIdTextView;

  @NonNull
  public final AppCompatImageView deliveryTimeDotsLineImageView;

  @NonNull
  public final TextView deliveryTimeLabelTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final AppCompatImageView mbpImageView;

  @NonNull
  public final TextView mbpTextView;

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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final AppCompatImageView statusDotsLineImageView;

  @NonNull
  public final TextView statusLabelTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtotalLabelTextView;

  /**
   * Holds the last order given to setOrder; the outer receipt binding sets it whenever its order
   * bit or its invalidate flag is dirty.
   */
  @Bindable
  protected DeliveryOrder mOrder;

  /**
   * Set by the outer receipt binding only when its isChinese bit or invalidate flag is dirty; it
   * stays null until then.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Arguments are stored by position, and many share the TextView or AppCompatImageView type. A
   * subclass that swaps two of them still compiles but wires the wrong views to the fields.
   */
  protected ActivityDeliveryReceiptDeliveryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonRating,
      AppCompatImageView cancelReasonDotsLineImageView, TextView cancelReasonLabelTextView,
      TextView cancelReasonTextView, TextView copyOrderIdTextView,
      AppCompatImageView deliveryTimeDotsLineImageView, TextView deliveryTimeLabelTextView,
      TextView deliveryTimeTextView, ConstraintLayout layoutDelivery, AppCompatImageView mbpImageView,
      TextView mbpTextView, TextView oneTextView, AppCompatImageView orderIdDotsLineImageView,
      TextView orderIdLabelTextView, LinearLayout orderIdTextLayout,
      AppCompatImageView orderingTimeDotsLineImageView, TextView orderingTimeLabelTextView,
      TextView orderingTimeTextView, AppCompatImageView paymentDotsLineImageView,
      TextView paymentLabelTextView, TextView paymentTextView, TextView s2ubtotalLabelTextView,
      View splitView, AppCompatImageView statusDotsLineImageView, TextView statusLabelTextView,
      TextView statusTextView, TextView subtotalLabelTextView) {
    // The base class sizes its table of observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRating = buttonRating;
    this.cancelReasonDotsLineImageView = cancelReasonDotsLineImageView;
    this.cancelReasonLabelTextView = cancelReasonLabelTextView;
    this.cancelReasonTextView = cancelReasonTextView;
    this.copyOrderIdTextView = copyOrderIdTextView;
    this.deliveryTimeDotsLineImageView = deliveryTimeDotsLineImageView;
    this.deliveryTimeLabelTextView = deliveryTimeLabelTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.layoutDelivery = layoutDelivery;
    this.mbpImageView = mbpImageView;
    this.mbpTextView = mbpTextView;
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
    this.statusDotsLineImageView = statusDotsLineImageView;
    this.statusLabelTextView = statusLabelTextView;
    this.statusTextView = statusTextView;
    this.subtotalLabelTextView = subtotalLabelTextView;
  }

  /**
   * Returns the stored field without touching the views, so it reflects the last setter call even
   * before executeBindings has run.
   */
  @Nullable
  public DeliveryOrder getOrder() {
    return mOrder;
  }

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind, as the outer receipt
   * binding's setters do with a dirty bit.
   */
  public abstract void setIsChinese(@Nullable Boolean isChinese);

  public abstract void setOrder(@Nullable DeliveryOrder order);

  /**
   * Uses the default component; the four-argument form lets callers supply their own.
   */
  @NonNull
  public static ActivityDeliveryReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast narrows the binding that DataBindingUtil creates for this layout id to this class.
    return (ActivityDeliveryReceiptDeliveryBinding)DataBindingUtil.<ActivityDeliveryReceiptDeliveryBinding>inflate(inflater, com.jaldara.cn.R.layout.activity_delivery_receipt_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root view comes back detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityDeliveryReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryReceiptDeliveryBinding)DataBindingUtil.<ActivityDeliveryReceiptDeliveryBinding>inflate(inflater, com.jaldara.cn.R.layout.activity_delivery_receipt_delivery, null, false, component);
  }

  /**
   * Uses the default binding component, like the inflate overloads that take none.
   */
  public static ActivityDeliveryReceiptDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryReceiptDeliveryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to an existing view inflated from activity_delivery_receipt_delivery instead of
    // inflating a new copy.
    return (ActivityDeliveryReceiptDeliveryBinding)bind(component, view, com.jaldara.cn.R.layout.activity_delivery_receipt_delivery);
  }
}
