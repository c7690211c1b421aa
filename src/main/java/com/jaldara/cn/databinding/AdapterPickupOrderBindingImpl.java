/*
 * Concrete binding for adapter_pickup_order that locates its fourteen views once and hands them to
 * the parent class. With no variables and no observed fields, its bind cycle only manages the
 * pending flag: invalidateAll sets one bit, and executeBindings resets it without touching any
 * view.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.R;

public class AdapterPickupOrderBindingImpl extends AdapterPickupOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the fourteen-entry array filled by mapBindings; slot 0 is
     * not listed here, and the constructor reads it as the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.editView, 3);
        sViewsWithIds.put(R.id.qtyLayout, 4);
        sViewsWithIds.put(R.id.qtyTextView, 5);
        sViewsWithIds.put(R.id.new_flag, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.specName, 9);
        sViewsWithIds.put(R.id.sizePrice, 10);
        sViewsWithIds.put(R.id.addIns, 11);
        sViewsWithIds.put(R.id.unavailableIcon, 12);
        sViewsWithIds.put(R.id.unavailable, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterPickupOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterPickupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange can
        // return false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.jaldara.cn.mop.core.custom.CircleFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag that was used while mapping, then setRootTag stores this
        // binding on root so DataBindingUtil can look it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it replaces the all-ones starting value of mDirtyFlags and
                // keeps hasPendingBindings true until the next executeBindings.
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
        // Reads and clears the flags under the lock; there are no expressions to apply, so the
        // copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
