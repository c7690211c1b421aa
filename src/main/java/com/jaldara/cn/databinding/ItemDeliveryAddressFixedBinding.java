/*
 * Declares the typed holder for the item_delivery_address_fixed layout: address and location name
 * text views plus a check image are exposed as final fields, next to a bindable address selection
 * item model. Each static inflate and bind overload hands R.layout.item_delivery_address_fixed to
 * DataBindingUtil, which returns the concrete subclass. The model is then supplied through setVm.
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
import com.jaldara.cn.core.custom.delivery.AddressSelectionItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemDeliveryAddressFixedBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final TextView locationNameTextView;

  /**
   * Returned by getVm and read by the subclass for text and taps; stays null until setVm is
   * called.
   */
  @Bindable
  protected AddressSelectionItemViewModel mVm;

  /**
   * Views arrive from the subclass in this order, together with the count of observed local
   * fields.
   */
  protected ItemDeliveryAddressFixedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, AppCompatImageView checkImageView,
      TextView locationNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.checkImageView = checkImageView;
    this.locationNameTextView = locationNameTextView;
  }

  /**
   * Abstract so the concrete binding can flag the model as changed and schedule a rebind.
   */
  public abstract void setVm(@Nullable AddressSelectionItemViewModel vm);

  @Nullable
  public AddressSelectionItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; attachToRoot true puts the new root under root, false takes only
   * layout parameters from root.
   */
  @NonNull
  public static ItemDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressFixedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_delivery_address_fixed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ItemDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressFixedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_delivery_address_fixed, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_delivery_address_fixed instead of creating a
   * new one.
   */
  public static ItemDeliveryAddressFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryAddressFixedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressFixedBinding)bind(component, view, R.layout.item_delivery_address_fixed);
  }
}
