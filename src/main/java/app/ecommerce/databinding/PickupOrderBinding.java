/*
 * Binds a pickup order card layout. It holds seventeen final view references set once in the
 * constructor: a store header, two divider views, a detail LinearLayout with time, total, count
 * and date text, a product RecyclerView, and action and help text views. The pickup order and the
 * list view model enter through abstract setters that a concrete subclass implements. The getters
 * read the public fields mPickupOrder and mViewModel directly, and this class never assigns those
 * fields.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder;
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel;

public abstract class PickupOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView storeNameView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final AppCompatTextView pickupTimeView;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView dateView;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * This is a separate constructor parameter from _root, which is what ViewDataBinding receives as
   * the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout store;

  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final AppCompatTextView helpView;

  public ECommercePickupOrder mPickupOrder;

  public PickupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatTextView storeNameView,
      AppCompatImageView icon, AppCompatTextView statusView, View line,
      View line2, AppCompatTextView more, LinearLayout detailLayout,
      AppCompatTextView pickupTimeView, AppCompatTextView totalView, AppCompatTextView countView,
      AppCompatTextView dateView, RecyclerView productList, ConstraintLayout rootView,
      ConstraintLayout store, AppCompatTextView actionView, AppCompatTextView helpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.storeNameView = storeNameView;
    this.icon = icon;
    this.statusView = statusView;
    this.line = line;
    this.line2 = line2;
    this.more = more;
    this.detailLayout = detailLayout;
    this.pickupTimeView = pickupTimeView;
    this.totalView = totalView;
    this.countView = countView;
    this.dateView = dateView;
    this.productList = productList;
    this.rootView = rootView;
    this.store = store;
    this.actionView = actionView;
    this.helpView = helpView;
  }

  public abstract void setPickupOrder(@Nullable ECommercePickupOrder pickupOrder);

  public abstract void setViewModel(@Nullable ECommercePickupOrderListViewModel viewModel);

    @Nullable
    public ECommercePickupOrder getPickupOrder() {
        return mPickupOrder;
    }

    /**
     * An ordinary public field despite its place after the setters; getViewModel returns it
     * unchanged.
     */
    @Nullable
    public ECommercePickupOrderListViewModel mViewModel;

    @Nullable
    public ECommercePickupOrderListViewModel getViewModel() {
        return mViewModel;
    }
}
