package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a status panel with a Lottie animation and three label/value rows. It declares no
 * inflate method.
 */
public abstract class LottieStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView arrowLeft;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  public String mTitle;

  public String mSubtitle;

  public String mCode;

  public String mHint;

  public CharSequence mText;

  /**
   * mExpanded and mSelected are primitives that default to false. mChecked is boxed, so null is a
   * third state, distinct from false.
   */
  public boolean mExpanded;

  public boolean mSelected;

  public Boolean mChecked;

  public LottieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, LinearLayoutCompat actionRow, View dividerOne,
      AppCompatTextView statusText, AppCompatImageView statusIcon, LottieAnimationView animationView,
      AppCompatImageView arrowLeft, AppCompatImageView arrowRight, View dividerTwo,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, View dividerThree,
      AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionRow = actionRow;
    this.dividerOne = dividerOne;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.animationView = animationView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.dividerTwo = dividerTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dividerThree = dividerThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setCode(@Nullable String code);

  public abstract void setHint(@Nullable String hint);

  public abstract void setText(@Nullable CharSequence text);

  public abstract void setExpanded(boolean expanded);

  /**
   * Reads the field directly, so it reports false until a value has been assigned to mExpanded.
   */
  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setSelected(boolean selected);

  /**
   * Accepts null. Auto-unboxing a null mChecked into a boolean throws NullPointerException.
   */
  public abstract void setChecked(@Nullable Boolean checked);
}
