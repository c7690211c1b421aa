/*
 * Abstract binding that exposes a placeholder view and a SwipeRefreshLayout, plus a pickup-order
 * list view model. Subclasses store the view model through setViewModel, and getViewModel reads it
 * back.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel;

public abstract class PickupOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View placeHolder;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setter runs, so getViewModel may return null.
   */
  public ECommercePickupOrderListViewModel mViewModel;

  public PickupOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeHolder, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ECommercePickupOrderListViewModel viewModel);

    @Nullable
    public ECommercePickupOrderListViewModel getViewModel() {
        return mViewModel;
    }
}
