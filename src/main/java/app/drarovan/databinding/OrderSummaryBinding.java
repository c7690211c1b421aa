/*
 * Ties together an order summary screen's views and drives them from one
 * SrKitCouponsBaseViewModel. The views are a header and footer that are nested bindings, two
 * RecyclerViews, a scroll container, a toast view, a kit view, a content layout and a title. The
 * constructor stores the views and links both nested bindings to this one.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageLabelBinding2 headerBinding;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final DraroVanCouponItemBinding footerBinding;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final SrKitView srKitView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleView;

  public SrKitCouponsBaseViewModel mViewModel;

  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding2 headerBinding, RecyclerView productList, DraroVanCouponItemBinding footerBinding,
      RecyclerView recommendList, NestedScrollView scrollContainer, CustomToastView toastView,
      SrKitView srKitView, ConstraintLayout contentLayout, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering the header binding makes this binding its container, so the header's rebind
    // requests are routed through this one rather than scheduled on their own.
    setContainedBinding(this.headerBinding);
    this.productList = productList;
    this.footerBinding = footerBinding;
    // The footer gets the same link. Each call has to follow its field assignment, because it
    // passes the stored reference.
    setContainedBinding(this.footerBinding);
    this.recommendList = recommendList;
    this.scrollContainer = scrollContainer;
    this.toastView = toastView;
    this.srKitView = srKitView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel);
}
