/*
 * Binding for the delivery product list screen. It stores the product RecyclerView, the screening
 * label and icon, and a TabSortLayout, and holds an ECommerceDeliveryProductListViewModel. The
 * view model is set through the abstract setDeliveryViewModel and returned by getDeliveryViewModel
 * straight from mDeliveryViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

public abstract class ProductListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatTextView goodsIconScreening;
    @NonNull
    public final AppCompatImageView goodsIconScreeningIcon;
    @NonNull
    public final TabSortLayout tabSort;
    public ECommerceDeliveryProductListViewModel mDeliveryViewModel;

    /**
     * Only stores the four views after ViewDataBinding receives the component, root and local
     * field count; no bindings are evaluated here.
     */
    public ProductListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productList,
                                  AppCompatTextView goodsIconScreening, AppCompatImageView goodsIconScreeningIcon, TabSortLayout tabSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = productList;
        this.goodsIconScreening = goodsIconScreening;
        this.goodsIconScreeningIcon = goodsIconScreeningIcon;
        this.tabSort = tabSort;
    }

    public abstract void setDeliveryViewModel(@Nullable ECommerceDeliveryProductListViewModel deliveryViewModel);

    @Nullable
    public ECommerceDeliveryProductListViewModel getDeliveryViewModel() {
        // Returns null until a view model has been stored.
        return mDeliveryViewModel;
    }
}
