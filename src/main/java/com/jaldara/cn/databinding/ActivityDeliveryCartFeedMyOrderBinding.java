/*
 * Exposes a TextView and a RecyclerView of the activity_delivery_cart_feed_my_order layout with a
 * bindable DeliveryCartFeedMyOrderViewModel, and offers static inflate and bind factories. The
 * checkout binding holds an instance of this class as a nested binding.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel;

public abstract class ActivityDeliveryCartFeedMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView myOrderTextView;

  @NonNull
  public final RecyclerView productListView;

  @Bindable
  protected DeliveryCartFeedMyOrderViewModel mVm;

  /**
   * This binding contains no nested binding, so after the parent constructor it only stores the
   * two views.
   */
  protected ActivityDeliveryCartFeedMyOrderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView myOrderTextView, RecyclerView productListView) {
    super(bindingComponent, root, localFieldCount);
    this.myOrderTextView = myOrderTextView;
    this.productListView = productListView;
  }

  public abstract void setVm(
      @Nullable DeliveryCartFeedMyOrderViewModel vm);

  @Nullable
  public DeliveryCartFeedMyOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryCartFeedMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the tree
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartFeedMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryCartFeedMyOrderBinding)DataBindingUtil.<ActivityDeliveryCartFeedMyOrderBinding>inflate(inflater, R.layout.activity_delivery_cart_feed_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryCartFeedMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCartFeedMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and false mean the inflated view is unattached and gets no parent layout
    // parameters.
    return (ActivityDeliveryCartFeedMyOrderBinding)DataBindingUtil.<ActivityDeliveryCartFeedMyOrderBinding>inflate(inflater, R.layout.activity_delivery_cart_feed_my_order, null, false, component);
  }

  public static ActivityDeliveryCartFeedMyOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryCartFeedMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_delivery_cart_feed_my_order.
    return (ActivityDeliveryCartFeedMyOrderBinding)bind(component, view, R.layout.activity_delivery_cart_feed_my_order);
  }
}
