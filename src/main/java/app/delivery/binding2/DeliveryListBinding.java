/*
 * Holds a single RecyclerView, the delivery list, from an inflated layout. It declares no binding
 * variable, so it offers no setter.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeliveryListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView deliveryList;

  public DeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView deliveryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryList = deliveryList;
  }
}
