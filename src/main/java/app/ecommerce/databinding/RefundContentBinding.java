/*
 * Holds the views of a refund content screen: header texts and icons, a scroll view, and several
 * sections. Some sections are kept only as plain View references. Three others are bindings of
 * included layouts, so their own views and state are reached through those nested bindings. No
 * variables are declared, and the constructor just keeps all nineteen references.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class RefundContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatBot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as View, so only generic View operations such as visibility are available without a
   * cast.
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

  /**
   * A nested binding for an included row. Its views are reached as layoutGetEvidence.tvTitle and
   * so on, not from this binding's root.
   */
  @NonNull
  public final SimpleItemBinding layoutGetEvidence;

  @NonNull
  public final View layoutOrderInfo;

  @NonNull
  public final View layoutRequestError;

  /**
   * A nested binding for the pickup store card included in this layout.
   */
  @NonNull
  public final CardLayoutBinding layoutPickupStoreInfo;

  /**
   * A nested binding for the goods info section, held as a RecyclerPairBinding.
   */
  @NonNull
  public final RecyclerPairBinding layoutGoodsInfo;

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

  /**
   * Nineteen references arrive in a fixed order that must match the parameter list exactly, since
   * several share a type and a swap would still compile.
   */
  public RefundContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatBot, ConstraintLayout rootLayout, View groupDetail,
      AppCompatImageView ivBack, AppCompatImageView ivStatus, View layoutAddress,
      View layoutBar, SimpleItemBinding layoutGetEvidence, View layoutOrderInfo, View layoutRequestError,
      CardLayoutBinding layoutPickupStoreInfo, RecyclerPairBinding layoutGoodsInfo,
      NestedScrollView scrollview, AppCompatTextView tvBottomChangeAddress, AppCompatTextView tvClose,
      AppCompatTextView tvOrderStatus, AppCompatTextView tvTitle, AppCompatTextView tvTopTitle,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBot = chatBot;
    this.rootLayout = rootLayout;
    this.groupDetail = groupDetail;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.layoutAddress = layoutAddress;
    this.layoutBar = layoutBar;
    this.layoutGetEvidence = layoutGetEvidence;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutRequestError = layoutRequestError;
    this.layoutPickupStoreInfo = layoutPickupStoreInfo;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.scrollview = scrollview;
    this.tvBottomChangeAddress = tvBottomChangeAddress;
    this.tvClose = tvClose;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewTop = viewTop;
  }

}
