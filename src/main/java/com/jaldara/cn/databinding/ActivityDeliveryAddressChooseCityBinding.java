/*
 * Declares the binding for the choose-city screen: typed fields for the app bar include, the city
 * and search recyclers, the search layout, the empty view and the side bar, plus the bound vm.
 * Every inflate and bind factory goes through DataBindingUtil with the
 * activity_delivery_address_choose_city layout and uses the default component when none is given.
 * ActivityDeliveryAddressChooseCityBindingImpl fills the fields and implements setVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public abstract class ActivityDeliveryAddressChooseCityBinding extends ViewDataBinding {
  /**
   * Assigned by setVm in ActivityDeliveryAddressChooseCityBindingImpl and read back by getVm.
   */
  @Bindable
  protected DeliveryAddressChooseCityViewModel mVm;

  @NonNull
  public final AppbarDeliveryAddressChooseCityBinding appBar;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SideBar sideBar;

  protected ActivityDeliveryAddressChooseCityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppbarDeliveryAddressChooseCityBinding appBar,
      RecyclerView cityRecycler, ConstraintLayout constraintSearch, LinearLayout linearEmpty,
      RecyclerView searchRecycler, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the included app bar binding to this one as its container.
    setContainedBinding(this.appBar);
    this.cityRecycler = cityRecycler;
    this.constraintSearch = constraintSearch;
    this.linearEmpty = linearEmpty;
    this.searchRecycler = searchRecycler;
    this.sideBar = sideBar;
  }

  public abstract void setVm(@Nullable DeliveryAddressChooseCityViewModel vm);

  @Nullable
  public DeliveryAddressChooseCityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot has an effect only when root is non-null, as with LayoutInflater.
    return DataBindingUtil.<ActivityDeliveryAddressChooseCityBinding>inflate(inflater, R.layout.activity_delivery_address_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached
    // anywhere.
    return DataBindingUtil.<ActivityDeliveryAddressChooseCityBinding>inflate(inflater, R.layout.activity_delivery_address_choose_city, null, false, component);
  }

  public static ActivityDeliveryAddressChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryAddressChooseCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view tree of this layout that is already inflated, instead of inflating a new one.
    return (ActivityDeliveryAddressChooseCityBinding)bind(component, view, R.layout.activity_delivery_address_choose_city);
  }
}
