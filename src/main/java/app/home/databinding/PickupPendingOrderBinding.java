/*
 * Abstract binding for a pickup pending-order view with five text views and a
 * PickupPendingOrderViewModel field; the concrete subclass supplies the views to the constructor
 * and implements setViewModel.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;

public abstract class PickupPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Has no initializer, so it is null until a model is stored.
   */
  public PickupPendingOrderViewModel mViewModel;

  public PickupPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView statusText, AppCompatTextView timeText,
      AppCompatTextView addressText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.actionText = actionText;
  }

  /**
   * The annotation allows null; how the model reaches the five text views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable PickupPendingOrderViewModel viewModel);
}
