/*
 * Declares the typed view references for a group-order cart screen, along with its two view-model
 * slots. The constructor takes every view and nested binding from a caller that has already
 * inflated the layout. It links the five nested bindings to this binding so that their rebinds go
 * through it. Concrete subclasses supply the two view-model setters and decide how each value
 * reaches the views.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel;
import com.jaldara.cn.drarovan.base.view.CustomToastView;

import app.drarovan.databinding.CartItemSummaryBinding;
import app.drarovan.databinding.CheckboxTextBinding;
import app.drarovan.databinding.ListSettingBinding;

public abstract class DeliveryGroupCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckboxTextBinding toolbar;

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final CartItemSummaryBinding emptyState;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final DeliveryGroupOrderCartBinding2 cartSummary;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DeliveryGroupOrderCartBinding4 footer;

  @NonNull
  public final GroupOrderCartFeedBinding noticeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final ListSettingBinding bottomBar;

  /**
   * Holds the cart view model once a subclass's setCartViewModel stores it; it is null until then.
   */
  public DeliveryGroupOrderCartViewModel mCartViewModel;

  public DeliveryGroupOrderCartFeedMyOrderViewModel mFeedViewModel;

  /**
   * Nested bindings and plain views arrive already built. This class only keeps them, so the
   * caller must pass them in this parameter order.
   */
  public DeliveryGroupCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxTextBinding toolbar, SbuxLightAppBar appBar, CartItemSummaryBinding emptyState,
      RecyclerView itemList, DeliveryGroupOrderCartBinding2 cartSummary,
      AppCompatTextView titleText, DeliveryGroupOrderCartBinding4 footer,
      GroupOrderCartFeedBinding noticeView, NestedScrollView scrollView,
      CustomToastView toastView, ListSettingBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the nested binding as contained by this one, so its rebind requests are routed
    // through this binding. The plain views such as appBar and itemList need no such call.
    setContainedBinding(this.toolbar);
    this.appBar = appBar;
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.itemList = itemList;
    this.cartSummary = cartSummary;
    setContainedBinding(this.cartSummary);
    this.titleText = titleText;
    this.footer = footer;
    setContainedBinding(this.footer);
    this.noticeView = noticeView;
    setContainedBinding(this.noticeView);
    this.scrollView = scrollView;
    this.toastView = toastView;
    this.bottomBar = bottomBar;
    setContainedBinding(this.bottomBar);
  }

  /**
   * Both setters are abstract and accept null, so any caller must go through a concrete subclass
   * to attach view models.
   */
  public abstract void setCartViewModel(@Nullable DeliveryGroupOrderCartViewModel cartViewModel);

  public abstract void setFeedViewModel(
      @Nullable DeliveryGroupOrderCartFeedMyOrderViewModel feedViewModel);
}
