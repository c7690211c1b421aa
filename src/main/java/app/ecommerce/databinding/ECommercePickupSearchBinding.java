/*
 * Holds the pickup goods search view model alongside the screen's views. Subclasses supply the
 * views through the constructor and implement setViewModel, while getViewModel reads mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pickup search screen: item list, title, goodsIconScreeningIcon, sort tabs and tabLayout.
 */
public abstract class ECommercePickupSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * goodsIconScreening is a text view and goodsIconScreeningIcon an image view; their names
     * differ only by the suffix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goodsIconScreening;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goodsIconScreeningIcon;

    @NonNull
    public final com.jaldara.cn.ecommerce.widget.TabSortLayout tabSort;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabLayout;

    public com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel mViewModel;

    public ECommercePickupSearchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.appcompat.widget.AppCompatTextView goodsIconScreening
        , androidx.appcompat.widget.AppCompatImageView goodsIconScreeningIcon
        , com.jaldara.cn.ecommerce.widget.TabSortLayout tabSort
        , androidx.constraintlayout.widget.ConstraintLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.goodsIconScreening = goodsIconScreening;
        this.goodsIconScreeningIcon = goodsIconScreeningIcon;
        this.tabSort = tabSort;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by subclasses; getViewModel returns whatever mViewModel holds, which is null if
     * it was never set.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel viewModel);

    @Nullable
    public com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel getViewModel() {
        return mViewModel;
    }
}
