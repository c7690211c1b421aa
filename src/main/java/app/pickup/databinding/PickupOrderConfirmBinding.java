/*
 * Declares the shared shape of the order-confirmation screen binding: references to twelve
 * included child bindings, six plain views and four view-model variables for store, time,
 * star-redeem and order state. The constructor stores every reference it is given and registers
 * each child binding with this parent. The four setters are abstract, so this class holds the
 * variable fields but defines no storing or rebind logic. Fields are final and set only in the
 * constructor, so a binding instance is tied to one inflated view tree.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.CheckBoxBinding;
import app.drarovan.databinding.IconTextBinding;
import app.drarovan.databinding.ImageLabelBinding2;
import app.drarovan.databinding.LottieStatusBinding;
import app.drarovan.databinding.DraroVanTitleTextBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.RecommendBaseBinding;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.SubTotalBinding;
import app.drarovan.databinding.ThreeTextBinding;

import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;
import com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;

public abstract class PickupOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ProductCardBinding2 includedTopBar;

  @NonNull
  public final CheckBoxBinding includedProductList;

  @NonNull
  public final ImageLabelBinding2 includedCoupon;

  @NonNull
  public final LottieStatusBinding includedPayment;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ThreeTextBinding includedStoreInfo;

  @NonNull
  public final SingleImageBinding includedTimeSelector;

  @NonNull
  public final SubTotalBinding includedStarRedeem;

  @NonNull
  public final EmptyListBinding includedHeader;

  @NonNull
  public final RecommendBaseBinding includedSummary;

  @NonNull
  public final DraroVanTitleTextBinding includedBottomBar;

  @NonNull
  public final IconTextBinding includedDivider;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final SrKitView srKitView;

  @NonNull
  public final PickupStaffDiscountBinding includedFooter;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * These variables start null and may be null; the abstract setters below accept null.
   */
  public PickupOrderStarRedeemViewModel starRedeemViewModel;

  public PickupOrderViewModel orderViewModel;

  public PickupOrderStoreViewModel storeViewModel;

  public PickupOrderTimeViewModel timeViewModel;

  public PickupOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCardBinding2 includedTopBar, CheckBoxBinding includedProductList,
      ImageLabelBinding2 includedCoupon, LottieStatusBinding includedPayment,
      CoordinatorLayout coordinatorRoot, ThreeTextBinding includedStoreInfo,
      SingleImageBinding includedTimeSelector, SubTotalBinding includedStarRedeem,
      EmptyListBinding includedHeader, RecommendBaseBinding includedSummary,
      DraroVanTitleTextBinding includedBottomBar, IconTextBinding includedDivider,
      NestedScrollView scrollContainer, CustomToastView toastView, SrKitView srKitView,
      PickupStaffDiscountBinding includedFooter, FrameLayout contentContainer,
      AppCompatTextView titleText) {
    // The local field count comes from the caller and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTopBar = includedTopBar;
    // setContainedBinding makes this binding the child's container, so the child's rebind requests
    // are routed through this parent.
    setContainedBinding(this.includedTopBar);
    this.includedProductList = includedProductList;
    setContainedBinding(this.includedProductList);
    this.includedCoupon = includedCoupon;
    setContainedBinding(this.includedCoupon);
    this.includedPayment = includedPayment;
    setContainedBinding(this.includedPayment);
    // Plain views such as this one are stored without registration because only ViewDataBinding
    // children can be contained.
    this.coordinatorRoot = coordinatorRoot;
    this.includedStoreInfo = includedStoreInfo;
    setContainedBinding(this.includedStoreInfo);
    this.includedTimeSelector = includedTimeSelector;
    setContainedBinding(this.includedTimeSelector);
    this.includedStarRedeem = includedStarRedeem;
    setContainedBinding(this.includedStarRedeem);
    this.includedHeader = includedHeader;
    setContainedBinding(this.includedHeader);
    this.includedSummary = includedSummary;
    setContainedBinding(this.includedSummary);
    this.includedBottomBar = includedBottomBar;
    setContainedBinding(this.includedBottomBar);
    this.includedDivider = includedDivider;
    setContainedBinding(this.includedDivider);
    // The scroll container, toast view, kit view, content frame and title text are likewise plain
    // references with no registration.
    this.scrollContainer = scrollContainer;
    this.toastView = toastView;
    this.srKitView = srKitView;
    // The footer is the last child binding registered; twelve children in total go through
    // setContainedBinding.
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
    this.contentContainer = contentContainer;
    this.titleText = titleText;
  }

  /**
   * Each setter takes a nullable view model; how it stores it and schedules a rebind is left to
   * the concrete class.
   */
  public abstract void setTimeViewModel(@Nullable PickupOrderTimeViewModel timeViewModel);

  public abstract void setOrderViewModel(@Nullable PickupOrderViewModel orderViewModel);

  public abstract void setStarRedeemViewModel(
      @Nullable PickupOrderStarRedeemViewModel starRedeemViewModel);

  public abstract void setStoreViewModel(@Nullable PickupOrderStoreViewModel storeViewModel);
}
