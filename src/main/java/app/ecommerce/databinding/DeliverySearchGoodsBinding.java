/*
 * Holds the views of a delivery search results screen: the goods list, count text, sort icon, sort
 * layout and root layout, all set once in the constructor. The goods view model is reached through
 * an abstract setter and through a getter over a public field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

public abstract class DeliverySearchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatImageView sortIcon;

    @NonNull
    public final TabSortLayout sortLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ECommerceDeliverySearchGoodsViewModel mGoodsViewModel;

    /**
     * The views arrive in the same order as the fields, and the first three arguments go unchanged
     * to ViewDataBinding.
     */
    public DeliverySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView goodsList, AppCompatTextView countText, AppCompatImageView sortIcon,
        TabSortLayout sortLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.countText = countText;
        this.sortIcon = sortIcon;
        this.sortLayout = sortLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setGoodsViewModel(@Nullable ECommerceDeliverySearchGoodsViewModel mGoodsViewModel);

    /**
     * Reads mGoodsViewModel directly, so it is null until the field is assigned.
     */
    @Nullable
    public ECommerceDeliverySearchGoodsViewModel getGoodsViewModel() {
        return mGoodsViewModel;
    }
}
