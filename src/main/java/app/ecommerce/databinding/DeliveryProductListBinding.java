package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel;

/**
 * Product list screen with pull-to-refresh, header and footer views, a back icon and a top icon,
 * driven by one view model.
 */
public abstract class DeliveryProductListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * This is an included layout's binding, not a plain view, and it is reached through its own
     * fields.
     */
    @NonNull
    public final AddressListLayoutBinding emptyLayout;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatImageView topIcon;
    public ECommerceDeliveryProductListViewModel viewModel;

    /**
     * Views are taken by position. headerView and footerView are both plain View, so their order
     * must match the caller's.
     */
    public DeliveryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, AddressListLayoutBinding emptyLayout
        , AppCompatImageView backIcon, View headerView
        , View footerView, RecyclerView itemList
        , SwipeRefreshLayout refreshLayout, AppCompatImageView topIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.backIcon = backIcon;
        this.headerView = headerView;
        this.footerView = footerView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.topIcon = topIcon;
    }

    /**
     * Null is allowed, so bound expressions must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable ECommerceDeliveryProductListViewModel viewModel);
}
