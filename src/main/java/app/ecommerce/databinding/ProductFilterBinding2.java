/*
 * Holds seven views of a price and brand filter panel, including a RangeSeekBar and a
 * RecyclerView, plus nullable references to a filter result and a filters view model. Both setters
 * are abstract, and the getters return mFilterResult and mViewModel directly.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;
import com.jaldara.cn.ecommerce.widget.RangeSeekBar;

public abstract class ProductFilterBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView endPrice;
    @NonNull
    public final LinearLayout priceRange;
    @NonNull
    public final AppCompatTextView resetView;
    /**
     * A RangeSeekBar from the app's widget package, the only custom view type here.
     */
    @NonNull
    public final RangeSeekBar priceSeekBar;
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final AppCompatTextView startPrice;
    @NonNull
    public final AppCompatTextView countView;
    /**
     * Read by getFilterResult and not assigned in this class, so it is null until something writes
     * it.
     */
    public ECommerceProductFilterResult mFilterResult;
    /**
     * Not read by any method here; getViewModel returns mViewModel instead.
     */
    public ECommerceFiltersViewModel filtersViewModel;

    /**
     * Views are taken by position. The text views endPrice, resetView, startPrice and countView
     * share a type, so their order must match the caller's.
     */
    public ProductFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView endPrice, LinearLayout priceRange
        , AppCompatTextView resetView, RangeSeekBar priceSeekBar
        , RecyclerView brandList, AppCompatTextView startPrice
        , AppCompatTextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endPrice = endPrice;
        this.priceRange = priceRange;
        this.resetView = resetView;
        this.priceSeekBar = priceSeekBar;
        this.brandList = brandList;
        this.startPrice = startPrice;
        this.countView = countView;
    }

    public abstract void setFilterResult(@Nullable ECommerceProductFilterResult mFilterResult);

    public abstract void setViewModel(@Nullable ECommerceFiltersViewModel viewModel);

    @Nullable
    public ECommerceProductFilterResult getFilterResult() {
        return mFilterResult;
    }

    /**
     * This is the field getViewModel reads. setViewModel is abstract and does not assign it here.
     */
    @Nullable
    public ECommerceFiltersViewModel mViewModel;

    @Nullable
    public ECommerceFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
