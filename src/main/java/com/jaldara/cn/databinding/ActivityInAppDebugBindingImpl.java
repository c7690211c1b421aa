/*
 * Concrete binding for the in-app debug layout that finds seven child views by id (slots 1–7) and
 * the CoordinatorLayout root at slot 0. It binds no data: setEarth stores the value without
 * raising a dirty flag or requesting a rebind, and executeBindings only clears the flags.
 * invalidateAll and hasPendingBindings still run the usual dirty-flag cycle, but a rebind pass
 * changes no views.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.Earth;

public class ActivityInAppDebugBindingImpl extends ActivityInAppDebugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view comes from this id table, so slot 0, the root, is the only one mapped from
     * a tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.text_earth, 3);
        sViewsWithIds.put(R.id.text_out_of_city, 4);
        sViewsWithIds.put(R.id.text_out_of_range, 5);
        sViewsWithIds.put(R.id.text_delivery_address_list, 6);
        sViewsWithIds.put(R.id.text_delivery_store_list, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityInAppDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the highest index in sViewsWithIds is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInAppDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.uikit.widget.SimpleAppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind then schedules a pass that has nothing to write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings, even though that pass changes
        // nothing.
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
        // Only id 12 is accepted and routed to setEarth; other ids return false.
        if (12 == variableId) {
            setEarth((Earth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarth(@Nullable Earth Earth) {
        // No flag is raised and neither notifyPropertyChanged nor requestRebind is called, so a
        // new earth never reaches the views; it is only read back through getEarth.
        this.mEarth = Earth;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken only to clear the pending flags under the lock; no view is
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Accessed under synchronized(this); replaced by 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): earth
        flag 1 (0x2L): null
    flag mapping end*/
}
