/*
 * Declares the typed binding for the rewards layout, exposing its view pager as a field and its
 * RewardsViewModel as the bindable variable mVm. All the static inflate and bind overloads return
 * an instance of this type. Those without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setVm, which decides how a new view
 * model reaches the views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.ui.reward.RewardsViewModel;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final UnswipeableViewPager viewpager;

  @Bindable
  protected RewardsViewModel mVm;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will register.
   */
  protected ActivityRewardsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UnswipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable RewardsViewModel vm);

  @Nullable
  public RewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view to it.
    return (ActivityRewardsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_rewards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return (ActivityRewardsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_rewards, null, false, bindingComponent);
  }

  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRewardsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind wraps a view that is already inflated, and the cast assumes that view came from
    // activity_rewards.
    return (ActivityRewardsBinding)bind(bindingComponent, view, R.layout.activity_rewards);
  }
}
