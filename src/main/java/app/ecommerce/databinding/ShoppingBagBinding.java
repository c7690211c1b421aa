/*
 * Binds the shopping bag layout, which has no variables. Eight view ids map to slots 2 to 9, while
 * slots 0 and 1 hold views found without id entries. The views go to CoordinatorRefreshBinding in
 * its parameter order. executeBindings binds nothing and only clears the dirty flag that
 * invalidateAll sets.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class ShoppingBagBinding extends CoordinatorRefreshBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_no_item, 2);
        sViewsWithIds.put(R.id.layout_bag_error, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
        sViewsWithIds.put(R.id.refresher, 7);
        sViewsWithIds.put(R.id.rv_bg, 8);
        sViewsWithIds.put(R.id.tv_coupon_bottom, 9);
    }
    @NonNull
    public final ConstraintLayout container;

    public ShoppingBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 and 1 for the two views found by tag, and 2 to 9 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShoppingBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared on coordinatorLayout and container only; the id-mapped views keep
        // theirs.
        this.coordinatorLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class sets outside its initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id returns true, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a pending binding is reported from construction on.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
