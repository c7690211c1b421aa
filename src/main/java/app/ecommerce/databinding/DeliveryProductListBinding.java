/*
 * Holds the views of a delivery product list layout together with a view model reference. Eight
 * members arrive through the constructor, one of them a nested ProductListBinding3 rather than a
 * view. setViewModel is left abstract, while getViewModel reads mViewModel.
 */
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

public abstract class DeliveryProductListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * A binding object, not a view, so its own views are reached through it.
     */
    @NonNull
    public final ProductListBinding3 emptyLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View loadingPlaceHolder;
    @NonNull
    public final View footerView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatImageView search;
    /**
     * Nothing in this class assigns it, so getViewModel returns null until something sets it.
     */
    public ECommerceDeliveryProductListViewModel mViewModel;

    /**
     * Views are taken by position. loadingPlaceHolder and footerView are both plain View, so their order
     * must match the caller's.
     */
    public DeliveryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, ProductListBinding3 emptyLayout
        , AppCompatImageView backButton, View loadingPlaceHolder
        , View footerView, RecyclerView itemList
        , SwipeRefreshLayout refreshLayout, AppCompatImageView search
    ) {
        // The superclass receives only the component, root and field count; the views are kept
        // solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.backButton = backButton;
        this.loadingPlaceHolder = loadingPlaceHolder;
        this.footerView = footerView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.search = search;
    }

    /**
     * Takes null, so an implementation must cope with the view model being cleared.
     */
    public abstract void setViewModel(@Nullable ECommerceDeliveryProductListViewModel mViewModel);

    @Nullable
    public ECommerceDeliveryProductListViewModel getViewModel() {
        return mViewModel;
    }
}
