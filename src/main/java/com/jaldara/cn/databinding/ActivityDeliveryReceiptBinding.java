/*
 * Declares the binding for the activity_delivery_receipt layout. It keeps final references to six
 * views and the nested appbar binding, plus two bindable values: an order and an isChinese flag.
 * The static inflate overloads create the layout through DataBindingUtil and use the default
 * binding component when none is given. bind wraps a view that is already inflated. A concrete
 * subclass must store the values and push them into the views; the getters only read back what was
 * last set.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public abstract class ActivityDeliveryReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDeliveryReceiptActivityBinding appbar;

  @NonNull
  public final LinearLayout cartInnerLayout;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatImageView starImageView;

  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final TextView starMessageTextView;

  /**
   * Last value passed to setIsChinese, null until then; the subclass reads it when it rebinds.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Last order passed to setOrder, null until then; like mIsChinese, it is read at rebind time
   * rather than applied here.
   */
  @Bindable
  protected DeliveryOrder mOrder;

  protected ActivityDeliveryReceiptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppbarDeliveryReceiptActivityBinding appbar,
      LinearLayout cartInnerLayout, LinearLayout cartLayout, CoordinatorLayout mainContent,
      AppCompatImageView starImageView, ConstraintLayout starLayout, TextView starMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registering the appbar as a contained binding links it to this one, so its rebind requests
    // are routed through this binding instead of being scheduled separately.
    setContainedBinding(this.appbar);
    this.cartInnerLayout = cartInnerLayout;
    this.cartLayout = cartLayout;
    this.mainContent = mainContent;
    this.starImageView = starImageView;
    this.starLayout = starLayout;
    this.starMessageTextView = starMessageTextView;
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
   * Abstract so the subclass can both store the value and mark its part of the layout for
   * rebinding; getIsChinese reads the stored field directly.
   */
  public abstract void setIsChinese(@Nullable Boolean isChinese);

  public abstract void setOrder(@Nullable DeliveryOrder order);

  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryReceiptBinding)DataBindingUtil.<ActivityDeliveryReceiptBinding>inflate(inflater, com.jaldara.cn.R.layout.activity_delivery_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryReceiptBinding)DataBindingUtil.<ActivityDeliveryReceiptBinding>inflate(inflater, com.jaldara.cn.R.layout.activity_delivery_receipt, null, false, component);
  }

  public static ActivityDeliveryReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_delivery_receipt rather than inflating a new one.
   */
  public static ActivityDeliveryReceiptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryReceiptBinding)bind(component, view, com.jaldara.cn.R.layout.activity_delivery_receipt);
  }
}
