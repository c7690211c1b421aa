/*
 * Extends MultipleProductCartBinding with the bookkeeping ViewDataBinding needs. Construction
 * casts the mapped views, tags the root and calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings then only clears that flag, and setVariable and onFieldChange
 * turn every call down.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

/**
 * Binding of fragment_multiple_product_cart. The layout has no variables: its three views are
 * found by id, and the root is bound as slot 0.
 */
public class CartListBinding extends MultipleProductCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; mapBindings is asked for 4 slots, the root at 0
        // plus these three.
        sViewsWithIds.put(R.id.productList, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CartListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CartListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already found the root, so its marker tag is cleared; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags lock on this, so a rebind requested here is not lost
        // against the clear in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
