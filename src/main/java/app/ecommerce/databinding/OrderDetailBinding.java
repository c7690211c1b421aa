package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Order detail screen holder. It declares no variables and no setters, so all content is set on
 * the views directly.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatBot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding for an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final DeliveryGoodsDetailBinding toolbar;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The four sections are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View layoutAddress;

  @NonNull
  public final View layoutBar;

  @NonNull
  public final View layoutOrderInfo;

  @NonNull
  public final View layoutRequestError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView warningIcon;

  /**
   * Eighteen parameters, several of the same type. The order must match the field list exactly,
   * because a swap still compiles.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatBot, ConstraintLayout rootLayout,
      DeliveryGoodsDetailBinding toolbar, View contentDivider, AppCompatImageView ivBack,
      AppCompatImageView ivStatus, View layoutAddress, View layoutBar, View layoutOrderInfo,
      View layoutRequestError, NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView tvClose, AppCompatTextView tvOrderStatus, AppCompatTextView tvTitle,
      AppCompatTextView noteText, View bottomDivider, AppCompatImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBot = chatBot;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.contentDivider = contentDivider;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.layoutAddress = layoutAddress;
    this.layoutBar = layoutBar;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutRequestError = layoutRequestError;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.tvClose = tvClose;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.noteText = noteText;
    this.bottomDivider = bottomDivider;
    this.warningIcon = warningIcon;
  }
}
