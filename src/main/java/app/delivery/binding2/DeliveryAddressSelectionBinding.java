/*
 * Abstract binding for the delivery address selection screen that keeps five views, one of them an
 * included address list binding, and offers static inflate methods to create it. The
 * three-argument inflate fills in the default binding component and calls the four-argument one,
 * which inflates fragment_delivery_address_selection through ViewDataBinding.inflateInternal. The
 * constructor stores the views and links the address list binding to this one.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.binding.AddressListBinding3;

import com.jaldara.cn.delivery.widget.DeliveryOrderTimeView;
import com.jaldara.cn.mod.R;

public abstract class DeliveryAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AddressListBinding3 addressList;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final DeliveryOrderTimeView orderTimeView;
  @NonNull
  public final AppCompatTextView titleText;

  public DeliveryAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressListBinding3 addressList, FrameLayout frameLayout,
      LinearLayout container, DeliveryOrderTimeView orderTimeView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    // Marks addressList as contained in this binding, so rebinds it asks for are passed up to this
    // binding instead of running on their own; it has to come after the assignment above because
    // it reads the field.
    setContainedBinding(this.addressList);
    this.frameLayout = frameLayout;
    this.container = container;
    this.orderTimeView = orderTimeView;
    this.titleText = titleText;
  }

  /**
   * Takes whatever component DataBindingUtil currently holds as its default, so callers need not
   * supply one.
   */
  @NonNull
  public static DeliveryAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; parent and attachToParent
    // mean the same as they do for LayoutInflater.
    return inflateInternal(inflater, R.layout.fragment_delivery_address_selection, parent, attachToParent, component);
  }
}
