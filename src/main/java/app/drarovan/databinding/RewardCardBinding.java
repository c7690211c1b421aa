/*
 * Holds the four views of a reward card: the card, its count text, its image and a tips text. They
 * are final fields that a subclass fills once through the protected constructor. No variables or
 * inflate helpers are declared here, so instances only come from that subclass.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class RewardCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView rewardCard;

  @NonNull
  public final AppCompatTextView rewardCount;

  @NonNull
  public final AppCompatImageView rewardImage;

  @NonNull
  public final AppCompatTextView rewardsTips;

  protected RewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rewardCard, AppCompatTextView rewardCount, AppCompatImageView rewardImage, AppCompatTextView rewardsTips) {
    // The base must be set up with the component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCard = rewardCard;
    this.rewardCount = rewardCount;
    this.rewardImage = rewardImage;
    this.rewardsTips = rewardsTips;
  }

}
