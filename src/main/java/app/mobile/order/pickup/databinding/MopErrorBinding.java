/*
 * Binds the mop error layout, mapping only its root. There are no includes, no views found by id,
 * no variables and no observed fields. The constructor stores the binding on the root and
 * schedules a bind, and that bind only zeroes the dirty flag.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/mop_error: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class MopErrorBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are empty, so the root alone fills the single slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 means every bit is set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public MopErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MopErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed fields.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Puts this binding into the root's tag so the view leads back to it.
        setRootTag(root);
        // Marks the binding dirty and queues its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The bind runs later; it is not run at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id gets false, because there is nothing to set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, since no fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is all that the bind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
