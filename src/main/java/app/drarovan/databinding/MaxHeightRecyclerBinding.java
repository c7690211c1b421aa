/*
 * Binds a layout whose only mapped view is its root, a MaxHeightRecyclerView. It has no variables
 * and no view ids to map, and its single dirty bit only tracks whether a rebind is pending.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MaxHeightRecyclerBinding extends DialogCustomListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * Null because no view is found by id; the root slot is the only entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public MaxHeightRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent b, @NonNull View root) {
        // Asks mapBindings for one slot, index 0, which holds the root view.
        this(b, root, ViewDataBinding.mapBindings(b, root, 1, sIncludes, sViewsWithIds));
    }
    public MaxHeightRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, cast to MaxHeightRecyclerView, is passed as the parent's only view
        // argument.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView) bindings[0]
            );
        // Clears the tag of couponList before the root is tagged with this binding.
        this.couponList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id while storing nothing, so a caller cannot learn from the
        // result whether the variable exists.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit without writing to any view.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
