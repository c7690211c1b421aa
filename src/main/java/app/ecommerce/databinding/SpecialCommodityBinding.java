/*
 * Holds title, price and discount text views, a container and a goods RecyclerView, plus a
 * nullable commodity list with an abstract setter and a plain getter.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX;

/**
 * Special-commodity block with title, price, discount and a goods list. The list data is held in
 * mCommodityList.
 */
public abstract class SpecialCommodityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView discountView;
    @NonNull
    public final RecyclerView goodsList;
    /**
     * Public and not assigned in this class, so getCommodityList returns null until something
     * writes it.
     */
    public SpecialCommodityListX mCommodityList;

    /**
     * titleView, priceView and discountView share a type and sit at positions 1, 3 and 4, so their
     * order must match the caller's.
     */
    public SpecialCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, ConstraintLayout contentLayout, AppCompatTextView priceView
        , AppCompatTextView discountView, RecyclerView goodsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.discountView = discountView;
        this.goodsList = goodsList;
    }

    /**
     * Null is accepted, so an implementation must handle an absent list.
     */
    public abstract void setCommodityList(@Nullable SpecialCommodityListX mCommodityList);

    @Nullable
    public SpecialCommodityListX getCommodityList() {
        return mCommodityList;
    }
}
