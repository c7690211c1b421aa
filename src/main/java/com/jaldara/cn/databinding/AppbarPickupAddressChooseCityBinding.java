/*
 * Declares the typed views and the bindable PickupAddressChooseCityViewModel for the
 * appbar_pickup_address_choose_city layout. Static inflate and bind methods return the binding
 * through DataBindingUtil, with a given or the default DataBindingComponent. A subclass supplies
 * setVm, and getVm returns the view model last set, possibly null.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;

public abstract class AppbarPickupAddressChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final View underline;

  /**
   * Holds the view model last given to setVm; the subclass reads it at click time to route button
   * presses.
   */
  @Bindable
  protected PickupAddressChooseCityViewModel mVm;

  /**
   * The subclass passes views already found and cast; _localFieldCount counts its tracked
   * observables.
   */
  protected AppbarPickupAddressChooseCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addressEditText, TextView buttonCancel, ImageView buttonSearch,
      View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.buttonCancel = buttonCancel;
    this.buttonSearch = buttonSearch;
    this.underline = underline;
  }

  public abstract void setVm(@Nullable PickupAddressChooseCityViewModel vm);

  @Nullable
  public PickupAddressChooseCityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppbarPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root; the cast assumes this layout maps to this
    // binding type.
    return (AppbarPickupAddressChooseCityBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_pickup_address_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view detached.
    return (AppbarPickupAddressChooseCityBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_pickup_address_choose_city, null, false, component);
  }

  public static AppbarPickupAddressChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppbarPickupAddressChooseCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches a binding to a view already inflated from this layout.
    return (AppbarPickupAddressChooseCityBinding)bind(component, view, R.layout.appbar_pickup_address_choose_city);
  }
}
