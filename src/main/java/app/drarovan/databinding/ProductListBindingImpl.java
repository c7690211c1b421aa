/*
 * Feeds a RecyclerView from a view model's LiveData list. Setting the view model marks bit 2.
 * executeBindings then reads getOrders(), registers that LiveData as tracked field 0 and passes
 * its current list to setItemAdapter. Once a lifecycle owner is set and the LiveData changes,
 * onFieldChange sets bit 1 and the next pass re-reads the value without the setter being called
 * again. Bit 4 marks a full invalidate.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.hint.ActionButton2;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.star.viewmodel.OrderViewModel;

import java.util.List;
import app.di.BR;

public class ProductListBindingImpl extends CartDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the RecyclerView, and neither is found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Field count 1 reserves the single tracked observable, the items LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) objects[1];
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Field 0 is the only tracked observable; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItems((androidx.lifecycle.MutableLiveData) variable, fieldId);
    }

    public final boolean onChangeItems(androidx.lifecycle.MutableLiveData<List<ActionButton2>> items, int localFieldId) {
        // Only the all-properties id marks bit 1, and mask 7 in executeBindings includes that bit.
        if (localFieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. An object under this id that is not an OrderViewModel throws
        // ClassCastException.
        if (BR.cartItem != variableId) {
            return false;
        }
        setCartItem((OrderViewModel) variable);
        return true;
    }

    @Override
    public void setCartItem(@Nullable OrderViewModel cartItem) {
        this.mCartItem = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        List<ActionButton2> valueItems;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderViewModel cartItem2 = this.mCartItem;
        if ((dirtyFlags2 & 7) != 0) {
            // With a null view model, null is registered, which drops any earlier LiveData
            // registration, and the adapter then receives a null list.
            LiveData liveDataItems = cartItem2 != null ? cartItem2.getOrders() : null;
            updateLiveDataRegistration(0, liveDataItems);
            if (liveDataItems != null) {
                // Reads the value at rebind time; a LiveData that has no value yet yields null.
                valueItems = (List) liveDataItems.getValue();
            } else {
                valueItems = null;
            }
        } else {
            valueItems = null;
        }
        if ((dirtyFlags2 & 7) != 0) {
            // Mask 7 matches any of bits 1, 2 or 4, so a new view model, a new list value or a
            // full invalidate all reach the adapter.
            RecyclerViewAdaptersKtKt.setItemAdapter(this.recyclerView, valueItems);
        }
    }
}
