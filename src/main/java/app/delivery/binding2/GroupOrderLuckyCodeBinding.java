/*
 * Binds a DeliveryReceiptViewModel to a group-order lucky-code card. It follows the view model's
 * order LiveData to its value and then to the group order, and shows that group order's code and
 * lucky-code info. The details group and the status text stay hidden unless isLuckCode is true.
 * setViewModel and LiveData changes mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits and re-registers the LiveData as local field 0, so later value changes come back
 * through onFieldChange, and then updates the views. Any null link in the chain yields null texts
 * and hidden views.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.blur.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public class GroupOrderLuckyCodeBinding extends DeliveryReceiptBinding6 {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public GroupOrderLuckyCodeBinding(@Nullable DataBindingComponent defaultComponent, @NonNull View root) {
        // The nine slots are filled as follows: 0 to 3 come from tagged views, and 4 to 8 come
        // from the ids listed in sViewsWithIds.
        this(defaultComponent, root, ViewDataBinding.mapBindings(defaultComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GroupOrderLuckyCodeBinding(DataBindingComponent defaultComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the single LiveData slot used
        // by updateLiveDataRegistration(0, ...).
        super(defaultComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.detailsGroup.setTag(null);
        // Slot 0 is the coordinator layout that forms the root of this layout.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the order LiveData changed, 0x2 means a new view model and 0x4 means a full
     * invalidate.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only viewModel is accepted; other ids return false so the caller knows the layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock shared with executeBindings, then asks for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order LiveData registered in executeBindings; every other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupOrderData((androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DeliveryOrderData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroupOrderData(androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DeliveryOrderData> GroupOrderData, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding, and returning true tells the
        // caller that a rebind is needed.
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
            // Taking and zeroing the flags together keeps any change that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel viewModel = this.viewModel;
        java.lang.Boolean groupOrderValueIsLuckCode = null;
        java.lang.String groupOrderValueLuckyCodeInfo = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DeliveryOrderData> groupOrder = null;
        com.jaldara.cn.delivery.common.model.DeliveryOrderData groupOrderValue = null;
        com.jaldara.cn.delivery.common.model.DeliveryGroupOrder groupOrderDeliveryGroupOrder = null;
        java.lang.String groupOrderValueCode = null;
        boolean isLuckCodeDataBindingBooleanVersionUtilsSafeUnboxAsBoolean = false;

        // Mask 0x7 covers all three bits, so a new view model, a new LiveData value or
        // invalidateAll each re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOrderDataLive()
                groupOrder = viewModel.getOrderDataLive();
            }
            // Runs even when groupOrder is null, so the LiveData of a previous view model stops
            // being observed and the new one starts. Without this step the card would not refresh
            // when the order data changes.
            updateLiveDataRegistration(0, groupOrder);

            if (groupOrder != null) {
                // read groupOrder.getValue()
                groupOrderValue = groupOrder.getValue();
            }

            if (groupOrderValue != null) {
                // read groupOrder.getValue().getGroupOrder()
                groupOrderDeliveryGroupOrder = groupOrderValue.getGroupOrder();
            }
            // All three values come from the same group order object, so they always describe one
            // order.
            if (groupOrderDeliveryGroupOrder != null) {
                // read groupOrder.getValue().getGroupOrder().isLuckCode()
                groupOrderValueIsLuckCode = groupOrderDeliveryGroupOrder.isLuckCode();
                // read groupOrder.getValue().getGroupOrder().getLuckyCodeInfo()
                groupOrderValueLuckyCodeInfo = groupOrderDeliveryGroupOrder.getLuckyCodeInfo();
                // read groupOrder.getValue().getGroupOrder().getCode()
                groupOrderValueCode = groupOrderDeliveryGroupOrder.getCode();
            }


                // read ViewDataBinding.safeUnbox(groupOrder.getValue().getGroupOrder().isLuckCode())
                isLuckCodeDataBindingBooleanVersionUtilsSafeUnboxAsBoolean = ViewDataBinding.safeUnbox(groupOrderValueIsLuckCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLuckCode = TRUE shows the details group and the status text; null or
            // FALSE hides both, although the texts are still set.
            ViewExtensionsKt.setViewVisible(this.detailsGroup, isLuckCodeDataBindingBooleanVersionUtilsSafeUnboxAsBoolean);
            TextViewBindingAdapter.setText(this.totalText, groupOrderValueCode);
            TextViewBindingAdapter.setText(this.statusText, groupOrderValueLuckyCodeInfo);
            ViewExtensionsKt.setViewVisible(this.statusText, isLuckCodeDataBindingBooleanVersionUtilsSafeUnboxAsBoolean);
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 4 to 8 here, so the superclass
        // constructor can still receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.ivGroupCodeIcon, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvGroupCodeTitle, 5);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.btnShare, 6);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.ivLuckyCodeStartIcon, 7);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.luckyCodeView, 8);
    }
}
