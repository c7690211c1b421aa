/*
 * Binds one product filter and a filters view model to a title and a sub-category list. setFilter,
 * setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * takes and clears those bits under the lock, refreshes the list when any bit is set, and
 * refreshes the title only for a filter change or a full refresh. The list handler receives both
 * the filter's sub-categories and the view model, so a view model change rebinds the list but
 * leaves the title alone.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

import java.util.List;

public class ProductFilterBinding5 extends ProductFilterBinding4 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView2;
    static {
        sIncludes = null;
        // With no views found only by id, slots 0 to 2 hold the root, the title and the list.
        sViewsWithIds = null;
    }

    public ProductFilterBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductFilterBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts BR.filter and BR.viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((ECommerceProductFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ECommerceFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the filter and sets bit 0x1; views change only when the requested rebind runs
     * executeBindings.
     */
    @Override
    public void setFilter(@Nullable ECommerceProductFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ECommerceFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Replaces pending bits with 0x4, which falls inside both masks in executeBindings, so the
     * list and the title are both refreshed.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and resetting the flags in one locked step means a setter called during the pass
        // schedules another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FilterName = null;
        List FilterSubCategoryList = null;
        boolean FilterNameJavaLangObjectNull = false;
        ECommerceProductFilter filter = mFilter;
        ECommerceFiltersViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x2, which meets 0x7 but not 0x5, so the
        // sub-category list is read and rebound while the name is never read. A null filter leaves
        // the list null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (filter != null) {
                // read filter.subCategoryList
                FilterSubCategoryList = filter.getSubCategoryList();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (filter != null) {
                        // read filter.name
                        FilterName = filter.getName();
                    }


                // read filter.name != null
                FilterNameJavaLangObjectNull = (FilterName) != (null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list and view model are passed together, even when either is null.
            app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt.bindSubCategoryFilters(this.mboundView2, FilterSubCategoryList, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, FilterName);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.titleText, FilterNameJavaLangObjectNull);
        }
    }
}
