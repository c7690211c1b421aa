/*
 * Concrete binding for item_delivery_cart that finds every view carrying an id in one tree walk
 * and hands them to the abstract parent constructor. The static id-to-slot table drives
 * mapBindings, which fills a 20-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor then casts each slot to its field type. The layout declares no variables or observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag and never touches a view.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ItemDeliveryCartBindingImpl extends ItemDeliveryCartBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // R.id.add goes to slot 18, and the constructor passes bindings[18] as the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.imageContainer, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.editView, 4);
        sViewsWithIds.put(R.id.qtyLayout, 5);
        sViewsWithIds.put(R.id.qtyTextView, 6);
        sViewsWithIds.put(R.id.new_flag, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.unitPrice, 9);
        sViewsWithIds.put(R.id.size, 10);
        sViewsWithIds.put(R.id.sizePrice, 11);
        sViewsWithIds.put(R.id.addIns, 12);
        sViewsWithIds.put(R.id.couponDiscount, 13);
        sViewsWithIds.put(R.id.unavailableIcon, 14);
        sViewsWithIds.put(R.id.unavailable, 15);
        sViewsWithIds.put(R.id.remove, 16);
        sViewsWithIds.put(R.id.quantityTextView, 17);
        sViewsWithIds.put(R.id.add, 18);
        sViewsWithIds.put(R.id.totalPrice, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 20 counts slot 0 for the root plus the 19 ids in the table. A smaller count would leave the
     * highest slot out of the array.
     */
    public ItemDeliveryCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast reads the
        // slot the table gave that view. A local field count of 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.jaldara.cn.mop.core.custom.CircleFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root view itself, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag only serves recognition during inflation. Clearing it, then
        // letting setRootTag store this binding on the root, makes a later bind call on the same
        // view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones starting flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, which is shared with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to run executeBindings later rather than
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. After the constructor the value is 1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id, known or not, is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so an invalidateAll that runs
        // concurrently sets a fresh flag rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
