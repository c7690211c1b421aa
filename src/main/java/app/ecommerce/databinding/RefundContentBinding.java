package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for refund content inside a scroll view. Three members are bindings of included
 * layouts rather than views.
 */
public abstract class RefundContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View layoutAddress;

  @NonNull
  public final View layoutBar;

  /**
   * This is the binding of an included row, with its own views and its own pending bindings.
   */
  @NonNull
  public final SimpleItemBinding summaryItem;

  @NonNull
  public final View layoutOrderInfo;

  @NonNull
  public final View layoutRequestError;

  /**
   * These two are also included layout bindings, not plain views.
   */
  @NonNull
  public final CardLayoutBinding cardLayout;

  @NonNull
  public final DeliveryGoodsDetailBinding goodsDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View bottomView;

  /**
   * Many parameters share View or AppCompatTextView, so an order mix-up compiles silently and
   * binds the wrong view.
   */
  public RefundContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, View divider,
      AppCompatImageView statusIcon, AppCompatImageView ivStatus, View layoutAddress,
      View layoutBar, SimpleItemBinding summaryItem, View layoutOrderInfo, View layoutRequestError,
      CardLayoutBinding cardLayout, DeliveryGoodsDetailBinding goodsDetail,
      NestedScrollView scrollView, AppCompatTextView labelText, AppCompatTextView tvClose,
      AppCompatTextView noteText, AppCompatTextView tvTitle, AppCompatTextView actionText,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.ivStatus = ivStatus;
    this.layoutAddress = layoutAddress;
    this.layoutBar = layoutBar;
    this.summaryItem = summaryItem;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutRequestError = layoutRequestError;
    this.cardLayout = cardLayout;
    this.goodsDetail = goodsDetail;
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.tvClose = tvClose;
    this.noteText = noteText;
    this.tvTitle = tvTitle;
    this.actionText = actionText;
    this.bottomView = bottomView;
  }

}
