/*
 * Abstract binding for an order list section that holds a divider view, a RecyclerView for the
 * orders and a title text; the constructor passes the root and field count to ViewDataBinding and
 * stores the three views, and there are no variables or included bindings.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeliveryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final RecyclerView orderList;
  @NonNull
  public final AppCompatTextView titleText;

  public DeliveryOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView orderList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.orderList = orderList;
    this.titleText = titleText;
  }
}
