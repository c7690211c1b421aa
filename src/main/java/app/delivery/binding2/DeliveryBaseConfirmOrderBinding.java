/*
 * Abstract binding for the base order confirmation screen that gathers sixteen views in final
 * fields. Twelve of them are bindings of included layouts, and four, the coordinator layout, the
 * delivery mode view, the scroll view and the toast view, are plain views. The constructor passes
 * the root and field count to ViewDataBinding and then stores each piece. Right after storing each
 * included binding it registers that binding with setContainedBinding, so rebinds requested inside
 * those layouts flow up to this binding. The screen's view model arrives through the abstract
 * setViewModel, which a subclass implements.
 */
package app.delivery.binding2;

import android.view.View;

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

import com.jaldara.cn.delivery.base.view.DeliveryModeView;
import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel;
import com.jaldara.cn.drarovan.base.view.CustomToastView;

public abstract class DeliveryBaseConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ProductCardBinding2 productCard;
  @NonNull
  public final AnimatedStatusBinding animatedStatus;
  @NonNull
  public final GroupedTextBinding groupedText;
  @NonNull
  public final DeliveryListBinding checkoutAd;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final TextPairBinding3 textPair;
  @NonNull
  public final DeliveryModeView deliveryModeView;
  @NonNull
  public final ThreeTextBinding threeText;
  @NonNull
  public final SingleImageBinding singleImage;
  @NonNull
  public final RecyclerViewBinding recyclerView;
  @NonNull
  public final DeliveryOrderListBinding orderList;
  @NonNull
  public final PaymentMethodsBinding paymentMethods;
  @NonNull
  public final DeliveryConfirmOrderBinding2 confirmOrder;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final CustomToastView toastView;
  @NonNull
  public final ListSettingBinding listSetting;
  /**
   * Public and not final, so code outside the class can read or replace it; it starts null.
   */
  public DeliveryBaseConfirmOrderViewModel mViewModel;

  public DeliveryBaseConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCardBinding2 productCard, AnimatedStatusBinding animatedStatus,
      GroupedTextBinding groupedText, DeliveryListBinding checkoutAd,
      CoordinatorLayout coordinatorLayout, TextPairBinding3 textPair,
      DeliveryModeView deliveryModeView, ThreeTextBinding threeText, SingleImageBinding singleImage,
      RecyclerViewBinding recyclerView, DeliveryOrderListBinding orderList,
      PaymentMethodsBinding paymentMethods, DeliveryConfirmOrderBinding2 confirmOrder,
      NestedScrollView scrollView, CustomToastView toastView, ListSettingBinding listSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
    // Each setContainedBinding call reads the field assigned on the line before it, so the pairs
    // must stay in this order; the plain views get no such call because they are not bindings.
    setContainedBinding(this.productCard);
    this.animatedStatus = animatedStatus;
    setContainedBinding(this.animatedStatus);
    this.groupedText = groupedText;
    setContainedBinding(this.groupedText);
    this.checkoutAd = checkoutAd;
    setContainedBinding(this.checkoutAd);
    this.coordinatorLayout = coordinatorLayout;
    this.textPair = textPair;
    setContainedBinding(this.textPair);
    this.deliveryModeView = deliveryModeView;
    this.threeText = threeText;
    setContainedBinding(this.threeText);
    this.singleImage = singleImage;
    setContainedBinding(this.singleImage);
    this.recyclerView = recyclerView;
    setContainedBinding(this.recyclerView);
    this.orderList = orderList;
    setContainedBinding(this.orderList);
    this.paymentMethods = paymentMethods;
    setContainedBinding(this.paymentMethods);
    this.confirmOrder = confirmOrder;
    setContainedBinding(this.confirmOrder);
    this.scrollView = scrollView;
    this.toastView = toastView;
    this.listSetting = listSetting;
    setContainedBinding(this.listSetting);
  }

  /**
   * Nullable by its annotation; how a new view model is stored and bound is decided by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DeliveryBaseConfirmOrderViewModel viewModel);
}
