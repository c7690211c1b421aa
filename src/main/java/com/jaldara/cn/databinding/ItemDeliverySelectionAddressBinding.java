/*
 * Holds references to the four views of the item_delivery_selection_address layout: the address,
 * location name and type texts, and the edit control, which is an AppCompatTextView. Callers get
 * an instance from an inflate overload or from bind on a view that already exists. Both routes go
 * through the data binding library with this layout id, which returns the concrete subclass that
 * sets the fields. The class keeps no address data, so callers write the texts and attach any
 * listener to edit directly.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class ItemDeliverySelectionAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Parameter order is the contract with the subclass. Three of the four views are TextViews, so a
   * mix-up would compile and put text in the wrong place.
   */
  protected ItemDeliverySelectionAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, AppCompatTextView edit,
      TextView locationNameTextView, TextView typeTextView) {
    // The base constructor stores the component and root and sizes the observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.edit = edit;
    this.locationNameTextView = locationNameTextView;
    this.typeTextView = typeTextView;
  }

  /**
   * Passing root with attachToRoot false applies the parent's layout params without adding the
   * view, as list adapters need.
   */
  @NonNull
  public static ItemDeliverySelectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id and casts. The library returns the binding type registered for
   * item_delivery_selection_address.
   */
  @NonNull
  public static ItemDeliverySelectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDeliverySelectionAddressBinding)DataBindingUtil.<ItemDeliverySelectionAddressBinding>inflate(inflater, R.layout.item_delivery_selection_address, root, attachToRoot, component);
  }

  /**
   * Falls back to the default component, which may be null.
   */
  @NonNull
  public static ItemDeliverySelectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No root and no attach, so the caller must place the returned view into a parent.
   */
  @NonNull
  public static ItemDeliverySelectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemDeliverySelectionAddressBinding)DataBindingUtil.<ItemDeliverySelectionAddressBinding>inflate(inflater, R.layout.item_delivery_selection_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemDeliverySelectionAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates the lookup to the base class for this layout id.
   */
  public static ItemDeliverySelectionAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDeliverySelectionAddressBinding)bind(component, view, R.layout.item_delivery_selection_address);
  }
}
