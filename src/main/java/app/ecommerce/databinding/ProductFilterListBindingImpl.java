/*
 * Binds a layout of a constraint root, a title text view and a recycler view, and keeps the title
 * in step with two nullable variables: a filter result and a product filter. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object's lock and rewrites the title from whichever variables
 * are dirty. The view model is stored and flagged, but executeBindings tests no bit tied to it, so
 * setting it alone never changes the title. The recycler view is only found by id; nothing here
 * fills it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One product filter group of the pickup filters: a title and its filter list. The filter result, the product filter and the filters view model are its variables.
 */
public class ProductFilterListBindingImpl extends PickupFiltersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, at slot 2. The root and the title fill slots
        // 0 and 1 from their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ProductFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: the root, the title and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies in both masks that executeBindings tests (0x5 and 0xc), so a full
            // refresh runs both title writes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter added since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult) variable);
        }
        else if (BR.productFilter == variableId) {
            setProductFilter((com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult value) {
        this.mData = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // This only asks for a rebind; the text changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProductFilter(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter value) {
        this.mProductFilter = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productFilter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the data bit plus the full-refresh bit. A null result writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mData != null ? mData.getName() : null);
        }
        // Mask 0xc is the product filter bit plus full refresh. This write comes after the data
        // write, so when both are dirty (for example flags 0x4, or 0x9) the title ends with the
        // product filter's name, or null if that filter is unset.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mProductFilter != null ? mProductFilter.getName() : null);
        }
    }
}
