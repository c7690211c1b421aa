/*
 * Holds typed references to an address-list screen's views, set once by the constructor, plus two
 * mutable variables the layout binds: a CustomerAddress and an AddressBaseViewModel. Callers get
 * an instance through inflate, which inflates R.layout.activity_address and returns the concrete
 * binding the data-binding runtime picks for that layout. The view model is then supplied with
 * setAddressViewModel.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

import address.district.viewmodel.AddressBaseViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  /**
   * Public and not final, so it can be assigned directly; the constructor never sets it, so it
   * starts null.
   */
  public CustomerAddress address;

  /**
   * Starts null; it is set through setAddressViewModel, which the concrete binding implements.
   */
  public AddressBaseViewModel addressViewModel;

  @NonNull
  public final AppCompatButton addAddress;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton addNewAddress;

  @NonNull
  public final SbuxLightAppBar toolbar;

  /**
   * The view arguments come in a different order from the field declarations, so callers must
   * follow this parameter list rather than the field order.
   */
  public ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addAddress, AppCompatButton addNewAddress, RecyclerView addressList,
      SbuxLightAppBar toolbar, ConstraintLayout coordinatorRoot, TextView emptyText,
      ImageView emptyIcon, LinearLayout bottomLayout, TextView titleText,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addNewAddress = addNewAddress;
    this.addressList = addressList;
    this.toolbar = toolbar;
    this.coordinatorRoot = coordinatorRoot;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
  }

  public abstract void setAddressViewModel(@Nullable AddressBaseViewModel addressViewModel);

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the application-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }
}
