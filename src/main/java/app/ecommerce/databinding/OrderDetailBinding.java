/*
 * Abstract base for an order-detail layout binding that only stores references to its views; it
 * declares no variables or binding logic. A concrete subclass maps the layout and passes each view
 * into the constructor. The constructor assigns them to public final fields and forwards the
 * binding component, root and observable-field count to ViewDataBinding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatBot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a plain view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final RecyclerPairBinding toolbar;

  /**
   * Typed only as View, like the layout fields below, so callers must cast before using any
   * type-specific API.
   */
  @NonNull
  public final View groupDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View layoutAddress;

  @NonNull
  public final View layoutBar;

  @NonNull
  public final View layoutOrderInfo;

  @NonNull
  public final View layoutRequestError;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvBottomChangeAddress;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final AppCompatImageView warningIcon;

  /**
   * Parameters are positional and many share a type, so swapping two AppCompatTextView or View
   * arguments in a subclass call still compiles but points fields at the wrong views.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatBot, ConstraintLayout rootLayout,
      RecyclerPairBinding toolbar, View groupDetail, AppCompatImageView ivBack,
      AppCompatImageView ivStatus, View layoutAddress, View layoutBar, View layoutOrderInfo,
      View layoutRequestError, NestedScrollView scrollview, AppCompatTextView tvBottomChangeAddress,
      AppCompatTextView tvClose, AppCompatTextView tvOrderStatus, AppCompatTextView tvTitle,
      AppCompatTextView tvTopTitle, View viewTop, AppCompatImageView warningIcon) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBot = chatBot;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.groupDetail = groupDetail;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.layoutAddress = layoutAddress;
    this.layoutBar = layoutBar;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutRequestError = layoutRequestError;
    this.scrollview = scrollview;
    this.tvBottomChangeAddress = tvBottomChangeAddress;
    this.tvClose = tvClose;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewTop = viewTop;
    this.warningIcon = warningIcon;
  }
}
