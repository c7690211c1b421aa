package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

/**
 * Abstract binding for one row of the group confirm-order screen. View references are final and
 * set only here, so adding or removing a view in the layout means changing this constructor and
 * every caller together.
 */
public abstract class PickupGroupConfirmItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  /**
   * Shared view model for the row, set through setViewModel. It stays null until a value is set.
   */
  public PickupGroupConfirmOrderViewModel mViewModel;

  public PickupGroupConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, TextView titleText, TextView subtitleText,
      TextView priceText, ConstraintLayout discountLayout, TextView discountText,
      ImageView iconLeft, ImageView iconRight, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, TextView statusText, TextView noteText, TextView actionText,
      ConstraintLayout buttonLayout, TextView countText, TextView labelText, TextView extraText,
      TextView footerText) {
    // The base class is built first. _localFieldCount tells it how many observable fields a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.buttonLayout = buttonLayout;
    this.countText = countText;
    this.labelText = labelText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  /**
   * Null is accepted, and the row then binds with no view model.
   */
  public abstract void setViewModel(@Nullable PickupGroupConfirmOrderViewModel viewModel);
}
