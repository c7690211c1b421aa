/*
 * Holds the views of an animated panel: a constraint root, a motion layout, a Lottie animation
 * view, seven star images, two further icons, a close button, two plain views and eight text
 * views. No variables are declared. All content and animation control go through these final
 * fields, which are set once in the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ECommerceLottieMotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The seven star fields are declared and passed in alphabetical order (Five, Four, One, Seven,
   * Six, Three, Two), not in numeric order.
   */
  @NonNull
  public final AppCompatImageView flyStarFive;

  @NonNull
  public final AppCompatImageView flyStarFour;

  @NonNull
  public final AppCompatImageView flyStarOne;

  @NonNull
  public final AppCompatImageView flyStarSeven;

  @NonNull
  public final AppCompatImageView flyStarSix;

  @NonNull
  public final AppCompatImageView flyStarThree;

  @NonNull
  public final AppCompatImageView flyStarTwo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ninthIcon;

  @NonNull
  public final AppCompatImageView tenthIcon;

  /**
   * Typed only as View, so calls specific to the real widget need a cast.
   */
  @NonNull
  public final View layoutPickup;

  @NonNull
  public final View line;

  /**
   * Nothing here starts or stops playback, because this class binds no variables.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * All 23 views are matched by position. The star arguments follow the alphabetical field order,
   * so swapping two image arguments of the same type would compile and attach the wrong view
   * without any error.
   */
  public ECommerceLottieMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView flyStarFive, AppCompatImageView flyStarFour,
      AppCompatImageView flyStarOne, AppCompatImageView flyStarSeven, AppCompatImageView flyStarSix,
      AppCompatImageView flyStarThree, AppCompatImageView flyStarTwo, AppCompatImageView ivClose,
      AppCompatImageView ninthIcon, AppCompatImageView tenthIcon, View layoutPickup,
      View line, LottieAnimationView animationView, MotionLayout motionLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView countText, AppCompatTextView labelText, AppCompatTextView actionText,
      AppCompatTextView footerText, AppCompatTextView noteText) {
    // Base state is set before any view field, so every field is still null while the superclass
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flyStarFive = flyStarFive;
    this.flyStarFour = flyStarFour;
    this.flyStarOne = flyStarOne;
    this.flyStarSeven = flyStarSeven;
    this.flyStarSix = flyStarSix;
    this.flyStarThree = flyStarThree;
    this.flyStarTwo = flyStarTwo;
    this.ivClose = ivClose;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.layoutPickup = layoutPickup;
    this.line = line;
    this.animationView = animationView;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.noteText = noteText;
  }
}
