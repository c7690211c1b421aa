/*
 * Holds the views of the delivery history layout and carries a fragment reference, but binds no
 * expression to any view. The public constructor has mapBindings fill a ten-slot array: slot 0 is
 * the root FrameLayout and slots 1 to 9 are the ids listed in sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields. All state is one dirty-flag word
 * guarded by this object's monitor: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class FragmentDeliveryHistoryBindingImpl extends FragmentDeliveryHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor's casts must use the
        // same numbers; for example, refresher is slot 1 and reaches the parent as a
        // SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresher, 1);
        sViewsWithIds.put(com.taobao.windmill.open.R.id.recycler, 2);
        sViewsWithIds.put(R.id.constraint_empty, 3);
        sViewsWithIds.put(R.id.image0, 4);
        sViewsWithIds.put(R.id.space03, 5);
        sViewsWithIds.put(R.id.text01, 6);
        sViewsWithIds.put(R.id.space02, 7);
        sViewsWithIds.put(R.id.text02, 8);
        sViewsWithIds.put(R.id.space00, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDeliveryHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered for change tracking. The arguments
        // follow the parent constructor's order rather than slot order, which is why slot 3 comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setFrag((com.jaldara.cn.ui.delivery.DeliveryHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.jaldara.cn.ui.delivery.DeliveryHistoryFragment Frag) {
        // Only stores the reference: no flag is set and no rebind is requested, because no view
        // reads it.
        this.mFrag = Frag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the reset happens under the lock, a concurrent invalidateAll either lands
            // before the copy or leaves its flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
