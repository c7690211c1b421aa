/*
 * Holds the views of the city-choosing address screen and the view model its layout reads. Each
 * view is a final reference set once in the constructor; they include two RecyclerView lists, a
 * SideBar and an empty-state layout. The toolbar is itself a nested binding, and the constructor
 * links it to this one. A subclass supplies setViewModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public abstract class AddressChooseCityBinding extends ViewDataBinding {

  @NonNull
  public final DeliveryAddressChooseCityBinding2 toolbar;
  @NonNull
  public final RecyclerView cityList;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final RecyclerView sideList;
  @NonNull
  public final SideBar sideBar;
  public DeliveryAddressChooseCityViewModel mViewModel;

  public AddressChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  DeliveryAddressChooseCityBinding2 toolbar, RecyclerView cityList, ConstraintLayout contentLayout,
                                  LinearLayout emptyLayout, RecyclerView sideList, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers this binding as the container of the toolbar binding, so the toolbar's pending
    // bindings run as part of this binding's pass rather than on their own.
    setContainedBinding(this.toolbar);
    this.cityList = cityList;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.sideList = sideList;
    this.sideBar = sideBar;
  }

  public abstract void setViewModel(@Nullable DeliveryAddressChooseCityViewModel viewModel);
}
