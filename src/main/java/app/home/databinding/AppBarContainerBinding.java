/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar and a fragment container,
 * with no bound variables or expressions. The two-argument constructor has mapBindings collect
 * views into a three-slot array: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds. It
 * then hands those views to the superclass and requests a first binding pass. The dirty flag is
 * shared by hasPendingBindings, invalidateAll and executeBindings under one lock, and a pass does
 * nothing but clear it.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class AppBarContainerBinding extends ToolbarContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The app bar goes to slot 1 and the fragment container to slot 2; the size 3 passed to
        // mapBindings must exceed the highest slot listed here.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }
    @NonNull
    public final CoordinatorLayout root;

    public AppBarContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag mapBindings used to locate the root is no longer needed once the array is built,
        // so it is cleared.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Locked on this because invalidateAll and executeBindings write mDirtyFlags under the
        // same monitor.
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
                // Bit 0 is the only flag and means all.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
