/*
 * Concrete receipt binding: it maps the layout's views into numbered slots, keeps bindings for
 * three included layouts, and forwards order and isChinese into them. Each setter records a dirty
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * under the lock, and pushes values down only where the matching bit is set: order goes to all
 * three includes, isChinese only to the delivery include. Finally it executes each child's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the three
 * child bindings so they stay in step with this one.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.mop.PickupOrder;

public class ActivityPickupReceiptBindingImpl extends ActivityPickupReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 is cartLayout, 2 to 4 are the included bindings, and
        // 5 to 8 are views found by id, matching the indexes the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include in slot 2 sits directly under the root (slot 0), while the two in slots 3
        // and 4 sit under cartLayout (slot 1).
        sIncludes.setIncludes(0, 
            new String[] {"appbar_pickup_receipt_activity"},
            new int[] {2},
            new int[] {R.layout.appbar_pickup_receipt_activity});
        sIncludes.setIncludes(1, 
            new String[] {"activity_pickup_receipt_total", "activity_pickup_receipt_delivery"},
            new int[] {3, 4},
            new int[] {R.layout.activity_pickup_receipt_total,
                R.layout.activity_pickup_receipt_delivery});
        // Maps layout ids to slots 5 to 8, so mapBindings can place these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starLayout, 5);
        sViewsWithIds.put(R.id.starImageView, 6);
        sViewsWithIds.put(R.id.starMessageTextView, 7);
        sViewsWithIds.put(R.id.cartInnerLayout, 8);
    }
    /**
     * The included receipt total layout, taken from slot 3.
     */
    @Nullable
    private final com.jaldara.cn.databinding.ActivityPickupReceiptTotalBinding mboundView11;
    /**
     * The included delivery layout, taken from slot 4; it is the only child that receives
     * isChinese.
     */
    @Nullable
    private final com.jaldara.cn.databinding.ActivityPickupReceiptDeliveryBinding mboundView12;
    // bit 0: appbar, bit 1: isChinese, bit 2: order, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPickupReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPickupReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because only appbar is observed, as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.databinding.AppbarPickupReceiptActivityBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to locate these views, leaving the tags free for other
        // use.
        this.cartLayout.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView11 = (com.jaldara.cn.databinding.ActivityPickupReceiptTotalBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldara.cn.databinding.ActivityPickupReceiptDeliveryBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        // Ties the root view to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Called last, once all children are assigned, because invalidateAll dereferences appbar
        // and both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but it is enough. Both masks in executeBindings include it:
                // 0x8 & 0xc = 0x8 and 0x8 & 0xa = 0x8, so every value is pushed on the next pass.
                mDirtyFlags = 0x8L;
        }
        appbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each child outside it; any
            // pending work anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 15 are the same property ids these setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (15 == variableId) {
            setOrder((PickupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        // The field is written before the dirty bit, so the executeBindings pass triggered by that
        // bit reads the new value.
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable PickupOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so lifecycle-aware data in the includes
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the appbar binding, is observed; returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.jaldara.cn.databinding.AppbarPickupReceiptActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.jaldara.cn.databinding.AppbarPickupReceiptActivityBinding Appbar, int fieldId) {
        // Field id 0 means the whole appbar binding changed; it sets bit 0, which lets
        // hasPendingBindings report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        PickupOrder order = mOrder;
        // 0xc is the order bit 0x4 plus the full-rebind bit 0x8. For example, after only setOrder
        // the flags are 0x4: 0x4 & 0xc is nonzero, so order is pushed, while 0x4 & 0xa is 0, so
        // isChinese is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appbar.setOrder(order);
            this.mboundView11.setOrder(order);
            this.mboundView12.setOrder(order);
        }
        // 0xa is the isChinese bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView12.setIsChinese(isChinese);
        }
        // Runs after the setters above, so each child applies the values it was just given in this
        // same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
