/*
 * Declares the views of a city-picker layout: a header and a side panel included as nested
 * bindings, a search field, a city list inside a container and a SideBar. The static inflate
 * methods inflate R.layout.fragment_room_city_layout and cast the result to this type. Each
 * included binding is registered as contained right after it is stored, so the two behave as
 * children of this binding.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public abstract class RoomCityLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ActionButtonBinding includedHeader;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout cityListContainer;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RoomOrderButtonsBinding includedSideBar;

  public RoomCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding includedHeader, RecyclerView cityList, EditText searchEdit,
      FrameLayout cityListContainer, SideBar sideBar,
      RoomOrderButtonsBinding includedSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    // Marks the header binding as contained in this one, so its rebind requests are routed through
    // this binding instead of scheduling on their own.
    setContainedBinding(this.includedHeader);
    this.cityList = cityList;
    this.searchEdit = searchEdit;
    this.cityListContainer = cityListContainer;
    this.sideBar = sideBar;
    this.includedSideBar = includedSideBar;
    // Same registration for the second included binding; each include needs its own call.
    setContainedBinding(this.includedSideBar);
  }

  @NonNull
  public static RoomCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the inflated layout's binding is not a RoomCityLayoutBinding.
    return (RoomCityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_city_layout, root, attachToRoot, component);
  }
}
