/*
 * Declares the binding type for the activity_delivery_cart_my_orders layout. It keeps final
 * references to the layout's text views, dot-line images, SBToggleButton and the included my-order
 * binding, plus a DeliveryCartViewModel variable that subclasses assign through setVm. Every
 * static inflate overload ends in DataBindingUtil.inflate with this layout, using the default
 * DataBindingComponent when none is given. The bind overloads wrap an already inflated view the
 * same way.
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
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryCartViewModel;
import com.jaldara.uikit.widget.SBToggleButton;

public abstract class ActivityDeliveryCartMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final SBToggleButton confirmButton;

  @NonNull
  public final AppCompatImageView discountDotsLineImageView;

  @NonNull
  public final TextView discountLabelTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ActivityDeliveryCartFeedMyOrderBinding myOrder;

  @NonNull
  public final AppCompatImageView totalDotsLineImageView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Holds the last view model passed to setVm; getVm returns null until then.
   */
  @Bindable
  protected DeliveryCartViewModel mVm;

  protected ActivityDeliveryCartMyOrdersBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView agreement, TextView amountTextView, SBToggleButton confirmButton,
      AppCompatImageView discountDotsLineImageView, TextView discountLabelTextView,
      TextView discountTextView, ActivityDeliveryCartFeedMyOrderBinding myOrder,
      AppCompatImageView totalDotsLineImageView, TextView totalTextView) {
    // localFieldCount tells the base class how many observable slots the concrete subclass
    // watches.
    super(bindingComponent, root, localFieldCount);
    this.agreement = agreement;
    this.amountTextView = amountTextView;
    this.confirmButton = confirmButton;
    this.discountDotsLineImageView = discountDotsLineImageView;
    this.discountLabelTextView = discountLabelTextView;
    this.discountTextView = discountTextView;
    this.myOrder = myOrder;
    // Registers the included my-order binding as contained by this one, so its pending bindings
    // are run together with this binding's instead of on their own.
    setContainedBinding(this.myOrder);
    this.totalDotsLineImageView = totalDotsLineImageView;
    this.totalTextView = totalTextView;
  }

  public abstract void setVm(@Nullable DeliveryCartViewModel vm);

  @Nullable
  public DeliveryCartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryCartMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeliveryCartMyOrdersBinding>inflate(inflater, R.layout.activity_delivery_cart_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryCartMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout parameters from a parent.
    return DataBindingUtil.<ActivityDeliveryCartMyOrdersBinding>inflate(inflater, R.layout.activity_delivery_cart_my_orders, null, false, component);
  }

  public static ActivityDeliveryCartMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryCartMyOrdersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout id and casts it. The view must be the root of an
    // activity_delivery_cart_my_orders layout for the cast to hold.
    return (ActivityDeliveryCartMyOrdersBinding)bind(component, view, R.layout.activity_delivery_cart_my_orders);
  }
}
