/*
 * Binds a single chip to a product filter and a pickup filter store. Each setter marks a bit and
 * schedules a rebind. executeBindings clears the bits and calls the binder helpers: text and
 * placeholder are refreshed only when the filter changed, while bindChip also reruns when the
 * store changes.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import ecommerce.injection.goods.pickup.filters.PickupFilterStore;
import ecommerce.injection.goods.pickup.filters.PickupFiltersBinder;
import com.google.android.material.chip.Chip;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;

public class ProductFilterBinding3 extends PickupFilterChipBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // initialize
    public long mDirtyFlags = -1;

    public ProductFilterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    public ProductFilterBinding3(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The chip is the only mapped view, and no observable slots are used.
        super(bindingComponent, root, 0, (Chip) bindings[0]);
        this.chip.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localVariable, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.productFilter == variableId) {
            setProductFilter((ECommerceProductFilter) variable);

        } else if (BR.viewModel == variableId) {
            // BR.viewModel is routed to setFilterItem, so the value must be a PickupFilterStore or
            // the cast throws.
            setFilterItem((PickupFilterStore) variable);

        } else {
            return false;
        }
        return true;
    }

    // 实现手动绑定
    @Override
    public void executeBindings() {

        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ECommerceProductFilter productFilter = mProductFilter;
        PickupFilterStore viewModel = mFilterItem;

        // 0x5 leaves out the store bit because text and placeholder depend only on the filter.
        // Example: setFilterItem alone sets 0x2, so only bindChip runs; setProductFilter sets 0x1,
        // so all three helpers run.
        long dirtyFlags2 = flags & 0x5L;
        long dirtyFlags3 = flags & 0x7L;
        if (dirtyFlags2 != 0) {
            PickupFiltersBinder.bindChipText(chip, productFilter);
            PickupFiltersBinder.bindChipPlaceholder(chip, productFilter);
        }
        if (dirtyFlags3 != 0) {
            PickupFiltersBinder.bindChip(chip, productFilter, viewModel);
        }
    }

    @Override
    public void setProductFilter(@Nullable ECommerceProductFilter productFilter) {
        this.mProductFilter = productFilter;
        synchronized (this) {
            // The new filter is stored before the bit is set, so the scheduled pass reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productFilter);
        super.requestRebind();
    }

    @Override
    public void setFilterItem(@Nullable PickupFilterStore viewModel) {
        this.mFilterItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks include, so the next pass runs
            // every helper.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }
}
