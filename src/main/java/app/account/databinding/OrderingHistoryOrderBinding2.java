/*
 * Concrete binding that shows an order model's flow id in one text view. setOrder stores the
 * model, sets dirty bit 1 and requests a rebind. executeBindings copies and clears the flags under
 * a lock. When bit 1 or 2 is set, it reads getFlowId (null if the model is null) and writes it to
 * titleText. Bit 2 comes from invalidateAll, which the constructor calls, so the first pass always
 * runs.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel;

public class OrderingHistoryOrderBinding2 extends OrderingHistoryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only slot 2 is found by id. mapBindings locates slots 0 and 1 without an entry here, for
        // 3 slots in all.
        viewIdToIndex.put(R.id.tvPickupCodeTitle, 2);
    }

    /**
     * -1 sets every bit, so all work counts as pending until the constructor's invalidateAll sets
     * the flags to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderingHistoryOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The order model is registered under BR.model, and other ids return false. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setOrder((OrderingHistoryOrderModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable OrderingHistoryOrderModel Order) {
        this.mOrder = Order;
        synchronized (this) {
            // The OR keeps bit 2 if invalidateAll's full rebind is still pending, so both bits
            // reach executeBindings.
            dirtyFlags |= 1L;
        }
        // Observers of this binding learn that the model property changed before the rebind
        // request is posted.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setOrder that arrives during
            // binding therefore sets the flag again and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderingHistoryOrderModel order = this.mOrder;
        String flowId = null;

        // Mask 3 covers the model bit (1) and the invalidate bit (2). Flags of 1 after setOrder, 2
        // after invalidateAll, or 3 all pass; 0 skips the read.
        if ((dirtyFlags & 3) != 0) {
            if (order != null) {
                flowId = order.getFlowId();
            }
        }
        // Uses the same mask as the read above, so the text is written in exactly the passes where
        // flowId was computed.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, flowId);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // passes mask 3, so the model is read anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public OrderingHistoryOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the superclass as TextViews, and slot 0 stays here as the
        // root ConstraintLayout. Slot 2 is the view mapped by R.id.tvPickupCodeTitle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on titleText, the view that receives a bound value. The
        // id-mapped view in slot 2 is left untouched.
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }
}
