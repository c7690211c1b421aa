/*
 * Holds the views of a bar that combines an action button, dividers, labels and values with a star
 * area. The star area contains a Lottie animation view and two star icons. The class also holds
 * text, state and flag variables. Most setters are abstract, so a concrete subclass binds them.
 * isExpanded, getIsDoubleStar and setIsDoubleStar are plain field accessors. There is no inflate
 * method here, so an instance has to come from the data binding library's generic inflate or bind
 * calls.
 */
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
 * Binding of the bottom total-price bar with stars (drarovan_layout_bottom_total_price_with_star_bar):
 * the confirm screens and payment sheets read its views under these names. It declares no inflate
 * method.
 */
public abstract class LottieStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatTextView disabledButtonText;

  @NonNull
  public final AppCompatImageView exclamatoryMark;

  @NonNull
  public final LottieAnimationView bonusStarsAnimView;

  @NonNull
  public final AppCompatImageView ivBonusStars;

  @NonNull
  public final AppCompatImageView ivStars;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View starsContainer;

  @NonNull
  public final AppCompatTextView starsInfo;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  public String mTitle;

  public String mSubtitle;

  public String mCode;

  public String mHint;

  public CharSequence mText;

  public boolean mExpanded;

  public boolean mSelected;

  /**
   * Tri-state: unlike mSelected and mExpanded, this is a Boolean object and can be null.
   */
  public Boolean mChecked;

  /** Whether the shown stars belong to a double-star activity; the screens compare it to replay the animation. */
  public Boolean mIsDoubleStar;

  public LottieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, LinearLayoutCompat actionRow, View dividerOne,
      AppCompatTextView disabledButtonText, AppCompatImageView exclamatoryMark, LottieAnimationView bonusStarsAnimView,
      AppCompatImageView ivBonusStars, AppCompatImageView ivStars, View dividerTwo,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, View starsContainer,
      AppCompatTextView starsInfo, AppCompatTextView valueTwo, AppCompatTextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.actionRow = actionRow;
    this.dividerOne = dividerOne;
    this.disabledButtonText = disabledButtonText;
    this.exclamatoryMark = exclamatoryMark;
    this.bonusStarsAnimView = bonusStarsAnimView;
    this.ivBonusStars = ivBonusStars;
    this.ivStars = ivStars;
    this.dividerTwo = dividerTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.starsContainer = starsContainer;
    this.starsInfo = starsInfo;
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
   * Returns the field as is. Because it is a primitive, it reads false until something writes it.
   */
  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Null until a value is set, so any caller comparing it must allow for null.
   */
  @Nullable
  public Boolean getIsDoubleStar() {
    return mIsDoubleStar;
  }

  /**
   * Only assigns the field. Unlike the abstract setters, it neither marks anything dirty nor
   * requests a rebind, so no bound view is refreshed by this call.
   */
  public void setIsDoubleStar(@Nullable Boolean isDoubleStar) {
    mIsDoubleStar = isDoubleStar;
  }
}
