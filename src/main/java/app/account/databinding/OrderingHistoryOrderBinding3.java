/*
 * Binds R.layout.fragment_ordering_history_order: a RecyclerView, seven TextViews, two plain
 * Views, three AppCompatImageViews, an OrderProductsView and one included layout, plus an
 * OrderingHistoryOrderModel slot. The constructor stores every view and registers the included
 * layout's binding with setContainedBinding, so this binding becomes its container. The
 * three-argument inflate fills in the default component and calls the four-argument form, which
 * goes through ViewDataBinding.inflateInternal. The model is stored by a subclass via
 * setOrderModel.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel;
import com.jaldara.cn.account.order.view.OrderProductsView;

public abstract class OrderingHistoryOrderBinding3 extends ViewDataBinding {
  /**
   * Binding of the included layout, not a view; it is assigned in the constructor and registered
   * as contained right after.
   */
  @NonNull
  public final OrderingHistoryOrderBinding itemBinding;

  /**
   * Null until assigned; getOrderModel returns it without checks.
   */
  protected OrderingHistoryOrderModel orderModel;

  /**
   * Fifteen parameters follow the base three, seven of them TextViews; the order must match the
   * caller's exactly, since a swap among same-typed views still compiles.
   */
  public OrderingHistoryOrderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView dateText, View dividerTop, TextView statusText,
      View dividerBottom, AppCompatImageView thumbnailOne, AppCompatImageView thumbnailTwo,
      OrderProductsView productsView, TextView priceText, OrderingHistoryOrderBinding itemBinding,
      TextView totalText, TextView countText, TextView pointsText, TextView amountText,
      AppCompatImageView ivGoodCoffee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.dividerTop = dividerTop;
    this.statusText = statusText;
    this.dividerBottom = dividerBottom;
    this.thumbnailOne = thumbnailOne;
    this.thumbnailTwo = thumbnailTwo;
    this.productsView = productsView;
    this.priceText = priceText;
    this.itemBinding = itemBinding;
    // Only this included binding needs registering; the other arguments are plain views and are
    // just stored.
    this.setContainedBinding(this.itemBinding);;
    this.totalText = totalText;
    this.countText = countText;
    this.pointsText = pointsText;
    this.amountText = amountText;
    this.ivGoodCoffee = ivGoodCoffee;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView thumbnailOne;

  @NonNull
  public final AppCompatImageView thumbnailTwo;

  @NonNull
  public final OrderProductsView productsView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final AppCompatImageView ivGoodCoffee;

  @Nullable
  public OrderingHistoryOrderModel getOrderModel() {
      return orderModel;
  }

  public abstract void setOrderModel(@Nullable OrderingHistoryOrderModel orderModel);

  /**
   * Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() passed as the binding component.
   */
  @NonNull
  public static OrderingHistoryOrderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderingHistoryOrderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type supplies the cast for the generic inflateInternal; with a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordering_history_order, root, attachToRoot, component);
  }
}
