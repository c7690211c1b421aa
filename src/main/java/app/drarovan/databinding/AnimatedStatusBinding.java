/*
 * Holds the views of an animated status row and four values bound to them. The constructor passes
 * the component, root and local field count to ViewDataBinding, then stores each view as given.
 * Each setter is abstract and left to a subclass. Each getter only returns its protected field.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class AnimatedStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView iconBadge;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  @Nullable
  protected String title;

  /**
   * A primitive, so getExpanded returns false until a subclass sets it, while the three String
   * fields start as null.
   */
  protected boolean expanded;

  @Nullable
  protected String description;

  @Nullable
  protected String actionLabel;

  /**
   * Views must arrive non-null and in this parameter order, as the field annotations state;
   * nothing here checks them.
   */
  protected AnimatedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconLeft, AppCompatImageView ivBack, LottieAnimationView loadingAnimation, AppCompatImageView iconBadge, AppCompatImageView iconArrow, View divider, TextView titleText, TextView descriptionText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.ivBack = ivBack;
    this.loadingAnimation = loadingAnimation;
    this.iconBadge = iconBadge;
    this.iconArrow = iconArrow;
    this.divider = divider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  /**
   * Abstract, so how the title is applied is decided by the subclass; getTitle only reads the
   * field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return expanded;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return description;
  }

  public abstract void setActionLabel(@Nullable String actionLabel);

  @Nullable
  public String getActionLabel() {
    return actionLabel;
  }

}
