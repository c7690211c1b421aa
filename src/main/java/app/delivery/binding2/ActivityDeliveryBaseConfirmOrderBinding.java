/*
 * This binding of the delivery confirm layout holds its included sections as child bindings and
 * its plain views as fields. It also holds the time, address and order view models as bindable
 * variables. The constructor stores each part and links every included section to this binding.
 * The abstract setters for the variables are left to the implementing class. The static inflate
 * and bind methods create or attach the binding for this layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.CheckBoxBinding;
import app.drarovan.databinding.IconTextBinding;
import app.drarovan.databinding.ImageLabelBinding2;
import app.drarovan.databinding.ImageTextBinding2;
import app.drarovan.databinding.LottieStatusBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.RecommendBaseBinding;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.SubTotalBinding;
import app.drarovan.databinding.ThreeTextBinding;

import com.jaldara.cn.delivery.base.view.DeliveryModeView;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;
import com.jaldara.cn.mod.R;

/**
 * Binding of layout/activity_delivery_base_confirm_order (implemented by DeliveryOrderCartBinding):
 * its included sections and views in the order of the implementation's constructor, and the three
 * view-model variables of the confirm screen.
 */
public abstract class ActivityDeliveryBaseConfirmOrderBinding extends ViewDataBinding {
  /**
   * An included section of the layout, with its own binding; the constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final DeliveryOrderAddressBinding addressConfirmationLayout;
  @NonNull
  public final ProductCardBinding2 addressLayout;
  @NonNull
  public final CheckBoxBinding agreementLayout;
  @NonNull
  public final ImageLabelBinding2 appBarLayout;
  @NonNull
  public final LottieStatusBinding bottomTotalPriceBar;
  @NonNull
  public final ImageTextBinding2 checkoutBubbleLayout;
  @NonNull
  public final DeliveryListBinding contactlessLayout;
  /**
   * One of the four plain views, along with scrollView, srKitView and captionText; these are
   * stored but not registered as contained bindings.
   */
  @NonNull
  public final DeliveryModeView deliveryModeView;
  @NonNull
  public final GwpActivityBinding gwpLayout;
  @NonNull
  public final ThreeTextBinding hintLayout;
  @NonNull
  public final SingleImageBinding myOrderExpandButton;
  @NonNull
  public final SubTotalBinding myOrderLayout;
  @NonNull
  public final DeliveryOrderListBinding optionLayout;
  @NonNull
  public final RecommendBaseBinding recommendLayout;
  @NonNull
  public final IconTextBinding scrollDownMoreButton;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SrKitView srKitView;
  @NonNull
  public final AppCompatTextView captionText;

  /**
   * The bindable variables are protected fields written by the implementing class's setters; each
   * stays null until its setter is called.
   */
  @Bindable
  protected DeliveryOrderTimeViewModel mTimeViewModel;

  @Bindable
  protected DeliveryOrderAddressViewModel mAddressViewModel;

  @Bindable
  protected DeliveryOrderViewModel mOrderViewModel;

  protected ActivityDeliveryBaseConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryOrderAddressBinding addressConfirmationLayout, ProductCardBinding2 addressLayout,
      CheckBoxBinding agreementLayout, ImageLabelBinding2 appBarLayout, LottieStatusBinding bottomTotalPriceBar,
      ImageTextBinding2 checkoutBubbleLayout, DeliveryListBinding contactlessLayout, DeliveryModeView deliveryModeView,
      GwpActivityBinding gwpLayout, ThreeTextBinding hintLayout, SingleImageBinding myOrderExpandButton,
      SubTotalBinding myOrderLayout, DeliveryOrderListBinding optionLayout, RecommendBaseBinding recommendLayout,
      IconTextBinding scrollDownMoreButton, NestedScrollView scrollView, SrKitView srKitView,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressConfirmationLayout = addressConfirmationLayout;
    // Links the included section's binding to this one, so it is treated as part of this binding
    // rather than bound on its own.
    setContainedBinding(this.addressConfirmationLayout);
    this.addressLayout = addressLayout;
    setContainedBinding(this.addressLayout);
    this.agreementLayout = agreementLayout;
    setContainedBinding(this.agreementLayout);
    this.appBarLayout = appBarLayout;
    setContainedBinding(this.appBarLayout);
    this.bottomTotalPriceBar = bottomTotalPriceBar;
    setContainedBinding(this.bottomTotalPriceBar);
    this.checkoutBubbleLayout = checkoutBubbleLayout;
    setContainedBinding(this.checkoutBubbleLayout);
    this.contactlessLayout = contactlessLayout;
    setContainedBinding(this.contactlessLayout);
    // A plain view, not a binding, so there is nothing to register as contained.
    this.deliveryModeView = deliveryModeView;
    this.gwpLayout = gwpLayout;
    setContainedBinding(this.gwpLayout);
    this.hintLayout = hintLayout;
    setContainedBinding(this.hintLayout);
    this.myOrderExpandButton = myOrderExpandButton;
    setContainedBinding(this.myOrderExpandButton);
    this.myOrderLayout = myOrderLayout;
    setContainedBinding(this.myOrderLayout);
    this.optionLayout = optionLayout;
    setContainedBinding(this.optionLayout);
    this.recommendLayout = recommendLayout;
    setContainedBinding(this.recommendLayout);
    this.scrollDownMoreButton = scrollDownMoreButton;
    setContainedBinding(this.scrollDownMoreButton);
    this.scrollView = scrollView;
    this.srKitView = srKitView;
    this.captionText = captionText;
  }

  /**
   * Abstract so the implementing class can store the value, mark its dirty flag and rebind the
   * views that read it; null is allowed.
   */
  public abstract void setTimeViewModel(@Nullable DeliveryOrderTimeViewModel timeViewModel);

  @Nullable
  public DeliveryOrderTimeViewModel getTimeViewModel() {
    // Returns what the setter last stored, or null before any call.
    return mTimeViewModel;
  }

  public abstract void setAddressViewModel(@Nullable DeliveryOrderAddressViewModel addressViewModel);

  @Nullable
  public DeliveryOrderAddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  public abstract void setOrderViewModel(@Nullable DeliveryOrderViewModel orderViewModel);

  @Nullable
  public DeliveryOrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  @NonNull
  public static ActivityDeliveryBaseConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout through DataBindingUtil. The root only supplies layout parameters
    // unless attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_delivery_base_confirm_order, root, attachToRoot);
  }

  @NonNull
  public static ActivityDeliveryBaseConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container and is left
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_delivery_base_confirm_order, null, false);
  }

  public static ActivityDeliveryBaseConfirmOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the result is cast to this type, so the view
    // must come from activity_delivery_base_confirm_order.
    return (ActivityDeliveryBaseConfirmOrderBinding) ViewDataBinding.bind(null, view, R.layout.activity_delivery_base_confirm_order);
  }
}
