/*
 * Shows a receipt's avatar list and date only for group orders, driven by a PickupReceiptViewModel
 * and the LiveData of PickupOrder that it exposes. setViewModel sets bit 2 and invalidateAll sets
 * bit 4. A change in the observed order LiveData sets bit 1 through onFieldChange. Any of these
 * bits reruns the full evaluation in executeBindings. Each run re-registers observation of the
 * view model's current order LiveData in local field slot 0, so replacing the view model also
 * switches which LiveData is watched.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.common.model.mop.PickupOrder;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

import java.util.List;

public class PickupReceiptAvatarBinding extends PickupReceiptBinding6 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dateText;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ivPickupLogo, 3);
    }

    public PickupReceiptAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public PickupReceiptAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, used for the order LiveData. Slot
        // 1 holds the RecyclerView, and slot 3, found by id, holds the logo image.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.receiptList.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupReceiptViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable PickupReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPickupOrderChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all marks the order as dirty; any other field id is ignored. Returning true tells
     * the library the binding is now dirty so that it schedules a rebind.
     */
    public final boolean onPickupOrderChanged(LiveData<PickupOrder> LiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickupReceiptViewModel pickupReceiptViewModel = this.viewModel;
        // Mask 7 covers all three bits, so a view model change, an order update or an invalidation
        // each recompute everything below.
        long changed = 7 & dirtyFlags;
        Boolean isGroupOrder = null;
        boolean isGroupOrderVisible = false;
        boolean isAvatarsOverflow;
        List<String> avatars;
        if (changed != 0) {
            LiveData<PickupOrder> order = pickupReceiptViewModel != null ? pickupReceiptViewModel.getOrder() : null;
            // Registering null drops any previous observation. LiveData updates only reach this
            // binding while it has a lifecycle owner.
            updateLiveDataRegistration(0, order);
            PickupOrder order2 = order != null ? order.getValue() : null;
            List<String> avatarList;
            if (order2 != null) {
                isGroupOrder = order2.isGroupOrder();
                avatars = order2.avatars();
                avatarList = order2.getAvatarList();
            } else {
                avatarList = null;
                avatars = null;
            }
            // safeUnbox turns a null isGroupOrder, including the case of a missing order, into
            // false, which is what both setViewVisible calls then receive.
            isGroupOrderVisible = ViewDataBinding.safeUnbox(isGroupOrder);
            // Overflow is judged on getAvatarList, not on the avatars list handed to the adapter.
            // Five entries give true; four entries or a null list give false.
            isAvatarsOverflow = (avatarList != null ? avatarList.size() : 0) > 4;
        } else {
            avatars = null;
            isAvatarsOverflow = false;
        }
        if (changed != 0) {
            ViewExtensionsKt.setViewVisible(this.receiptList, isGroupOrderVisible);
            // The adapter receives the avatars list, an item layout, a separate more-item layout
            // and the overflow flag.
            ViewExtensionsKt.setupHorizontalAdapter(this.receiptList, avatars, R.layout.baseui_item_horizontal_avatar, R.layout.baseui_item_horizontal_avatar_more, isAvatarsOverflow, 6, null);
            ViewExtensionsKt.setViewVisible(this.dateText, isGroupOrderVisible);
        }
    }
}
