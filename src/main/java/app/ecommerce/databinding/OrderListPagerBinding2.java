/*
 * Abstract holder for an order card layout with a card, a divider and a title. It has two nullable
 * variables, an order and a pager view model. Subclasses supply both setters, while the getters
 * just return the stored fields.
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

public abstract class OrderListPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * No code here writes it, so getOrder returns null until a setOrder implementation or other code
   * assigns it.
   */
  public ECommerceOrder mOrder;

  public OrderListPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View divider, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setOrder(@Nullable ECommerceOrder order);

  public abstract void setViewModel(@Nullable ECommerceOrderListPagerViewModel viewModel);

    @Nullable
    public ECommerceOrder getOrder() {
        return mOrder;
    }

    /**
     * Declared after the methods but a plain public field; getViewModel returns it unchanged.
     */
    @Nullable
    public ECommerceOrderListPagerViewModel mViewModel;

    @Nullable
    public ECommerceOrderListPagerViewModel getViewModel() {
        return mViewModel;
    }
}
