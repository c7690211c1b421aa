/*
 * Gives code typed access to the views of a layout that has no data variables. The two-argument
 * constructor has mapBindings gather ten views into an array, with the root and the container at
 * slots 0 and 1 and eight more views at the slots that sViewsWithIds assigns. The second
 * constructor passes nine of them to CoordinatorRefreshBinding and keeps the container itself.
 * Rebinding only sets and clears a dirty flag, since executeBindings has no expression to
 * evaluate.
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
 * Pickup shopping bag page, wired as the delivery bag (ShoppingBagBinding); no variables.
 */
public class ShoppingBagBinding2 extends CoordinatorRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor's casts read those
        // slots, so a number changed here must be changed there too.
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
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ShoppingBagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShoppingBagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the layout put on these views for mapBindings to find them, now that
        // they are held in fields.
        this.coordinatorLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings.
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
            // Read and reset under the same lock that invalidateAll writes under, so a request
            // made during a pass sets the flag again; with no variables nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
