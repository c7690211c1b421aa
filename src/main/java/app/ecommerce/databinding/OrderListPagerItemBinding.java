/*
 * Holds three views of a list item and declares two bound variables, an order and a pager view
 * model, for a concrete subclass to set. The getters return the public fields mOrder and
 * mPagerViewModel as they stand; nothing in this class assigns them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public abstract class OrderListPagerItemBinding extends ViewDataBinding {
    public ECommerceOrder mOrder;
    /**
     * Both fields are public, so code can change them without calling the setters.
     */
    public ECommerceOrderListPagerViewModel mPagerViewModel;

    /**
     * buy and dateText share a type, so swapping them compiles but shows each value in the
     * other's view.
     */
    public OrderListPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView buy, AppCompatTextView dateText, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.dateText = dateText;
        // line2 is typed only as View, so only base View methods are available without a cast.
        this.line2 = line2;
    }

    @NonNull
    public final AppCompatTextView buy;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final View line2;

    /**
     * Both setters accept null and are implemented only by a subclass.
     */
    public abstract void setOrder(@Nullable ECommerceOrder ECommerceOrder);

    public abstract void setPagerViewModel(@Nullable ECommerceOrderListPagerViewModel ECommerceOrderListPagerViewModel);

    @Nullable
    public ECommerceOrder getOrder() {
        return mOrder;
    }

    @Nullable
    public ECommerceOrderListPagerViewModel getPagerViewModel() {
        return mPagerViewModel;
    }
}
