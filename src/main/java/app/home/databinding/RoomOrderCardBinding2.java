/*
 * Concrete binding for a room order card that shows a cancellation's refund amount and
 * description. The two-argument constructor maps the root's views into a four-slot array. The
 * superclass receives the title view from slot 3, and this class keeps the card, refund and
 * description views from slots 0 to 2. setOrder stores the order and sets dirty bit 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags, and when either bit is set
 * it reads order.cancellation and writes its two strings to the text views.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;

import app.di.BR;

public class RoomOrderCardBinding2 extends RoomOrderCancelBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView refundAmountView;
    @NonNull
    public final android.widget.TextView descriptionView;
    /**
     * Dirty bits are 0x1 when the order has changed and 0x4 for a full rebind. The field starts at
     * -1, with every bit set, and the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the title view is looked up by id and placed at index 3. The other three views are
        // found by mapBindings through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    public RoomOrderCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering indexes 0 to 3 that the three-argument
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RoomOrderCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields is consistent with onFieldChange, which handles no field
        // changes.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.refundAmountView = (android.widget.TextView) bindings[1];
        this.refundAmountView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        // setRootTag links this binding to the root view, so a DataBindingUtil lookup on that view
        // finds this instance.
        setRootTag(root);
        // Schedules a first full pass, so the refund and description views are written even if
        // setOrder is never called. In that case both are written with null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial full-rebind bit 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x4. Nothing is lost,
            // because executeBindings tests mask 0x5 and either bit leads to the same full write.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.order and BR.viewModel are accepted, and any other id returns false. A value of
        // the wrong type for either id throws ClassCastException at the cast.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.home.room.data.models.RoomOrder) variable);
        } else if (BR.viewModel == variableId) {
            setCancelViewModel((com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable RoomOrder Order) {
        // The field is written before the dirty bit, so the executeBindings pass this triggers
        // reads the new order from this.order.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners on this binding about BR.order.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setCancelViewModel(@Nullable RoomOrderCancelViewModel CancelViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the same lock that setOrder uses means a
            // setOrder during this pass sets a fresh bit and schedules another pass, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.data.models.RoomOrder order = this.order;
        java.lang.String orderCancellationDescription = null;
        java.lang.String orderCancellationRefundAmount = null;
        com.jaldara.cn.home.room.data.models.Cancellation orderCancellation = null;

        // Mask 0x5 joins the order bit 0x1 and the full-rebind bit 0x4. After invalidateAll the
        // flags are 4, and 4 & 5 = 4 is nonzero, so the branch runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null order, or an order with no cancellation, leaves both strings null.
                // setText then receives null, so the two views show no text.
                if (order != null) {
                    // read order.cancellation
                    orderCancellation = order.getCancellation();
                }


                if (orderCancellation != null) {
                    // read order.cancellation.description
                    orderCancellationDescription = orderCancellation.getDescription();
                    // read order.cancellation.refundAmount
                    orderCancellationRefundAmount = orderCancellation.getRefundAmount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountView, orderCancellationRefundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, orderCancellationDescription);
        }
    }
}
