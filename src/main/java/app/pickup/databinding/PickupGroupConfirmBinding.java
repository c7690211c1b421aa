/*
 * Abstract data-binding base for a group-order confirmation screen that is built mostly from
 * included layouts. A concrete subclass passes every nested binding and plain view to the
 * constructor, which keeps each in a final field. Each of the eleven nested bindings is registered
 * as contained, so its rebind requests go through this binding and the whole screen refreshes
 * together. The screen's state comes from a PickupGroupConfirmOrderViewModel held in mViewModel
 * and supplied through setViewModel.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.AnimatedStatusBinding;
import app.drarovan.databinding.GroupedTextBinding;
import app.drarovan.databinding.ListSettingBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.TextPairBinding3;
import app.drarovan.databinding.ThreeTextBinding;

import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

public abstract class PickupGroupConfirmBinding extends ViewDataBinding {

  @NonNull
  public final ProductCardBinding2 productCard;

  @NonNull
  public final AnimatedStatusBinding statusBinding;

  @NonNull
  public final GroupedTextBinding groupedText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextPairBinding3 textPair;

  @NonNull
  public final ThreeTextBinding threeText;

  @NonNull
  public final PickupGroupConfirmItemBinding confirmItem;

  @NonNull
  public final SingleImageBinding singleImage;

  @NonNull
  public final ProductListBinding productList;

  @NonNull
  public final EmptyListBinding confirmOthers;

  @NonNull
  public final PickupGroupConfirmOrderBinding orderConfirm;

  @NonNull
  public final CoordinatorLayout bottomCoordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final ListSettingBinding listSetting;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds the screen's view model for the binding code; it starts out null.
   */
  public PickupGroupConfirmOrderViewModel mViewModel;

  public PickupGroupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCardBinding2 productCard, AnimatedStatusBinding statusBinding,
      GroupedTextBinding groupedText, CoordinatorLayout coordinatorLayout,
      TextPairBinding3 textPair, ThreeTextBinding threeText, PickupGroupConfirmItemBinding confirmItem,
      SingleImageBinding singleImage, ProductListBinding productList,
      EmptyListBinding confirmOthers, PickupGroupConfirmOrderBinding orderConfirm,
      CoordinatorLayout bottomCoordinator, NestedScrollView scrollView,
      CustomToastView toastView, ListSettingBinding listSetting, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
    // Each included binding is stored first and then registered. After registration, a rebind
    // request from the included binding is routed to this binding, so both refresh in one pass.
    setContainedBinding(this.productCard);
    this.statusBinding = statusBinding;
    setContainedBinding(this.statusBinding);
    this.groupedText = groupedText;
    setContainedBinding(this.groupedText);
    // Plain views such as this layout, the bottom coordinator, the scroll view, the toast view and
    // the content frame are only stored, because they have no bindings of their own to register.
    this.coordinatorLayout = coordinatorLayout;
    this.textPair = textPair;
    setContainedBinding(this.textPair);
    this.threeText = threeText;
    setContainedBinding(this.threeText);
    this.confirmItem = confirmItem;
    setContainedBinding(this.confirmItem);
    this.singleImage = singleImage;
    setContainedBinding(this.singleImage);
    this.productList = productList;
    setContainedBinding(this.productList);
    this.confirmOthers = confirmOthers;
    setContainedBinding(this.confirmOthers);
    this.orderConfirm = orderConfirm;
    setContainedBinding(this.orderConfirm);
    this.bottomCoordinator = bottomCoordinator;
    this.scrollView = scrollView;
    this.toastView = toastView;
    // listSetting is registered like the other included layouts, even though it comes after the
    // plain views in the parameter list.
    this.listSetting = listSetting;
    setContainedBinding(this.listSetting);
    this.contentFrame = contentFrame;
  }

  /**
   * Nullable, so the subclass must handle a screen that has no view model set.
   */
  public abstract void setViewModel(@Nullable PickupGroupConfirmOrderViewModel viewModel);
}
