/*
 * Gives typed access to the fragment_delivery_checkout_rewards layout: a title, close and done
 * controls, and two RecyclerViews for available and unavailable rewards. It also holds a bindable
 * DeliveryCheckoutRewardsViewModel. The static inflate and bind overloads all cast a
 * DataBindingUtil or ViewDataBinding result keyed by that layout id, filling in the default
 * component when none is given. The subclass provides the views and implements setVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel;

public abstract class FragmentDeliveryCheckoutRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableRewardsList;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView unavailableRewardsList;

  /**
   * This is null until setVm runs; the subclass writes it and getVm returns it.
   */
  @Bindable
  protected DeliveryCheckoutRewardsViewModel mVm;

  /**
   * Views arrive from the subclass in this fixed order and are stored once. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FragmentDeliveryCheckoutRewardsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView availableRewardsList, AppCompatImageView close,
      TextView done, TextView title, RecyclerView unavailableRewardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableRewardsList = availableRewardsList;
    this.close = close;
    this.done = done;
    this.title = title;
    this.unavailableRewardsList = unavailableRewardsList;
  }

  public abstract void setVm(@Nullable DeliveryCheckoutRewardsViewModel vm);

  @Nullable
  public DeliveryCheckoutRewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeliveryCheckoutRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCheckoutRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDeliveryCheckoutRewardsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_checkout_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryCheckoutRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCheckoutRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return (FragmentDeliveryCheckoutRewardsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_checkout_rewards, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentDeliveryCheckoutRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryCheckoutRewardsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDeliveryCheckoutRewardsBinding)bind(component, view, R.layout.fragment_delivery_checkout_rewards);
  }
}
