/*
 * Binds a product filter panel to a filters view model and a filter result. The result supplies a
 * price-range title and its visibility flag, a name, the price range for the seek bar and a list
 * of filters for the brand recycler. Each setter stores its value, ORs a bit into mDirtyFlags (0x1
 * view model, 0x2 filter result, 0x4 full invalidation) and requests a rebind. executeBindings
 * refreshes the text and seek-bar views only when the result or everything changed. It rebinds the
 * filter list when either variable changed, because that list binding takes both.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;
import ecommerce.injection.goods.pickup.filters.PickupFiltersBinder;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.widget.RangeSeekBar;

import java.util.List;

public class ECommerceFilterBinding extends ProductFilterBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these three views are found by id; the other bound views are found through binding
        // tags.
        sViewsWithIds.put(R.id.price_range, 5);
        sViewsWithIds.put(R.id.start_price, 6);
        sViewsWithIds.put(R.id.end_price, 7);
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout filterRoot;

    public ECommerceFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, with index 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ECommerceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (RangeSeekBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
        );
        this.filterRoot = (ConstraintLayout) bindings[0];
        this.filterRoot.setTag(null);
        this.priceSeekBar.setTag(null);
        this.resetView.setTag(null);
        this.countView.setTag(null);
        this.brandList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel) variable);
        }
        else if (BR.filterResult == variableId) {
            setFilterResult((com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult) variable);
        }
        else {
            // Any id other than the two declared variables reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel ViewModel) {
        // The view model is stored in filtersViewModel, and executeBindings reads it from there.
        this.filtersViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFilterResult(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult FilterResult) {
        this.mFilterResult = FilterResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs mid-pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel filtersViewModel = this.filtersViewModel;
        java.lang.String filterResultPriceRangeTitle = null;
        java.lang.Boolean filterResultIsShowPriceRange = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult filterResult = this.mFilterResult;
        java.lang.String filterResultName = null;
        List filterResultFilterList = null;

        // 0x7 covers every bit this binding uses.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setViewModel, dirtyFlags is 0x1. 0x1 & 0x6 is zero, so the
            // result's title, flag and name are not read, but the filter list below is still read
            // because it is bound together with the new view model.
            if ((dirtyFlags & 0x6L) != 0) {
                if (filterResult != null) {
                    filterResultPriceRangeTitle = filterResult.getPriceRangeTitle();
                    filterResultIsShowPriceRange = filterResult.isShowPriceRange();
                    filterResultName = filterResult.getName();
                }
            }
            // When the filter result is null, the list stays null, and that null is passed to
            // bindProductFilters.
            if (filterResult != null) {
                filterResultFilterList = filterResult.getFilterList();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The price-range title is shown in countView, and countView's visibility follows
            // isShowPriceRange; the result's name goes into resetView.
            TextViewBindingAdapter.setText(this.countView, filterResultPriceRangeTitle);
            ViewExtensionKt.setVisibleOrGone(this.countView, filterResultIsShowPriceRange);
            TextViewBindingAdapter.setText(this.resetView, filterResultName);
            // The whole result, possibly null, is handed to the seek-bar binder.
            PickupFiltersBinder.bindPriceRange(this.priceSeekBar, filterResult);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives both the list and the view model; either may be null.
            ECommerceFilterBindingsKt.bindProductFilters(this.brandList, filterResultFilterList, filtersViewModel);
        }
    }
}
