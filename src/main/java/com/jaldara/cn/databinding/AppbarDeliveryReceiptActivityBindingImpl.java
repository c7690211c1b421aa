/*
 * Fills the delivery receipt app bar from a DeliveryOrder: the order's createTimeToShow goes into
 * the date text and its addressDetail into the store text. setOrder stores the order, sets bit 0x1
 * in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the instance lock, then on either bit reads both getters and sets both
 * texts. Nothing observable is registered, so changes inside an order already set are not seen
 * until setOrder is called again.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public class AppbarDeliveryReceiptActivityBindingImpl extends AppbarDeliveryReceiptActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six id-only views take slots 3 to 8; slots 1 and 2 are the date and store text, and slot
        // 0 is the AppBarLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.requestFapioTextView, 5);
        sViewsWithIds.put(R.id.app_bar_title, 6);
        sViewsWithIds.put(R.id.bagIcon, 7);
        sViewsWithIds.put(R.id.helpImageView, 8);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;

    public AppbarDeliveryReceiptActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 to 8 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppbarDeliveryReceiptActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[7]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Only the views that carry expressions, and the root, had binding markers to clear.
        this.dateTextView.setTag(null);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeTextView.setTag(null);
        setRootTag(root);
        // Marks the first pass as a full refresh so both texts are set even before any order
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh; together with 0x1 for a new order it forms the 0x3 mask
                // used in executeBindings.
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
        // Only variable id 15 (order) is accepted; any other id returns false.
        if (15 == variableId) {
            setOrder((DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Calling setOrder again with the same object is the way to refresh the texts after its
        // getters' values change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setOrder during this pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderAddressDetail = null;
        String orderCreateTimeToShow = null;
        DeliveryOrder order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, both strings stay null and are still written to the two text
                // views.
                if (order != null) {
                    // read order.addressDetail
                    orderAddressDetail = order.getAddressDetail();
                    // read order.createTimeToShow
                    orderCreateTimeToShow = order.getCreateTimeToShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateTextView, orderCreateTimeToShow);
            TextViewBindingAdapter.setText(this.storeTextView, orderAddressDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
