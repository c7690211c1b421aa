/*
 * Declares the views of one order card in a list pager: title, status, time and price text, an
 * icon, an inner product list, a "more" row and a nested pay section. Two variables, the pager
 * view model and the order, arrive through abstract setters. Getters return those public fields
 * unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

/**
 * Holds the views of the mOrder list pager layout, plus the mOrder and view model it shows. Every
 * view field is non-null and fixed once constructed.
 */
public abstract class ECommerceOrderListPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A nested binding for the pay section's included layout, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final OrderListPagerItemBinding layoutPay;

  @NonNull
  public final ConstraintLayout layoutTotalPrice;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView totalProductsText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Typed only as View, so nothing in this class fixes what it shows.
   */
  @NonNull
  public final View view;

  /**
   * Public and mutable, so a direct write does not go through setViewModel.
   */
  public ECommerceOrderListPagerViewModel mViewModel;

  public ECommerceOrder mOrder;

  /**
   * Fifteen views are bound by position. Six of them are text views of one type, so the argument
   * order must follow the field list exactly.
   */
  public ECommerceOrderListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView icon,
      OrderListPagerItemBinding layoutPay, ConstraintLayout layoutTotalPrice, View line,
      AppCompatTextView more, LinearLayout moreLayout, AppCompatTextView priceText,
      AppCompatTextView totalProductsText, AppCompatTextView statusText, AppCompatTextView timeText,
      RecyclerView orderList, Space space, AppCompatImageView arrowImage,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.layoutPay = layoutPay;
    this.layoutTotalPrice = layoutTotalPrice;
    this.line = line;
    this.more = more;
    this.moreLayout = moreLayout;
    this.priceText = priceText;
    this.totalProductsText = totalProductsText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.orderList = orderList;
    this.space = space;
    this.arrowImage = arrowImage;
    this.view = view;
  }

  /**
   * Null is accepted, so bound expressions that read the view model must handle its absence.
   */
  public abstract void setViewModel(@Nullable ECommerceOrderListPagerViewModel mViewModel);

  /**
   * Accepts null, so bound expressions must handle a missing mOrder.
   */
  public abstract void setOrder(@Nullable ECommerceOrder mOrder);

    @Nullable
    public ECommerceOrderListPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the field as last written, which is null if no order has been set.
     */
    @Nullable
    public ECommerceOrder getOrder() {
        return mOrder;
    }
}
