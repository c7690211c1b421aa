package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding whose only view is the feed pager in slot 0. It has no variables and no observed fields,
 * so 0x1 is its sole dirty bit.
 */
public class PagerBinding extends HomeCardFeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;

    public long dirtyFlags;

    public PagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    public PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[0]);
        // Any nonzero value marks pending work until invalidateAll() replaces it with 0x1.
        this.dirtyFlags = -1;
        this.feedPager.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    // invalidate all
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }

        requestRebind();
    }

    // whether there are pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
        return variableSet;
    }

    // no observed fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind, only clears the pending flags
    @Override
    public void I() {
        // Clearing the flags is still required, otherwise hasPendingBindings() would keep reporting pending
        // changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
