/*
 * Binds a layout of two ConstraintLayouts, three AppCompatImageViews and five AppCompatTextViews,
 * with no data variable. The constructor passes component, root and field count to ViewDataBinding
 * and stores each view in a final field of the same name.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsSummaryBinding extends ViewDataBinding {
  /**
   * Five AppCompatTextView parameters in a row mean a wrong argument order still compiles; textOne
   * through textFive get whatever views arrive in those positions.
   */
  public RewardsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftLayout, ConstraintLayout clReward, AppCompatImageView ivCup,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.clReward = clReward;
    this.ivCup = ivCup;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final AppCompatImageView ivCup;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;
}
