/*
 * Binding for an order list page that exposes an empty-state view, a RecyclerView and the
 * SwipeRefreshLayout around it, plus a slot for the page's view model. The view model goes in
 * through the abstract setViewModel and comes back out through getViewModel, which returns the
 * mViewModel field as it stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public abstract class OrderListPagerBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public ECommerceOrderListPagerViewModel mViewModel;

    public OrderListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
                                    RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ECommerceOrderListPagerViewModel viewModel);

    @Nullable
    public ECommerceOrderListPagerViewModel getViewModel() {
        // Null until a view model has been stored in mViewModel.
        return mViewModel;
    }
}
