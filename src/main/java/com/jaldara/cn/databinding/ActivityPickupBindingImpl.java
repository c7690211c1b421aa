/*
 * Connects the pickup screen's inflated layout to typed view fields: the static table maps seven
 * view ids to slots 1 to 7 of an eight-slot array, mapBindings fills that array from the root
 * view, and the private constructor casts each slot into the superclass fields, with slot 0
 * holding the root LinearLayout. Dirty flags are the only state here; invalidateAll marks them and
 * requests a rebind, and executeBindings reads and clears them under the same lock.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.taobao.windmill.open.R;

public class ActivityPickupBindingImpl extends ActivityPickupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array, and those indices must
        // match the casts in the private constructor, e.g. pickup_toolbar at 4 becomes the Toolbar
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(com.jaldara.cn.R.id.app_barlayout, 2);
        sViewsWithIds.put(com.jaldara.cn.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(com.jaldara.cn.R.id.pickup_toolbar, 4);
        sViewsWithIds.put(com.jaldara.cn.R.id.scan_and_pickup, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(com.jaldara.cn.R.id.number_panel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root plus the seven id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass no observable local fields are tracked, and the casts follow
        // the superclass parameter order (2, 3, 7, 4, 1, 5, 6), not index order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.jaldara.cn.mop.core.custom.OrderToolBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.jaldara.cn.mop.core.custom.UnswipeableViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit used, and any nonzero value makes hasPendingBindings
                // return true.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one synchronized block keeps an invalidateAll from
            // another thread from landing between the two steps and being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
