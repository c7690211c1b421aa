package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds ten icons, a Lottie animation inside a motion layout, and eight text views. No variables
 * are declared, so callers drive every view directly.
 */
public abstract class ECommerceLottieMotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  @NonNull
  public final AppCompatImageView seventhIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ninthIcon;

  /**
   * The icons are separate fields rather than a list, so code touching all of them must name each
   * of the ten.
   */
  @NonNull
  public final AppCompatImageView tenthIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * No variable drives this view, so playback is started and stopped by whoever holds this
   * binding.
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
   * Twenty-three views are passed by position: ten share AppCompatImageView and eight share
   * AppCompatTextView. Any swap among them compiles and binds the wrong view.
   */
  public ECommerceLottieMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon,
      AppCompatImageView sixthIcon, AppCompatImageView seventhIcon, AppCompatImageView ivClose,
      AppCompatImageView ninthIcon, AppCompatImageView tenthIcon, View topDivider,
      View bottomDivider, LottieAnimationView animationView, MotionLayout motionLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView countText, AppCompatTextView labelText, AppCompatTextView actionText,
      AppCompatTextView footerText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.ivClose = ivClose;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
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
