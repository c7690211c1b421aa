/*
 * Abstract binding for an order list card with a card view, divider and status text, plus an order
 * and a pager list view model as variables. Subclasses implement the setters. The getters only
 * read the public mOrder and mListViewModel fields, returning null until one is written.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView statusText;

  public ECommerceOrder mOrder;

  public ECommerceOrderListPagerViewModel mListViewModel;

  /**
   * Views are assigned in argument order, so card, divider and statusText must be passed in that
   * sequence.
   */
  public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View divider, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.statusText = statusText;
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
