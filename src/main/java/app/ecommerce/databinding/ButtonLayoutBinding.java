/*
 * Holds typed references to ten views of a button layout: text views, image views, a FrameLayout
 * container and a ConstraintLayout. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view argument in a final field, so no
 * reference can be reassigned after construction. The class declares no bound variables or
 * setters, so it binds no data of its own.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout paymentFragment;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView svcIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * Views are matched by position, and several neighbours share a type, such as svcIcon and
   * chevronIcon, so a swapped argument still compiles and binds the wrong view.
   */
  public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatImageView ivClose, FrameLayout paymentFragment,
      ConstraintLayout contentLayout, AppCompatImageView svcIcon, AppCompatTextView labelText,
      AppCompatImageView chevronIcon, AppCompatTextView actionText, AppCompatTextView tvCharge,
      AppCompatTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.ivClose = ivClose;
    this.paymentFragment = paymentFragment;
    this.contentLayout = contentLayout;
    this.svcIcon = svcIcon;
    this.labelText = labelText;
    this.chevronIcon = chevronIcon;
    this.actionText = actionText;
    this.tvCharge = tvCharge;
    this.tvPay = tvPay;
  }
}
