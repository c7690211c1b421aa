/*
 * Abstract binding for a layout built around a MotionLayout, exposing icon, arrow, badge and side
 * images, title, price, old price and count texts, a divider and a background view. Its only
 * abstract setter, setProgress, takes an int. No field here holds that value, so the subclass
 * decides how it is applied.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  public MotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, ImageView ivLeft, ImageView ivRight, ImageView ivArrow,
      AppCompatImageView ivBadge, MotionLayout motionLayout, TextView tvPrice, TextView tvOldPrice,
      TextView tvCount, View divider, View background) {
    // Only stores the twelve views; no motion state or text is set here, so the layout's start
    // values hold until a caller or setProgress changes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.motionLayout = motionLayout;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvCount = tvCount;
    this.divider = divider;
    this.background = background;
  }

  /**
   * Takes a primitive int, so callers cannot pass null, unlike the Boolean setters of other
   * bindings in this package.
   */
  public abstract void setProgress(int progress);
}
