/*
 * Binds a layout whose root FrameLayout holds a swipe-refresh container, a RecyclerView and a
 * scroll view with an image, two texts and three spacers. The public constructor gathers the views
 * into a ten-slot array and hands them to the superclass, then marks the binding dirty. The one
 * settable variable is stored, but no view reads it when bindings run.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class FragmentPickupPreviousBindingImpl extends FragmentPickupPreviousBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that the private constructor receives; slot 0
        // is the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresher, 1);
        // This id comes from a library's R class, not the app's own; the view it finds lands in
        // slot 2.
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

    public FragmentPickupPreviousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, which covers slots 0 through 9, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPickupPreviousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so onFieldChange never gets called with one.
        // Casts follow the superclass parameter order, not slot order: slot 3 comes first and slot
        // 1 comes fourth.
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the queued rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; setFrag sets none.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only id accepted. Any other id returns false so the caller knows this layout
        // lacks that variable, and null passes the cast.
        if (3 == variableId) {
            setFrag((com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment Frag) {
        // Only keeps the reference: it sets no flag, requests no rebind, and executeBindings never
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
            // Reading and clearing happen under one lock, so an invalidateAll that arrives
            // afterward sets fresh flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
