/*
 * Binds a room order view model into a card that wraps an included cancel-rules layout.
 * executeBindings reads the order LiveData from the view model and pushes its rules and two
 * boolean flags into the included binding. Setting the view model, or a change in the observed
 * order LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then runs the included binding's own pass. Until a view model
 * with an order value is set, the included binding receives null rules and false flags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;
import com.jaldara.cn.home.room.reservation.confirmation.CancelRule;

import java.util.List;

public class RoomCancelRulesBindingImpl extends RoomOrderViewModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the root card at index 0 includes the cancel-rules layout,
        // and that layout's binding lands at slot 1 of the array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"room_activity_cancel_rules"}, new int[] {1}, new int[] {R.layout.room_activity_cancel_rules});
        // No view is bound by id alone, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    @NonNull
    public final CardView mboundView0;
    @Nullable
    public final RoomReservationConfirmationBinding mboundView01;

    // 0x1: order LiveData, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public RoomCancelRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a two-element array, indexed as sIncludes
        // describes; the second constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RoomCancelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which executeBindings points at the view model's order
        // LiveData.
        super(bindingComponent, root, 1);
        this.mboundView01 = (app.home.databinding.RoomReservationConfirmationBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings used to locate the card.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings fills the
        // included layout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, so the caller can
        // tell the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the order LiveData registered in executeBindings.
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<RoomOrder>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<RoomOrder> ViewModelOrder, int fieldId) {
        // LiveData changes are reported with BR._all; returning true makes the base class request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a concurrent setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomOrderDetailViewModel viewModel = mViewModel;
        // Any of an order change, a view model change or a full rebind (0x1, 0x2, 0x4) re-reads
        // the order. For example, right after invalidateAll the flags are 0x4, and 0x4 & 0x7 is
        // non-zero.
        long orderDirty = dirtyFlags & 0x7L;
        boolean roomOrderIsRoomReservation = false;
        boolean roomOrderIsCipActivity;
        List<CancelRule> roomOrderRules;

        if (orderDirty != 0L) {
            LiveData<RoomOrder> viewModelOrder;
            if (viewModel != null) {
                viewModelOrder = viewModel.getOrderLiveData();
            } else {
                viewModelOrder = null;
            }
            // Re-points local field 0 at the current view model's order LiveData. A null view
            // model passes null, so the slot stops observing the previous one.
            updateLiveDataRegistration(0, viewModelOrder);
            RoomOrder viewModelOrderValue;
            if (viewModelOrder != null) {
                viewModelOrderValue = viewModelOrder.getValue();
            } else {
                viewModelOrderValue = null;
            }
            if (viewModelOrderValue != null) {
                roomOrderRules = viewModelOrderValue.getRules();
                roomOrderIsCipActivity = viewModelOrderValue.isCipActivity();
                // isRoomReservation feeds setChangeable and isCipActivity feeds setRefundable
                // below. A null order leaves both false.
                roomOrderIsRoomReservation = viewModelOrderValue.isRoomReservation();
            } else {
                roomOrderRules = null;
                roomOrderIsCipActivity = false;
            }
        } else {
            roomOrderRules = null;
            roomOrderIsCipActivity = false;
        }
        if (orderDirty != 0L) {
            this.mboundView01.setChangeable(roomOrderIsRoomReservation);
            this.mboundView01.setRefundable(roomOrderIsCipActivity);
            this.mboundView01.setCancelRules(roomOrderRules);
        }
        // Runs the included binding's pending work in the same pass, after its three variables
        // have been set.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own dirty bits first, then those of the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the full-rebind bit alone already falls inside the 0x7
                // mask checked by executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so its LiveData observation follows the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
