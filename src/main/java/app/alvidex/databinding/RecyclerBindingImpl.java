/*
 * Binds a layout whose only view is its root RecyclerView and which has no variables.
 * invalidateAll sets the single dirty flag and requests a rebind. executeBindings then clears the
 * flags and, when that flag was set, turns off nested scrolling and marks the list as fixed-size.
 * Nothing else sets the flag, so those two settings are applied again only after another
 * invalidateAll.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerBindingImpl extends RecyclerViewBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot, the root, matching the single entry read from
        // bindings in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes recyclerView in the base class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // Invalidates all binding expressions and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a concurrent invalidateAll is either seen
        // in this pass or kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            app.ui.binding.adapter.ViewBindingAdapters.setNestedScrolling(this.recyclerView, false);
            app.ui.binding.adapter.ViewBindingAdapters.setHasFixedSize(this.recyclerView, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first executeBindings() pass after invalidateAll() clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, as localFieldCount is 0, so field changes never cause
        // a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
