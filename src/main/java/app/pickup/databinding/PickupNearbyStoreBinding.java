/*
 * Holds the views of a layout that has no data-bound variables: a map view, several text and image
 * views, a list, two buttons and decoration. Views are located purely by resource id through
 * VIEWS_WITH_IDS and handed to the superclass. The binding only tracks a dirty flag, which
 * executeBindings clears without touching any view.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PickupNearbyStoreBinding extends PickupStoreInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is reserved for the root,
        // so the values run from 1 to 13 and the array needs 14 entries.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.map, 1);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.dividerLine, 2);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.guideline, 3);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.title, 4);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.name, 5);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.address, 6);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.image_choice_store, 7);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.doubleConfirmLayout, 8);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.warningIcon, 9);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.nearby, 10);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.nearbyStoreListRecyclerView, 11);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.confirm, 12);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mop.R.id.otherStores, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PickupNearbyStoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers the root plus the thirteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The superclass receives the views in its own parameter order, which differs from slot order.
     * Adding a view therefore means updating both the id table and this argument list. The
     * observed field count is 0 because nothing here is observed.
     */
    public PickupNearbyStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (com.jaldara.cn.drarovan.base.view.ImageTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target to trigger callback
        invalidateAll();
    }

    /**
     * Setting bit 0x1 and requesting a rebind only schedules executeBindings, which clears the bit
     * again.
     */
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

    /**
     * No value is stored for any id, and the method returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the pending flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
