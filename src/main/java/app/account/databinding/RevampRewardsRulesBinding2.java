/*
 * Binds a layout of a Guideline, two AppCompatTextViews and an AppCompatImageView, and holds a
 * RevampRewardsRulesViewModel in a public field whose setter a subclass supplies.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;

public abstract class RevampRewardsRulesBinding2 extends ViewDataBinding {
  /**
   * Public and non-final, so callers can write it directly without going through setViewModel; no
   * getter is declared.
   */
  public RevampRewardsRulesViewModel viewModel;

  public RevampRewardsRulesBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView titleText, AppCompatImageView iconView,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
  }

  /**
   * A ConstraintLayout Guideline is never drawn; it only offers a line for other views to be
   * constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView descriptionText;

  public abstract void setViewModel(@Nullable RevampRewardsRulesViewModel viewModel);
}
