/*
 * Binds the delivery activity layout to a DeliveryViewModel, although no binding expression reads
 * the model. A static table gives view slots to mapBindings. The constructor passes those slots to
 * the parent class in a fixed order, then tags the root and schedules a first bind. The dirty-flag
 * field is guarded by synchronizing on this; hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.taobao.windmill.open.R;

public class ActivityDeliveryBindingImpl extends ActivityDeliveryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the six-slot bindings array. Slots 0 and 1 are absent,
        // so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the imported R class, while the others use the app's own R.
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(com.jaldara.cn.R.id.cartPromotionToolBar, 3);
        sViewsWithIds.put(R.id.orderToolBar, 4);
        sViewsWithIds.put(com.jaldara.cn.R.id.bottom_navigation, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing a count of 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (com.jaldara.cn.core.custom.delivery.CartPromotionToolBar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.jaldara.cn.core.custom.delivery.OrderToolBar) bindings[4]
            , (com.jaldara.cn.mop.core.custom.UnswipeableViewPager) bindings[2]
            );
        this.coordinatorRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit, so hasPendingBindings stays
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
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryViewModel Vm) {
        // Only stores the model; it marks nothing dirty and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock. No expressions exist, so nothing is
            // written to views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
