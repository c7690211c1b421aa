/*
 * Declares the receipt screen binding. It holds typed fields for its plain views and for the child
 * bindings of its included layouts, plus three values (view model, activity and a
 * DrinkHintCallback presenter) whose setters a subclass implements. The constructor stores each
 * view and registers each child binding as contained, so the children's rebinding runs through
 * this binding. The getters read back the m-prefixed fields as they stand.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.delivery.drinkhint.DrinkHintCallback;
import app.drarovan.databinding.CartDiscountBinding;
import app.drarovan.databinding.ImageTextBinding;
import app.drarovan.databinding.JoinToGroupBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

/**
 * Receipt screen binding (layout activity_delivery_receipt of the current version) that nests several included
 * layouts as child bindings, each under the id of its include.
 */
public abstract class DeliveryReceiptBinding7 extends ViewDataBinding {
  /**
   * This child binding of an included layout is registered with setContainedBinding in the
   * constructor, like every other binding-typed field here.
   */
  @NonNull
  public final CartDiscountBinding headerBinding;

  @NonNull
  public final ReceiptBinding deliverCard;

  @NonNull
  public final ReceiptLabelBinding groupOrderTipsLayout;

  /**
   * A plain view, unlike the binding fields around it, so no setContainedBinding call follows its
   * assignment.
   */
  @NonNull
  public final AppCompatImageView ivQQShow;

  @NonNull
  public final JoinToGroupBinding layoutJoinToGroupCard;

  @NonNull
  public final DeliveryReceiptBinding orderCardLayout;

  @NonNull
  public final DeliveryReceiptBinding3 productsCardLayout;

  @NonNull
  public final DeliveryReceiptBinding5 footerBinding;

  @NonNull
  public final ImageTextBinding receiptErrorLayout;

  @NonNull
  public final SbuxLightAppBar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CoordinatorLayout tipsLayout;

  /**
   * Public and read directly by getViewModel, so callers get null until something assigns it.
   */
  public DeliveryReceiptViewModel mViewModel;

  public AppCompatActivity mActivity;

  public DrinkHintCallback mPresenter;

  public DeliveryReceiptBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CartDiscountBinding headerBinding, ReceiptBinding deliverCard,
      ReceiptLabelBinding groupOrderTipsLayout, AppCompatImageView ivQQShow, JoinToGroupBinding layoutJoinToGroupCard,
      DeliveryReceiptBinding orderCardLayout, DeliveryReceiptBinding3 productsCardLayout,
      DeliveryReceiptBinding5 footerBinding, ImageTextBinding receiptErrorLayout,
      SbuxLightAppBar toolbar, AppCompatImageView backIcon, CoordinatorLayout tipsLayout) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // setContainedBinding links the child to this binding so the child's rebinds are scheduled
    // through this parent; each of the eight included bindings gets this call.
    setContainedBinding(this.headerBinding);
    this.deliverCard = deliverCard;
    setContainedBinding(this.deliverCard);
    this.groupOrderTipsLayout = groupOrderTipsLayout;
    setContainedBinding(this.groupOrderTipsLayout);
    this.ivQQShow = ivQQShow;
    this.layoutJoinToGroupCard = layoutJoinToGroupCard;
    setContainedBinding(this.layoutJoinToGroupCard);
    this.orderCardLayout = orderCardLayout;
    setContainedBinding(this.orderCardLayout);
    this.productsCardLayout = productsCardLayout;
    setContainedBinding(this.productsCardLayout);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.receiptErrorLayout = receiptErrorLayout;
    setContainedBinding(this.receiptErrorLayout);
    // toolbar, backIcon and tipsLayout are plain views and are only stored.
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.tipsLayout = tipsLayout;
  }

  public abstract void setViewModel(@Nullable DeliveryReceiptViewModel viewModel);

  @Nullable
  public DeliveryReceiptViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
  }

  public abstract void setPresenter(@Nullable DrinkHintCallback presenter);

  @Nullable
  public DrinkHintCallback getPresenter() {
    return mPresenter;
  }
}
