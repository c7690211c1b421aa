/*
 * Abstract binding for the order address section; it exposes a single LinearLayout container and a
 * setter through which a subclass receives the address view model.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel;

public abstract class DeliveryOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  public DeliveryOrderAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
  }

  /**
   * Accepts null, so the view model can be cleared as well as set.
   */
  public abstract void setViewModel(@Nullable DeliveryOrderAddressViewModel viewModel);
}
