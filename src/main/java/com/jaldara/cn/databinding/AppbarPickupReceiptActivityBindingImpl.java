/*
 * Concrete binding for the pickup receipt app bar. The constructor locates the views once. After
 * that, setOrder and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes those bits and copies the order's creation time and store
 * title into two text views. Bit 0x1 marks a new order and 0x2 a full refresh; both pass the same
 * 0x3 mask, so either one rewrites both texts.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class AppbarPickupReceiptActivityBindingImpl extends AppbarPickupReceiptActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root. Slots 1 and 2, the date
     * and store texts, are absent because those views carry binding expressions and are found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.expanded_toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.requestFapioTextView, 5);
        sViewsWithIds.put(R.id.app_bar_title, 6);
        sViewsWithIds.put(R.id.bagIcon, 7);
        sViewsWithIds.put(R.id.helpImageView, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppbarPickupReceiptActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the root, the two bound text views and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppbarPickupReceiptActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because the order is a plain variable with no watched fields;
        // each cast follows the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate the bound views, now that the
        // references are held.
        this.dateTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts reflect the initial null order before any order
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones field initializer so only the
                // full-refresh bit stays set.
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
        // Any other id returns false, so a generic caller can tell the variable does not belong to
        // this layout. Id 15 is also the id setOrder passes to notifyPropertyChanged.
        if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.mop.PickupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Locked so this OR cannot interleave with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setOrder that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCreateTimeToShow = null;
        com.jaldara.cn.common.model.mop.PickupOrder order = mOrder;
        java.lang.String orderStoreTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order both strings stay null, so the texts are cleared rather than
                // left showing the previous order's values.
                if (order != null) {
                    // read order.createTimeToShow
                    orderCreateTimeToShow = order.getCreateTimeToShow();
                    // read order.storeTitle
                    orderStoreTitle = order.getStoreTitle();
                }
        }
        // Example: after setOrder(o) the flags are 0x1; 0x1 & 0x3 is nonzero, so both text views
        // are rewritten from o.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, orderCreateTimeToShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTextView, orderStoreTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
