/*
 * Binds a layout whose only bound view is a root frame layout, with no includes, no views found by
 * id and no variables. The dirty flag goes from -1 to 0x1 in the constructor and back to 0 in
 * executeBindings, which writes nothing. So the binding only gives typed access to the container,
 * and reports a pending state until its first pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

/**
 * Binding of item_fo_paid_refund_discount_product, which no code inflates or binds by name: only its root, no variables.
 */
public class RefundOrderItemBinding2 extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null map, no view is looked up by id; the one slot is filled from the root's tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout container;
    // dirty flags
    public long mDirtyFlags = -1L;

    public RefundOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RefundOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Every id is refused and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
