/*
 * Abstract data binding for choosing a city for pickup addresses: an included search binding, a
 * city RecyclerView with a SideBar, a search-result RecyclerView, an empty-state LinearLayout and
 * a content ConstraintLayout. Its one variable, a PickupAddressChooseCityViewModel, comes through
 * the abstract setViewModel; the constructor stores the views and registers the included search
 * binding.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PickupChooseCityBinding extends ViewDataBinding {
  /**
   * Field for the viewModel variable; setViewModel accepts null, so readers must allow it.
   */
  public com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel mViewModel;
  @NonNull
  public final PickupAddressChooseCityBinding2 searchBinding;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityList;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.LinearLayout linearEmpty;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultList;
  @NonNull
  public final com.jaldara.cn.home.room.store.citylist.SideBar sideBar;

  public PickupChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , PickupAddressChooseCityBinding2 searchBinding
      , androidx.recyclerview.widget.RecyclerView cityList
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , android.widget.LinearLayout linearEmpty
      , androidx.recyclerview.widget.RecyclerView searchResultList
      , com.jaldara.cn.home.room.store.citylist.SideBar sideBar
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.searchBinding = searchBinding;
      // Links the included search binding to this parent binding; the field is assigned first
      // because the call reads it.
      setContainedBinding(this.searchBinding);
      this.cityList = cityList;
      this.contentLayout = contentLayout;
      this.linearEmpty = linearEmpty;
      this.searchResultList = searchResultList;
      this.sideBar = sideBar;
  }

  public abstract void setViewModel(@Nullable com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel viewModel);
}
