/*
 * Gives access to the views of the activity_pickup_receipt_delivery layout, which shows an order's
 * detail rows, store contact lines and a pickup button. It carries two bindable values, a
 * PickupOrder and an isChinese flag. In this document both values arrive from
 * ActivityPickupReceiptBindingImpl, which includes this layout in its slot 4. That parent calls
 * setOrder when its order bit or full-rebind bit is dirty, and setIsChinese only when its
 * isChinese bit or full-rebind bit is set. Standalone instances can also be built through the
 * static inflate and bind overloads keyed on R.layout.activity_pickup_receipt_delivery.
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

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.mop.PickupOrder;

public abstract class ActivityPickupReceiptDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRight;

  /**
   * The cancel reason row pairs a label and a value with its own dotted line image; the same
   * label, value and dotted-line trio repeats below for delivery time, order id, ordering time,
   * payment and status.
   */
  @NonNull
  public final AppCompatImageView cancelReasonDotsLineImageView;

  @NonNull
  public final TextView cancelReasonLabelTextView;

  @NonNull
  public final TextView cancelReasonTextView;

  /**
   * Sits beside the order id row; orderIdTextLayout further down is the LinearLayout holding that
   * row's text.
   */
  @NonNull
  public final TextView copyOrderIdTextView;

  @NonNull
  public final AppCompatImageView deliveryTimeDotsLineImageView;

  @NonNull
  public final TextView deliveryTimeLabelTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final AppCompatImageView imgContact;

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

  /**
   * The only Button among these views; every other interactive-looking entry is a TextView or
   * image.
   */
  @NonNull
  public final Button pickup;

  /**
   * Declared only as a plain View, so no widget-specific methods are available through it.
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
  public final TextView storeAddress;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView subtotalLabelTextView;

  /**
   * Written by the subclass's setOrder; when this layout is included in the receipt screen, the
   * value is the same PickupOrder object the parent holds.
   */
  @Bindable
  protected PickupOrder mOrder;

  /**
   * A boxed Boolean that stays null until setIsChinese runs. The parent receipt binding is the
   * only caller shown, and it sets it only on its own isChinese change or a full rebind.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Receives every view already located by the subclass, along with the count of observable fields
   * the base class must track.
   */
  protected ActivityPickupReceiptDeliveryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowRight,
      AppCompatImageView cancelReasonDotsLineImageView, TextView cancelReasonLabelTextView,
      TextView cancelReasonTextView, TextView copyOrderIdTextView,
      AppCompatImageView deliveryTimeDotsLineImageView, TextView deliveryTimeLabelTextView,
      TextView deliveryTimeTextView, AppCompatImageView imgContact,
      ConstraintLayout layoutDelivery, AppCompatImageView mbpImageView, TextView mbpTextView,
      TextView oneTextView, AppCompatImageView orderIdDotsLineImageView,
      TextView orderIdLabelTextView, LinearLayout orderIdTextLayout,
      AppCompatImageView orderingTimeDotsLineImageView, TextView orderingTimeLabelTextView,
      TextView orderingTimeTextView, AppCompatImageView paymentDotsLineImageView,
      TextView paymentLabelTextView, TextView paymentTextView, Button pickup, View splitView,
      AppCompatImageView statusDotsLineImageView, TextView statusLabelTextView,
      TextView statusTextView, TextView storeAddress, TextView storePhone,
      TextView subtotalLabelTextView) {
    // Must run before the field assignments; each field is final and is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cancelReasonDotsLineImageView = cancelReasonDotsLineImageView;
    this.cancelReasonLabelTextView = cancelReasonLabelTextView;
    this.cancelReasonTextView = cancelReasonTextView;
    this.copyOrderIdTextView = copyOrderIdTextView;
    this.deliveryTimeDotsLineImageView = deliveryTimeDotsLineImageView;
    this.deliveryTimeLabelTextView = deliveryTimeLabelTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.imgContact = imgContact;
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
    this.pickup = pickup;
    this.splitView = splitView;
    this.statusDotsLineImageView = statusDotsLineImageView;
    this.statusLabelTextView = statusLabelTextView;
    this.statusTextView = statusTextView;
    this.storeAddress = storeAddress;
    this.storePhone = storePhone;
    this.subtotalLabelTextView = subtotalLabelTextView;
  }

  /**
   * Implementations store the order, mark it dirty and request a rebind, so a call from the
   * parent's executeBindings is applied when that parent runs executeBindingsOn for this child.
   */
  public abstract void setOrder(@Nullable PickupOrder Order);

  @Nullable
  public PickupOrder getOrder() {
    return mOrder;
  }

  /**
   * Accepts null, because the parent forwards its own mIsChinese unchanged, and that may not have
   * been set yet.
   */
  public abstract void setIsChinese(@Nullable Boolean IsChinese);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  @NonNull
  public static ActivityPickupReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflating this layout directly yields a standalone binding that no parent feeds, so the
    // caller must set order and isChinese itself.
    return (ActivityPickupReceiptDeliveryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_receipt_delivery, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityPickupReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupReceiptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view is returned unattached, with no parent to resolve its root layout attributes, so
    // the caller adds getRoot() where needed.
    return (ActivityPickupReceiptDeliveryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_receipt_delivery, null, false, _bindingComponent);
  }

  public static ActivityPickupReceiptDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickupReceiptDeliveryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Finds the binding registered for activity_pickup_receipt_delivery on an already inflated
    // view and casts it to this type.
    return (ActivityPickupReceiptDeliveryBinding)bind(_bindingComponent, view, R.layout.activity_pickup_receipt_delivery);
  }
}
