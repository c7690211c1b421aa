/*
 * Declares the typed holder for the item_checkout_reward layout: seven views of the reward row are
 * exposed as final fields, and a reward view model sits in a bindable field. Every static inflate
 * and bind overload ends in DataBindingUtil with R.layout.item_checkout_reward, which returns the
 * concrete subclass. Callers then hand that subclass the model through setVm, and the subclass
 * defines what setting it does.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCheckoutRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonRemove;

  @NonNull
  public final Button buttonViewDetails;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View maskCoupon;

  @NonNull
  public final TextView textExpiresDate;

  @NonNull
  public final TextView textTitle;

  /**
   * Read back by getVm; only setVm in the subclass assigns it, so it is null until that call.
   */
  @Bindable
  protected DeliveryCheckoutRewardsViewModel mVm;

  /**
   * The subclass supplies the views it located in exactly this order, plus the number of observed
   * local fields the base class should track.
   */
  protected ItemCheckoutRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonApply, Button buttonRemove, Button buttonViewDetails,
      AppCompatImageView image, View maskCoupon, TextView textExpiresDate, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonRemove = buttonRemove;
    this.buttonViewDetails = buttonViewDetails;
    this.image = image;
    this.maskCoupon = maskCoupon;
    this.textExpiresDate = textExpiresDate;
    this.textTitle = textTitle;
  }

  /**
   * Left abstract so the concrete binding decides whether a new model marks views dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable DeliveryCheckoutRewardsViewModel vm);

  @Nullable
  public DeliveryCheckoutRewardsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot true the new root is added under root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemCheckoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemCheckoutRewardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_checkout_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemCheckoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemCheckoutRewardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_checkout_reward, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_checkout_reward instead of inflating a new one.
   */
  public static ItemCheckoutRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutRewardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the binding mapper pick the concrete class for this view.
    return (ItemCheckoutRewardBinding)bind(component, view, R.layout.item_checkout_reward);
  }
}
