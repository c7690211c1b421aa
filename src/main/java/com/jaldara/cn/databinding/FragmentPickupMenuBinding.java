/*
 * Gives callers typed handles to the fragment_pickup_menu layout: a swipe-refresh container, a
 * menu area with a vertical tab layout and pager, and a nested binding for the included
 * out-of-range layout. The constructor registers the nested binding with setContainedBinding,
 * which makes this binding its parent. Instances come from inflate or bind, and DataBindingUtil
 * resolves them to the concrete subclass for this layout.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.base.VerticalTabLayout;
import com.jaldara.cn.core.custom.base.VerticalTabViewPager;

public abstract class FragmentPickupMenuBinding extends ViewDataBinding {
  /**
   * A binding for the included layout rather than a view; its own fields reach that layout's
   * views.
   */
  @NonNull
  public final FragmentPickupOutOfRangeBinding bindOutOfRange;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final VerticalTabViewPager tabViewPager;

  protected FragmentPickupMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentPickupOutOfRangeBinding bindOutOfRange,
      LinearLayout menuLayout, SwipeRefreshLayout refresher, VerticalTabLayout tabLayout,
      VerticalTabViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindOutOfRange = bindOutOfRange;
    // Registering the included binding as contained lets the subclass pass invalidation, lifecycle
    // and execution down to it as one unit.
    setContainedBinding(this.bindOutOfRange);
    this.menuLayout = menuLayout;
    this.refresher = refresher;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public static FragmentPickupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree joins
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupMenuBinding>inflate(inflater, R.layout.fragment_pickup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupMenuBinding>inflate(inflater, R.layout.fragment_pickup_menu, null, false, component);
  }

  public static FragmentPickupMenuBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_pickup_menu, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPickupMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPickupMenuBinding)bind(component, view, R.layout.fragment_pickup_menu);
  }
}
