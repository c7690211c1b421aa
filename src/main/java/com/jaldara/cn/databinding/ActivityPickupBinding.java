package com.jaldara.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.R;

/**
 * The binding of activity_pickup: its views with ids.
 */
public abstract class ActivityPickupBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarlayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final com.jaldara.cn.mop.core.custom.OrderToolBar numberPanel;

  @NonNull
  public final androidx.appcompat.widget.Toolbar pickupToolbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

  @NonNull
  public final com.google.android.material.tabs.TabLayout scanAndPickup;

  @NonNull
  public final com.jaldara.cn.mop.core.custom.UnswipeableViewPager viewpager;

  protected ActivityPickupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarlayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      com.jaldara.cn.mop.core.custom.OrderToolBar numberPanel,
      androidx.appcompat.widget.Toolbar pickupToolbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout root1,
      com.google.android.material.tabs.TabLayout scanAndPickup,
      com.jaldara.cn.mop.core.custom.UnswipeableViewPager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.appBarlayout = appBarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.numberPanel = numberPanel;
    this.pickupToolbar = pickupToolbar;
    this.root = root1;
    this.scanAndPickup = scanAndPickup;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pickup, root, attachToRoot);
  }

  public static ActivityPickupBinding bind(@NonNull View view) {
    return (ActivityPickupBinding) ViewDataBinding.bind(null, view, R.layout.activity_pickup);
  }
}

