/*
 * Shows a list of refund order details in a RecyclerView. It observes the view model's LiveData
 * list through local slot 0 and passes the list's current value to bindRefundOrderList. Bit 0 is
 * set when the LiveData emits, bit 1 when a view model is set and bit 2 by invalidateAll. Any of
 * these makes executeBindings re-register the observer and push the value again. One title view
 * found by id goes to the superclass; the card root and the recycler view are kept here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

import java.util.List;

public class RefundDetailBinding3 extends RefundItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // bit 0: refund order list, bit 1: viewModel, bit 2: rebind all
    public long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view is found by id, in slot 2. The card root in slot 0 and the list in slot 1 come
        // from binding tags, which gives three slots in total.
        sViewsWithIds.put(R.id.refund_title, 2);
    }


    public RefundDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefundDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observation slot, slot 0, for the refund order LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 passes the 0x7 mask, so a new view model immediately moves the observer and
            // rebinds the list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundOrders((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefundOrders(LiveData<List<ECommerceRefundOrderDetail>> refundOrders, int fieldId) {
        // BR.all signals that the LiveData value changed. Setting bit 0 and returning true makes
        // the base binding schedule a pass.
        if (fieldId == BR.all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an emission during the pass schedules
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail>> viewModelRefundOrderDetailsLiveData = null;
        java.util.List viewModelRefundOrderDetailsLiveDataGetValue = null;

        // 0x7 covers every bit in use. Each trigger needs the list re-read, so no finer mask is
        // used.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.refundOrderDetailsLiveData
                viewModelRefundOrderDetailsLiveData = viewModel.getRefundOrderDetailsLiveData();
            }
            // Moves the slot-0 observer to the current LiveData. Example: setViewModel(null) sets
            // 0x2, the LiveData here is null, observation stops and bindRefundOrderList receives
            // null.
            updateLiveDataRegistration(0, viewModelRefundOrderDetailsLiveData);
            if (viewModelRefundOrderDetailsLiveData != null) {
                // read viewModel.refundOrderDetailsLiveData.getValue()
                viewModelRefundOrderDetailsLiveDataGetValue = viewModelRefundOrderDetailsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed here is null when there is no view model or the LiveData has no
            // value yet.
            app.ecommerce.refund.RefundStatusViewsKt.bindRefundOrderList(this.recyclerView, viewModelRefundOrderDetailsLiveDataGetValue);
        }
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
            // Bit 2 passes the 0x7 mask, so a full invalidation re-registers the observer and
            // rebinds the list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
