/*
 * Holds the views of the pickup store confirmation layout, including a map view, a store list and
 * two buttons, and takes no variables. The constructor fills fourteen slots from the root view,
 * gives slots 1 to 13 to the superclass in order, tags the root with this binding and queues a
 * rebind. That rebind writes no view; it only clears the dirty bit, so hasPendingBindings turns
 * false.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/pickup_confirm_pickup_store: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class PickupConfirmPickupStoreBinding extends app.pickup.databinding.PickupStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array mapBindings fills; thirteen ids plus the root at 0 give the
        // size 14 passed in the constructor.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.infoLayout, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.logoIcon, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.addressText, 8);
        sViewsWithIds.put(R.id.distanceText, 9);
        sViewsWithIds.put(R.id.storeList, 10);
        sViewsWithIds.put(R.id.navigateButton, 11);
        sViewsWithIds.put(R.id.hoursText, 12);
        sViewsWithIds.put(R.id.arrowIcon, 13);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PickupConfirmPickupStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PickupConfirmPickupStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually found at that slot, and each position must follow
        // the superclass parameter order; a wrong type fails with ClassCastException when the
        // layout is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[7]
            , (com.jaldara.cn.drarovan.base.view.ImageTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and clear the flags under the
        // same lock.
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
        boolean variableSet = true;
        // No variables exist here, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
