/*
 * Shows a previous pre-order card from a receipt view model. The view model exposes a LiveData of
 * the pickup order, which this binding observes as local field 0. On each rebind it follows view
 * model → LiveData value → preOrderPreviousCard and writes the card's title, pickup-time title and
 * pickup-time content into three text views. The bits 0x1 (LiveData changed), 0x2 (view model set)
 * and 0x4 (full invalidate) all lead to the same full refresh. A null at any step of that chain
 * leaves all three texts null.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.di.BR;

public class PreOrderPreviousCardBindingImpl extends app.pickup.databinding.PickupReceiptBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pickup-code id is mapped (slot 4); slots 0–3 are the card and the three bound
        // text views, found through their tags.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvPickupCode, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView pickupCodeView;

    public PreOrderPreviousCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PreOrderPreviousCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the LiveData from getOrder, registered during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Slot 3 receives the pickup-time content, while the view with the pickup-code id (slot 4)
        // is only passed to the superclass and never written here.
        this.pickupCodeView = (android.widget.TextView) bindings[3];
        this.pickupCodeView.setTag(null);
        this.orderStatusView.setTag(null);
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so the first pass reads the whole chain.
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
            setViewModel((com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass calls getOrder again and moves the registration to the new
            // view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with the LiveData from getOrder, which is why
                // the cast holds.
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder> ViewModelData, int fieldId) {
        // A new LiveData value arrives as BR._all; this sets 0x1, and returning true lets the base
        // class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder> viewModelData = null;
        com.jaldara.cn.common.model.mop.PickupOrder viewModelDataValue = null;
        com.jaldara.cn.common.model.mop.PreOrderPreviousCard pickupOrderPreOrderPreviousCard = null;
        java.lang.String preOrderPreviousCardPickupTimeTitle = null;
        java.lang.String preOrderPreviousCardTitle = null;
        java.lang.String preOrderPreviousCardPickupTimeContent = null;

        // Mask 0x7: any of the three bits rebuilds everything, since all three texts come from one
        // object.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getOrder();
                }
                // Called even when the LiveData is null, which drops the observer on any earlier
                // one, so a cleared or replaced view model stops driving this card.
                updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataValue = viewModelData.getValue();
            }
            if (viewModelDataValue != null) {
                // read data.preOrderPreviousCard
                pickupOrderPreOrderPreviousCard = viewModelDataValue.getPreOrderPreviousCard();
            }
            // Example: an order without a preOrderPreviousCard leaves all three strings null, and
            // the text views are set to null.
            if (pickupOrderPreOrderPreviousCard != null) {
                // read data.preOrderPreviousCard.title
                preOrderPreviousCardTitle = pickupOrderPreOrderPreviousCard.getTitle();
                // read data.preOrderPreviousCard.pickupTimeTitle
                preOrderPreviousCardPickupTimeTitle = pickupOrderPreOrderPreviousCard.getPickupTimeTitle();
                // read data.preOrderPreviousCard.pickupTimeContent
                preOrderPreviousCardPickupTimeContent = pickupOrderPreOrderPreviousCard.getPickupTimeContent();
            }
        }
        // Same mask as above, so the views are written exactly when their values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupCodeView, preOrderPreviousCardPickupTimeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, preOrderPreviousCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, preOrderPreviousCardPickupTimeTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
