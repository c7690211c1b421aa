/*
 * Abstract data binding for a pickup receipt with TextViews for creation time, total price and
 * order status; its PickupReceiptViewModel comes through the abstract setViewModel, and the
 * constructor only stores the views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBinding2 extends ViewDataBinding {
  /**
   * Field for the viewModel variable; may be null because setViewModel accepts null.
   */
  public PickupReceiptViewModel mViewModel;
  @NonNull
  public final TextView createTimeView;
  @NonNull
  public final TextView totalPriceView;
  @NonNull
  public final TextView orderStatusView;

  public PickupReceiptBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , TextView createTimeView
      , TextView totalPriceView
      , TextView orderStatusView
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.createTimeView = createTimeView;
      this.totalPriceView = totalPriceView;
      this.orderStatusView = orderStatusView;
  }

  public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
