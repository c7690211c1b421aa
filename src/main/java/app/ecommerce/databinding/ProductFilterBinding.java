/*
 * Shows one filter group: its name goes to a title text view and its filter list goes to a
 * RecyclerView through bindProductFilters, which also receives the view model. There are two
 * variables, viewModel (bit 0) and filterResult (bit 1), and invalidateAll sets bit 2. Nothing is
 * observed, so views change only after a setter or invalidateAll followed by executeBindings.
 * executeBindings uses separate masks so that changing only the view model rebinds the list but
 * not the title.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

public class ProductFilterBinding extends FilterResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found by their binding tags, not by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;
    // bit 0: viewModel, bit 1: filterResult, bit 2: rebind all
    public long dirtyFlags = -1;

    public ProductFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the title in 1 and the list in 2, matching the constructor's
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are registered, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.filterList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are routed to their setters. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceFiltersViewModel) variable);
        }
        else if (BR.filterResult == variableId) {
            setFilterResult((ECommerceProductFilterResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceFiltersViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Bit 0 passes only the 0x7 mask, so a new view model rebinds the list but leaves the
            // title as it is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFilterResult(@Nullable ECommerceProductFilterResult result) {
        this.mFilterResult = result;
        synchronized (this) {
            // Bit 1 passes both masks, so a new filter result updates both the title and the list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterResult);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during the pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel viewModel = this.mViewModel;
        final com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult filterResult = this.mFilterResult;
        java.util.List filterResultGetFilterList = null;
        java.lang.String filterResultGetName = null;

        // 0x7 means any bit is set. The list depends on both the view model and the filter result,
        // so it is read on every pass.
        if (((dirtyFlags & 0x7L) != 0)) {



            if (filterResult != null) {
                // read filterResult.filterList
                filterResultGetFilterList = filterResult.getFilterList();
            }
            // 0x6 covers filterResult or a full rebind. Example: after only setViewModel the
            // snapshot is 0x1; 0x1 & 0x6 is 0, so the name is neither read nor written to
            // titleText.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (filterResult != null) {
                        // read filterResult.name
                        filterResultGetName = filterResult.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterResultGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null filterResult the list argument is null. The view model is passed even
            // when it is null.
            app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt.bindProductFilters(this.filterList, filterResultGetFilterList, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both 0x6 and 0x7, so a full invalidation refreshes both the title and
            // the list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
