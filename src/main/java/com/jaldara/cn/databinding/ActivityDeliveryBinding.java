/*
 * Declares the view handles and the DeliveryViewModel slot for the delivery screen layout, with
 * static factories that inflate or bind it through DataBindingUtil. A subclass picked by
 * DataBindingUtil for this layout implements setVm and applies the bindings. No included binding
 * is registered, so the constructor only stores the five views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.core.custom.delivery.CartPromotionToolBar;
import com.jaldara.cn.core.custom.delivery.OrderToolBar;
import com.jaldara.cn.ui.delivery.DeliveryViewModel;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CartPromotionToolBar cartPromotionToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final OrderToolBar orderToolBar;

  @NonNull
  public final UnswipeableViewPager viewpager;

  /**
   * Read through getVm; null until a model is stored by setVm.
   */
  @Bindable
  protected DeliveryViewModel mVm;

  protected ActivityDeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CartPromotionToolBar cartPromotionToolBar,
      CoordinatorLayout coordinatorRoot, OrderToolBar orderToolBar, UnswipeableViewPager viewpager) {
    // The local field count comes from the subclass, which decides which observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cartPromotionToolBar = cartPromotionToolBar;
    this.coordinatorRoot = coordinatorRoot;
    this.orderToolBar = orderToolBar;
    this.viewpager = viewpager;
  }

  /**
   * getVm returns mVm, so an implementation is expected to store its argument there.
   */
  public abstract void setVm(@Nullable DeliveryViewModel vm);

  @Nullable
  public DeliveryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil building the binding class registered for
    // activity_delivery; with attachToRoot false, root only supplies layout parameters.
    return (ActivityDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delivery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached.
    return (ActivityDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delivery, null, false, bindingComponent);
  }

  public static ActivityDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from the activity_delivery layout for the cast to hold.
    return (ActivityDeliveryBinding)bind(bindingComponent, view, R.layout.activity_delivery);
  }
}
