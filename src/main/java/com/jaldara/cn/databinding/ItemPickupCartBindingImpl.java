/*
 * Concrete binding for item_pickup_cart that collects the row's views in one tree walk and passes
 * them to the abstract parent constructor. The static table maps each view id to a slot in a
 * 16-entry array filled by mapBindings, with slot 0 for the root ConstraintLayout. The private
 * constructor casts each slot to its parameter type. No variables or observed fields exist, so
 * invalidateAll, requestRebind and executeBindings only raise and clear a dirty flag and never
 * write to a view.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ItemPickupCartBindingImpl extends ItemPickupCartBinding  {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must match the indices the constructor reads. For example, R.id.totalPrice is
        // slot 15, and bindings[15] is passed as the totalPrice argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.editView, 3);
        sViewsWithIds.put(R.id.new_flag, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.sizePrice, 8);
        sViewsWithIds.put(R.id.addIns, 9);
        sViewsWithIds.put(R.id.unavailableIcon, 10);
        sViewsWithIds.put(R.id.unavailable, 11);
        sViewsWithIds.put(R.id.remove, 12);
        sViewsWithIds.put(R.id.quantityTextView, 13);
        sViewsWithIds.put(R.id.add, 14);
        sViewsWithIds.put(R.id.totalPrice, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 16 is slot 0 for the root plus the 15 table entries. With fewer slots, the highest slot
     * would fall outside the array.
     */
    public ItemPickupCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPickupCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each cast reads the slot the table
        // assigned. A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.jaldara.cn.mop.core.custom.CircleFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Slot 0 is the root view itself, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag only serves recognition during inflation. Clearing it, then
        // letting setRootTag store this binding on the root, makes a later bind on that view
        // return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass and replaces the all-ones starting flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is serialised on this instance together with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass is due. It stays 1 from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is kept and every id is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps an invalidateAll that runs
        // concurrently from being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
