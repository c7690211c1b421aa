/*
 * Binds a SoldItem and a LEVEL value to a receipt row. The item's alternate description and
 * "x"-prefixed quantity go into two text views, and textView28 is shown only when the item's first
 * sales discount is of the redeem or MOP type, with its color taken from the level. Setters mark
 * which input changed as a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views that depend on the changed inputs.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.common.env.MsrEnv;
import com.jaldara.cn.common.model.SoldItem;
import com.jaldara.cn.core.util.BindingAdapterKt;

public class ViewReceiptItemBindingImpl extends ViewReceiptItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two icon views fixed slots in the six-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_receipt_item_redeem_icon, 4);
        sViewsWithIds.put(R.id.view_receipt_item_mop_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it; each bit marks
     * one input awaiting rebind, per the flag mapping below.
     */
    private long mDirtyFlags = -1L;
    public ViewReceiptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.soldItemName.setTag(null);
        this.textView28.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, but it matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 7 match those passed to notifyPropertyChanged in setItem and setLevel; any
        // other id returns false, telling the caller this binding has no such variable.
        if (5 == variableId) {
            setItem((SoldItem) variable);
        }
        else if (7 == variableId) {
            setLevel((MsrEnv.LEVEL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SoldItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards only the flag word; mItem is written before it, and the views change
            // later when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable MsrEnv.LEVEL Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means setter calls made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.common.model.SoldItem item = mItem;
        boolean isRedeemOrMopDiscount = false;
        java.lang.String itemQuantityString = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemAlternateDescription = null;
        com.jaldara.cn.common.model.SalesDiscount firstDiscount = null;
        boolean isMopDiscount = false;
        java.lang.String discountType = null;
        boolean isRedeemDiscount = false;
        java.util.List<com.jaldara.cn.common.model.SalesDiscount> itemSalesDiscount = null;
        com.jaldara.cn.common.env.MsrEnv.LEVEL level = mLevel;

        // 0x5 covers an item change or a full rebind. A null item leaves itemQuantity null, so the
        // quantity text becomes "xnull".
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemQuantity = item.getQuantity();
                itemAlternateDescription = item.getAlternateDescription();
                itemSalesDiscount = item.getSalesDiscount();
            }
            itemQuantityString = "x" + itemQuantity;
            if (itemSalesDiscount != null) {
                // Only the first discount in the list decides the badge.
                firstDiscount = getFromList(itemSalesDiscount, 0);
            }
            if (firstDiscount != null) {
                discountType = firstDiscount.getDiscountType();
            }
            if (discountType != null) {
                isRedeemDiscount = discountType.equals("MSR-9SRedeem");
            }
            // the MOP discount check is only needed when the item is not a redeem discount
            if ((dirtyFlags & 0x5L) != 0) {
                if (isRedeemDiscount) {
                    // These bits exist only in the local copy and record the branch taken; 0x8
                    // gates the MOP comparison below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0 && discountType != null) {
            isMopDiscount = discountType.equals("MSR-MOP Disc");
        }
        // Example: type "MSR-MOP Disc" leaves isRedeemDiscount false and sets 0x8, so
        // isMopDiscount is true and the view is shown; with no discounts both stay false and it is
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isRedeemDiscount) {
                isRedeemOrMopDiscount = true;
            } else {
                isRedeemOrMopDiscount = isMopDiscount;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.soldItemName, itemAlternateDescription);
            BindingAdapterKt.setVisibility(this.textView28, isRedeemOrMopDiscount);
            TextViewBindingAdapter.setText(this.textView32, itemQuantityString);
        }
        // 0x6 covers a level change or a full rebind, so a level change only recolors textView28
        // and leaves the text views alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.setColor(this.textView28, level);
        }
    }
    /**
     * flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): level
        flag 2 (0x4L): null
        flag 3 (0x8L): discount type is not "MSR-9SRedeem"
        flag 4 (0x10L): discount type is "MSR-9SRedeem"
    flag mapping end*/
}
