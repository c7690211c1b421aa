/*
 * Declares the typed holder for the item_delivery_address layout: an address text view, a location
 * name text view and a check image are exposed as final fields, beside a bindable address
 * selection item model. All static inflate and bind overloads pass R.layout.item_delivery_address
 * to DataBindingUtil, which returns the concrete subclass. Calling setVm on that instance supplies
 * the model.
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
public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final TextView locationNameTextView;

  /**
   * Read by getVm and by the subclass when it binds text and handles taps; null until setVm runs.
   */
  @Bindable
  protected AddressSelectionItemViewModel mVm;

  /**
   * The subclass passes the views it located in this order, with the count of observed local
   * fields.
   */
  protected ItemDeliveryAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, AppCompatImageView checkImageView,
      TextView locationNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.checkImageView = checkImageView;
    this.locationNameTextView = locationNameTextView;
  }

  /**
   * Abstract so the concrete binding can mark the model dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setVm(@Nullable AddressSelectionItemViewModel vm);

  @Nullable
  public AddressSelectionItemViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component variant; attachToRoot true adds the new root under root, false only uses
   * root for layout parameters.
   */
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_delivery_address, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_delivery_address rather than inflating
   * anew.
   */
  public static ItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryAddressBinding)bind(component, view, R.layout.item_delivery_address);
  }
}
