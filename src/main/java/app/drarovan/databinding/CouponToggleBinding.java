/*
 * Abstract binding for a coupon toggle row with title, subtitle and action text, an arrow image
 * and a content container, plus checked and expanded Boolean variables set through abstract
 * setters. ConfirmSummaryBinding embeds it as an included layout and registers it as a contained
 * binding.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CouponToggleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nullable Boolean, so null, true and false are three distinct states the setter has to handle.
   */
  public Boolean mChecked;

  public Boolean mExpanded;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvAction;

  public CouponToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView ivArrow, AppCompatTextView tvSubtitle,
      ConstraintLayout layoutContent, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
    this.tvSubtitle = tvSubtitle;
    this.layoutContent = layoutContent;
    this.tvAction = tvAction;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setExpanded(@Nullable Boolean expanded);
}
