/*
 * Declares the binding for the activity_pickup_address_choose_city layout: an included app-bar
 * binding, two RecyclerViews, a ConstraintLayout, a LinearLayout and a SideBar, plus a bindable
 * view-model slot. The inflate overloads resolve to that layout through DataBindingUtil, and the
 * bind overloads through ViewDataBinding's bind. The constructor links the included app-bar
 * binding to this one as a child.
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
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public abstract class ActivityPickupAddressChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final AppbarPickupAddressChooseCityBinding appBar;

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

  @Bindable
  protected PickupAddressChooseCityViewModel mVm;

  /**
   * _localFieldCount sizes the observable slots the subclass registers. appBar arrives as an
   * already created binding rather than a plain view.
   */
  protected ActivityPickupAddressChooseCityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppbarPickupAddressChooseCityBinding appBar,
      RecyclerView cityRecycler, ConstraintLayout constraintSearch, LinearLayout linearEmpty,
      RecyclerView searchRecycler, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Marks appBar as contained in this binding, so the child's rebind requests go through this
    // outer binding.
    setContainedBinding(this.appBar);
    this.cityRecycler = cityRecycler;
    this.constraintSearch = constraintSearch;
    this.linearEmpty = linearEmpty;
    this.searchRecycler = searchRecycler;
    this.sideBar = sideBar;
  }

  /**
   * The concrete subclass stores the model and hands it to appBar on its next pass.
   */
  public abstract void setVm(@Nullable PickupAddressChooseCityViewModel vm);

  @Nullable
  public PickupAddressChooseCityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, the same as passing it to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPickupAddressChooseCityBinding>inflate(inflater, R.layout.activity_pickup_address_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupAddressChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the root unattached; the caller must add it to a
    // window or parent.
    return DataBindingUtil.<ActivityPickupAddressChooseCityBinding>inflate(inflater, R.layout.activity_pickup_address_choose_city, null, false, component);
  }

  public static ActivityPickupAddressChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickupAddressChooseCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_pickup_address_choose_city.
    return (ActivityPickupAddressChooseCityBinding)bind(component, view, R.layout.activity_pickup_address_choose_city);
  }
}
