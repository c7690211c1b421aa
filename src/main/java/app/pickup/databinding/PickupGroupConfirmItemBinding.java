/*
 * Abstract data-binding base for one block of the group-order confirmation screen. A concrete
 * subclass inflates the layout and passes in five constraint layouts, two image views and eleven
 * text views, which are kept in final fields. It takes the same PickupGroupConfirmOrderViewModel
 * type as the screen binding, held in mViewModel and supplied through setViewModel. This lets it
 * be fed the same view model object as the screen.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

public abstract class PickupGroupConfirmItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView starsText;

  @NonNull
  public final ConstraintLayout rewardsLayout;

  @NonNull
  public final TextView noticeText;

  /**
   * applyContainer is typed as an ImageView, so it can show a drawable but cannot hold child
   * views.
   */
  @NonNull
  public final ImageView applyContainer;

  @NonNull
  public final ImageView starsIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView applyTitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout novaContainer;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  public PickupGroupConfirmOrderViewModel mViewModel;

  /**
   * Arguments must follow this exact order. Many neighbouring parameters share a type, so a swap
   * would still compile but would wire the wrong view into a field.
   */
  public PickupGroupConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, TextView titleText, TextView subtitleText,
      TextView starsText, ConstraintLayout rewardsLayout, TextView noticeText,
      ImageView applyContainer, ImageView starsIcon, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, TextView promotionText, TextView applyTitleText, TextView actionText,
      ConstraintLayout novaContainer, TextView applyText, TextView labelText, TextView extraText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.starsText = starsText;
    this.rewardsLayout = rewardsLayout;
    this.noticeText = noticeText;
    this.applyContainer = applyContainer;
    this.starsIcon = starsIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.promotionText = promotionText;
    this.applyTitleText = applyTitleText;
    this.actionText = actionText;
    this.novaContainer = novaContainer;
    this.applyText = applyText;
    this.labelText = labelText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  /**
   * Accepts null; with no view model the block has nothing to read.
   */
  public abstract void setViewModel(@Nullable PickupGroupConfirmOrderViewModel viewModel);
}
