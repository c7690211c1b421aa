/*
 * Declares the typed binding for the delivery-address layout: final references to its map view,
 * address bottom sheet, search area, location button, empty-state container, list, spacer and
 * confirm pill, plus the included app-bar binding and a DeliveryAddressViewModel variable applied
 * through the abstract setVm. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_delivery_address, filling in the default
 * DataBindingComponent when the caller passes none.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.custom.delivery.AddressSelectionBottomSheet;
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AddressSelectionBottomSheet addressSelectionBottomSheet;

  @NonNull
  public final AppbarDeliveryAddressBinding appBar;

  @NonNull
  public final FloatingResizableActionPillCompact confirmAddress;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  /**
   * Written only by a subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected DeliveryAddressViewModel mVm;

  protected ActivityDeliveryAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AddressSelectionBottomSheet addressSelectionBottomSheet,
      AppbarDeliveryAddressBinding appBar,
      FloatingResizableActionPillCompact confirmAddress, ConstraintLayout constraintSearch,
      FloatingActionButton fabLocation, LinearLayout linearEmpty, TextureMapView mapView,
      RecyclerView recycler, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelectionBottomSheet = addressSelectionBottomSheet;
    this.appBar = appBar;
    // Links the included app-bar binding to this one as its container, so it is treated as part of
    // this binding.
    setContainedBinding(this.appBar);
    this.confirmAddress = confirmAddress;
    this.constraintSearch = constraintSearch;
    this.fabLocation = fabLocation;
    this.linearEmpty = linearEmpty;
    this.mapView = mapView;
    this.recycler = recycler;
    this.space = space;
  }

  public abstract void setVm(@Nullable DeliveryAddressViewModel vm);

  @Nullable
  public DeliveryAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<ActivityDeliveryAddressBinding>inflate(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return DataBindingUtil.<ActivityDeliveryAddressBinding>inflate(inflater, R.layout.activity_delivery_address, null, false, component);
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from activity_delivery_address.
    return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
  }
}
