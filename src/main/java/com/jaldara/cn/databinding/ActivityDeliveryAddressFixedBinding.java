/*
 * Declares the typed view handles and the view-model slot for the fixed delivery-address screen
 * layout, plus static factories that inflate or bind that layout through DataBindingUtil. The
 * subclass that DataBindingUtil returns for this layout supplies setVm and the binding logic; this
 * type only holds the views and mVm. Each inflate or bind overload without a component argument
 * delegates to the overload that takes DataBindingUtil's default component.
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

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.custom.delivery.AddressSelectionFixedBottomSheet;
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel;

public abstract class ActivityDeliveryAddressFixedBinding extends ViewDataBinding {
  @NonNull
  public final AddressSelectionFixedBottomSheet addressSelectionBottomSheet;

  @NonNull
  public final AppbarDeliveryAddressBinding appBar;

  @NonNull
  public final FloatingResizableActionPillCompact confirmAddress;

  @NonNull
  public final View confirmAddressBaseline;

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

  /**
   * Backing field for getVm; it is written by the subclass's setVm and is null until a model is
   * set.
   */
  @Bindable
  protected DeliveryAddressViewModel mVm;

  protected ActivityDeliveryAddressFixedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AddressSelectionFixedBottomSheet addressSelectionBottomSheet,
      AppbarDeliveryAddressBinding appBar, FloatingResizableActionPillCompact confirmAddress,
      View confirmAddressBaseline, ConstraintLayout constraintSearch, FloatingActionButton fabLocation,
      LinearLayout linearEmpty, TextureMapView mapView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelectionBottomSheet = addressSelectionBottomSheet;
    this.appBar = appBar;
    // Registers the included app bar binding as a child of this one, so it belongs to this binding
    // rather than standing alone.
    setContainedBinding(this.appBar);
    this.confirmAddress = confirmAddress;
    this.confirmAddressBaseline = confirmAddressBaseline;
    this.constraintSearch = constraintSearch;
    this.fabLocation = fabLocation;
    this.linearEmpty = linearEmpty;
    this.mapView = mapView;
    this.recycler = recycler;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable DeliveryAddressViewModel vm);

  @Nullable
  public DeliveryAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id; attachToRoot true adds the view to root, while false only uses root for layout
    // parameters.
    return (ActivityDeliveryAddressFixedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delivery_address_fixed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned view is detached and gets no layout parameters from
    // a parent.
    return (ActivityDeliveryAddressFixedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delivery_address_fixed, null, false, bindingComponent);
  }

  public static ActivityDeliveryAddressFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryAddressFixedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast holds only if the view is the root of the
    // activity_delivery_address_fixed layout.
    return (ActivityDeliveryAddressFixedBinding)bind(bindingComponent, view, R.layout.activity_delivery_address_fixed);
  }
}
