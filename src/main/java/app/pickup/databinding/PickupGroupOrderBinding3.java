/*
 * Gathers the views of the group order screen: a coordinator with toolbar, content area and bottom
 * bar, a toast view, title and count texts, and three included layouts that have their own binding
 * classes. The constructor stores each reference and registers the three included bindings as
 * contained in this one. The view model setter is abstract.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.CartItemSummaryBinding;
import app.mobile.order.pickup.databinding.MopErrorBinding;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.mop.core.custom.PickupPromotionsToolBar;
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel;

public abstract class PickupGroupOrderBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomToastView toastView;

  /**
   * Included layout, so this field is a binding rather than a view, and its inner views are
   * reached through it.
   */
  @NonNull
  public final CartItemSummaryBinding headerBinding;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * menuItem is the included mop_layout_group_menu_cart.
   */
  @NonNull
  public final PickupGroupOrderBinding menuItem;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * promotionBar is the included mop_error.
   */
  @NonNull
  public final MopErrorBinding promotionBar;

  @NonNull
  public final PickupPromotionsToolBar toolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Starts null, and this class never assigns it.
   */
  public PickupGroupOrderViewModel mViewModel;

  /**
   * Receives the included layouts as bindings that already exist, not as root views. Callers
   * therefore reach their inner views through headerBinding, menuItem and promotionBar.
   */
  public PickupGroupOrderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToastView toastView, CartItemSummaryBinding headerBinding, FrameLayout frame,
      RelativeLayout contentLayout, FrameLayout container, AppCompatTextView titleText,
      LinearLayout bottomBar, PickupGroupOrderBinding menuItem, AppCompatImageView imageView,
      MopErrorBinding promotionBar, PickupPromotionsToolBar toolbar, CoordinatorLayout coordinator,
      AppCompatTextView countText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastView = toastView;
    this.headerBinding = headerBinding;
    // setContainedBinding links the included header binding to this one, so the runtime treats it
    // as a child of this binding's layout. menuItem and promotionBar get the same step below.
    setContainedBinding(this.headerBinding);
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.container = container;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.menuItem = menuItem;
    setContainedBinding(this.menuItem);
    this.imageView = imageView;
    this.promotionBar = promotionBar;
    setContainedBinding(this.promotionBar);
    this.toolbar = toolbar;
    this.coordinator = coordinator;
    this.countText = countText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable PickupGroupOrderViewModel viewModel);
}
