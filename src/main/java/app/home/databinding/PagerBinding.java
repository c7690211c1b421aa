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
    public static final ViewDataBinding.h_2 includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;

    public long dirtyFlags;

    public PagerBinding(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, k0(bindingComponent, root, 1, includes, viewIds));
    }
    public PagerBinding(j.k.e bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[0]);
        // Any nonzero value marks pending work until h0() replaces it with 0x1.
        this.dirtyFlags = -1;
        this.feedPager.setTag(null);
        
        z0(root);
        h0();
    }

    // invalidate all
    @Override
    public void h0() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }

        q0();
    }

    // whether there are pending changes
    @Override
    public boolean f0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean B0(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
        return variableSet;
    }

    // no observed fields
    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind, only clears the pending flags
    @Override
    public void I() {
        // Clearing the flags is still required, otherwise f0() would keep reporting pending
        // changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
