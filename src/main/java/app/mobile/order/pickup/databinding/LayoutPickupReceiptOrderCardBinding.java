/*
 * Binds the pickup receipt's order card: eight text views found by id, such as the order id,
 * pickup time, total price and item count. The constructor hands them to the superclass in slot
 * order. The activity and view model variables are stored through their setters, and each setter
 * marks the binding dirty, notifies listeners and asks for a rebind. executeBindings writes
 * nothing to the views, so a rebind only clears the flag.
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

/** Binding of layout/layout_pickup_receipt_order_card: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class LayoutPickupReceiptOrderCardBinding extends app.pickup.databinding.PickupReceiptBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Each text view gets its slot from the id table below, from 1 (tvOrderId) to
        // 8 (footerNote).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 1);
        sViewsWithIds.put(R.id.tvCopy, 2);
        sViewsWithIds.put(R.id.pickupTime, 3);
        sViewsWithIds.put(R.id.totalPrice, 4);
        sViewsWithIds.put(R.id.itemCount, 5);
        sViewsWithIds.put(R.id.paymentMethod, 6);
        sViewsWithIds.put(R.id.receiptDate, 7);
        sViewsWithIds.put(R.id.footerNote, 8);
    }

    /**
     * Starts with every bit set. Each setter and invalidateAll sets bit 1, and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutPickupReceiptOrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutPickupReceiptOrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot order, so reordering the id table changes which view lands
        // in which superclass field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Keeps this binding in the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a bind instead of running it now.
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
        // Returns true only for BR.activity or BR.viewModel. A value of the wrong type makes the
        // cast throw ClassCastException, and null is stored as is.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // Stored through the setter, so the flag is set and listeners are told.
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel) variable);
        }
        else {
            // Any other id is declined.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity activity) {
        // Stores into a superclass field before marking the flag, so a bind that runs afterwards
        // reads the new activity.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the activity property changed.
        notifyPropertyChanged(BR.activity);
        // Asks for a rebind, which happens on a later frame rather than at once.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel viewModel) {
        // Same sequence as setActivity: store the value, set bit 1, notify listeners, request a
        // rebind.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The stored variables are not written to any view here; the bind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
