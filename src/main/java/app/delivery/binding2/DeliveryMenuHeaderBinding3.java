/*
 * Declares the abstract binding for a delivery menu header. It holds a CardView, a nested header
 * binding and two view-model fields, which concrete subclasses fill through the abstract setters.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;

public abstract class DeliveryMenuHeaderBinding3 extends ViewDataBinding {
  public DeliveryViewModel mDeliveryViewModel;

  public DeliveryMenuHeaderViewModel mDeliveryMenuHeaderViewModel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DeliveryMenuHeaderBinding4 headerBinding;

  public DeliveryMenuHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryMenuHeaderBinding4 headerBinding,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering the nested binding as contained routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.headerBinding);
    this.cardView = cardView;
  }

  public abstract void setDeliveryViewModel(@Nullable DeliveryViewModel deliveryViewModel);

  public abstract void setDeliveryMenuHeaderViewModel(
      @Nullable DeliveryMenuHeaderViewModel deliveryMenuHeaderViewModel);
}
