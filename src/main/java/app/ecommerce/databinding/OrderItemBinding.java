/*
 * Abstract binding for an order row, holding a divider view, a title text view and two variables:
 * an order and the list's view model. Setters are left to subclasses. The getters simply return
 * mOrder and mListViewModel, so they reflect a value only after something writes those fields.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  public ECommerceOrder mOrder;

  public ECommerceOrderListPagerViewModel mListViewModel;

  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setOrder(@Nullable ECommerceOrder order);

  public abstract void setListViewModel(
      @Nullable ECommerceOrderListPagerViewModel listViewModel);

    @Nullable
    public ECommerceOrder getOrder() {
        return mOrder;
    }

    @Nullable
    public ECommerceOrderListPagerViewModel getListViewModel() {
        return mListViewModel;
    }
}
