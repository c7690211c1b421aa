/*
 * Binds a room order detail view model to a container and two buttons. The container is shown when
 * the order is unpaid or may be reserved again, the pay button's text is set from the order, and
 * the cancel button is shown when the order allows cancelling. The order comes from LiveData on
 * the view model, which executeBindings registers as local field 0, so a change reaches
 * onChangeOrder and sets dirty bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4, and any
 * of these bits under mask 0x7 triggers a full recompute.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public class RoomOrderDetailBinding11 extends RoomOrderDetailBinding10 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RoomOrderDetailBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateLiveDataRegistration fills with
        // the order LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootContainer.setTag(null);
        this.payButton.setTag(null);
        this.payCancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and 0x1 and 0x2 are the order and view model bits.
                // 0x8 and 0x10 are only ever set on the local copy inside executeBindings.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // The new view model may expose a different order LiveData, and executeBindings
            // re-registers it in the pass this bit forces.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeOrder(androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.data.models.RoomOrder> fieldData, int fieldId) {
        // Only a whole-value change (BR._all) marks the order dirty. Any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelOrderValueAllowCancelOrder = null;
        com.jaldara.cn.home.room.data.models.RoomOrder viewModelOrderValue = null;
        boolean rootContainerVisible = false;
        boolean viewModelOrderValueIsUnpaid;
        boolean safeUnboxViewModelOrderValueAllowCancelOrder;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelOrder;

                if (viewModel != null) {
                    // read viewModel.getOrder()
                    viewModelOrder = viewModel.getOrderLiveData();
                }
                else {
                    viewModelOrder = null;
                }
            // Registering on every pass moves observation to the current view model's LiveData,
            // and passing null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, viewModelOrder);


            if (viewModelOrder != null) {
                // read viewModel.getOrder().getValue()
                viewModelOrderValue = (RoomOrder) viewModelOrder.getValue();
            }
            else {
                viewModelOrderValue = null;
            }


            // With no order value, isUnpaid falls back to false and the cancel flag stays null,
            // which safeUnbox turns into false. As a result the cancel button and the container
            // are both hidden.
            if (viewModelOrderValue != null) {
                // read viewModel.getOrder().getValue().getAllowCancelOrder()
                viewModelOrderValueAllowCancelOrder = viewModelOrderValue.getAllowCancelOrder();
                // read viewModel.getOrder().getValue().isUnpaid()
                viewModelOrderValueIsUnpaid = viewModelOrderValue.isUnpaid();
            }
            else {
                viewModelOrderValueIsUnpaid = false;
            }
            // Bit 0x10 records an unpaid order and 0x8 one that is not. They exist only in the
            // local copy and decide whether isReservationAgain is read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderValueIsUnpaid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOrder().getValue().getAllowCancelOrder())
                safeUnboxViewModelOrderValueAllowCancelOrder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderValueAllowCancelOrder);
        }
        else {
            // With none of 0x7 set, nothing below writes to the views, so these defaults are never
            // shown.
            safeUnboxViewModelOrderValueAllowCancelOrder = false;
            viewModelOrderValueIsUnpaid = false;
        }
        // the reservation flag is only read for orders that are not unpaid (flag 0x8)
        boolean viewModelOrderValueIsReservationAgain = (dirtyFlags & 0x8L) != 0 && viewModelOrderValue != null ? viewModelOrderValue.isReservationAgain() : false;
        // For example, an unpaid order gives true without reading the reservation flag. A paid
        // order with isReservationAgain true has 0x8 set and gives true, and a paid order without
        // it gives false, which hides the container.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.getOrder().getValue().isUnpaid() ? true : viewModel.getOrder().getValue().isReservationAgain()
                rootContainerVisible = viewModelOrderValueIsUnpaid ? true : viewModelOrderValueIsReservationAgain;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.rootContainer, rootContainerVisible);
            // The order is passed as is, so the text adapter receives null when there is no view
            // model or no value yet.
            OrderTextBindingsKt.setReserveButtonText(this.payButton, viewModelOrderValue);
            ViewBindingAdapters.setVisible(this.payCancelButton, safeUnboxViewModelOrderValueAllowCancelOrder);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
