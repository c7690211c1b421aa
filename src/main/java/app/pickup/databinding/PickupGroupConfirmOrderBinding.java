/*
 * Holds the container, divider and title views of the group confirm-order layout, together with
 * its view model, for Android data binding. The views are fixed at construction, and setting the
 * view model is left to a subclass.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

public abstract class PickupGroupConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Starts null, and this class never assigns it.
   */
  public PickupGroupConfirmOrderViewModel mViewModel;

  public PickupGroupConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View divider, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable PickupGroupConfirmOrderViewModel viewModel);
}
