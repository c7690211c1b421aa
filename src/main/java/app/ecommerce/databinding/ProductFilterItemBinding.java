/*
 * Binds one image filter of the delivery filter list; the image is the only child view, and no
 * expression here writes to it. setFilter and setViewModel store their values, set bits 0x1 and
 * 0x2 and request a rebind. executeBindings takes and clears the flags under the lock and updates
 * no view, so the flags only decide what hasPendingBindings reports.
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
 * One image filter of the delivery filter list; the filter and the filters view model are its variables.
 */
public class ProductFilterItemBinding extends FilterImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: the root and the image are both found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ProductFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProductFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image was found through its binding tag, which is cleared once mapped.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, one place above the two variable bits.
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
        // The filter id is checked before the view model id; any other id stores nothing and
        // returns false.
        if (BR.filter == variableId) {
            setFilter((com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            // A null value passes this cast; a view model of another type throws
            // ClassCastException.
            setViewModel((com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter value) {
        this.mFilter = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only takes and clears the flags, so changes to the filter or the view model
        // reach no view in this class. Their only effect is that hasPendingBindings returns false
        // again afterwards.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
