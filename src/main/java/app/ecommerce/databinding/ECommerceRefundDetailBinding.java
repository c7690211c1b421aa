/*
 * Binds a refund detail screen made of six included card and toolbar bindings, a status flow
 * layout, a loading container, an info text and two action buttons, all driven by one
 * ECommerceRefundDetailViewModel. Two LiveData values from the view model, the order detail
 * response and a refund type and status pair, are observed under local field ids 2 and 6; their
 * changes set dirty bits 4 and 64 through onFieldChange. executeBindings reads the flags, rereads
 * only the values whose bits are set, pushes text and visibility to the views, hands the view
 * model to the included bindings and then runs each included binding's own pending work.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import kotlin.Pair;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;
import com.jaldara.cn.ecommerce.widget.HorizontalFlowLayout;

import app.ecommerce.refund.RefundStatusViewsKt;

public class ECommerceRefundDetailBinding extends RefundDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout6;

    @NonNull
    public final ConstraintLayout contentLayout5;
    public long mDirtyFlags = -1L;

    static {
        // Sixteen entries, one per slot 0 to 15 in the array filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar layout is included directly under the root (slot 0) and lands in slot 7.
        sIncludes.setIncludes(
                0, new String[]{"appbar_e_commerce_refund_detail"}, new int[]{7},
                new int[]{R.layout.appbar_e_commerce_refund_detail});
        // Four cards are included under the content layout (slot 1) and land in slots 9 to 12, in
        // the order listed.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "layout_e_commerce_refund_address_card",
                        "layout_e_commerce_refund_logistics_info_card",
                        "layout_e_commerce_refund_info_card",
                        "layout_e_commerce_refund_order_info_card"
                },
                new int[]{9, 10, 11, 12},
                new int[]{
                        R.layout.layout_e_commerce_refund_address_card,
                        R.layout.layout_e_commerce_refund_logistics_info_card,
                        R.layout.layout_e_commerce_refund_info_card,
                        R.layout.layout_e_commerce_refund_order_info_card});
        // The status card is included under slot 3, the FrameLayout passed to the parent as
        // loadingContainer, and lands in slot 8.
        sIncludes.setIncludes(3, new String[]{"layout_e_commerce_refund_status_card"}, new int[]{8}, new int[]{R.layout.layout_e_commerce_refund_status_card});
        // Slots 13 to 15 are plain views found by id; slots 2 and 4 to 6 have no id entry but are
        // still mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.space, 13);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.chat_online, 14);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.bottom_layout, 15);
    }

    public ECommerceRefundDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ECommerceRefundDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 8 is the number of local field ids this binding observes, matching cases 0 to 7 in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                8,
                (RefundDetailBinding4) object[7],
                (LinearLayoutCompat) object[15],
                (LinearLayout) object[14],
                (HorizontalFlowLayout) object[2],
                (RefundDetailBinding11) object[8],
                (AppCompatTextView) object[4],
                (FloatingResizableActionPillCompact) object[5],
                (FloatingResizableActionPillCompact) object[6],
                (RefundDetailBinding13) object[9],
                (RefundItemBinding2) object[11],
                (RefundOrderDetailBaseBinding) object[10],
                (RefundDetailBinding8) object[12],
                (FrameLayout) object[3],
                (View) object[13]
        );
        // Each included binding is registered as a child of this one, so that its lifecycle and
        // pending work are tied to this binding.
        setContainedBinding(this.toolbar);
        this.flowLayout.setTag(null);
        setContainedBinding(this.summary);
        this.rootLayout6 = (ConstraintLayout) object[0];
        this.rootLayout6.setTag(null);
        this.contentLayout5 = (ConstraintLayout) object[1];
        this.contentLayout5.setTag(null);
        this.emptyText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.buttons);
        setContainedBinding(this.orderSummary);
        setContainedBinding(this.address);
        setContainedBinding(this.refundInfo);
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and invalidates every child, so the first frame binds the
        // whole screen.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundDetailViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Bit 256 (0x100) falls inside every mask checked in executeBindings, so a new view
            // model rereads both LiveData values and reassigns the model to all children.
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the six children counts; the children are
        // checked in turn and the first true one ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.summary.hasPendingBindings()) return true;
        if (this.buttons.hasPendingBindings()) return true;
        if (this.address.hasPendingBindings()) return true;
        if (this.orderSummary.hasPendingBindings()) return true;
        return this.refundInfo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which is also inside every executeBindings mask; it replaces rather
            // than ORs any earlier bits.
            this.mDirtyFlags = 512L;
        }
        // Children are invalidated here too, because their own executeBindings would otherwise
        // skip views that this call did not touch.
        this.toolbar.invalidateAll();
        this.summary.invalidateAll();
        this.buttons.invalidateAll();
        this.address.invalidateAll();
        this.orderSummary.invalidateAll();
        this.refundInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the number used at registration: id 2 comes from
        // updateLiveDataRegistration(2, ...) and id 6 from updateLiveDataRegistration(6, ...);
        // unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAppbarBinding((RefundDetailBinding4) object, fieldId);
            case 1:
                return onChangeLogisticsCard((RefundOrderDetailBaseBinding) object, fieldId);
            case 2:
                return onChangeOrderResponse((LiveData<ECommerceRefundOrderDetailResponse>) object, fieldId);
            case 3:
                return onChangeStatusCard((RefundDetailBinding11) object, fieldId);
            case 4:
                return onChangeInfoCard((RefundItemBinding2) object, fieldId);
            case 5:
                return onChangeOrderInfoCard((RefundDetailBinding8) object, fieldId);
            case 6:
                return onChangeContactPair((LiveData<Pair<String, String>>) object, fieldId);
            case 7:
                return onChangeAddressCard((RefundDetailBinding13) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.buttons.setLifecycleOwner(lifecycleOwner);
        this.address.setLifecycleOwner(lifecycleOwner);
        this.orderSummary.setLifecycleOwner(lifecycleOwner);
        this.refundInfo.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeAppbarBinding(RefundDetailBinding4 appbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; bit 1 lies outside every mask in
        // executeBindings, so it only leads to the children being rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLogisticsCard(RefundOrderDetailBaseBinding logisticsCard, int fieldId) {
        // Bit 2 is outside the executeBindings masks, so a change here only reruns the children's
        // bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderResponse(LiveData<ECommerceRefundOrderDetailResponse> orderResponse, int fieldId) {
        // Bit 4 is inside masks 0x344 and 0x304: a new response rereads the LiveData value and
        // reapplies texts and visibility, but leaves the status pair and the children's view model
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusCard(RefundDetailBinding11 statusCard, int fieldId) {
        // Bit 8 is not read by any mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoCard(RefundItemBinding2 infoCard, int fieldId) {
        // Bit 16 is not read by any mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderInfoCard(RefundDetailBinding8 orderInfoCard, int fieldId) {
        // Bit 32 is not read by any mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContactPair(LiveData<Pair<String, String>> contactPair, int fieldId) {
        // Bit 64 is inside masks 0x344 and 0x340, so a new status pair is reread and sent to the
        // flow layout without touching the response-driven views.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddressCard(RefundDetailBinding13 addressCard, int fieldId) {
        // Bit 128 is not read by any mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Locals start at VISIBLE (0) and null and are only recomputed in branches whose bits are
        // set; a skipped branch also skips the view writes that use them.
        int receiverInfoVisibility = 0;
        int confirmButtonVisibility = 0;
        int cancelButtonVisibility = 0;
        int logisticsInfoVisibility = 0;
        String outCancelButtonValue = null;
        String outInformationValue = null;
        String outConfirmButtonValue = null;
        Pair<String, String> refundTypeAndStatus = null;

        synchronized (this) {
            // The flags are taken and zeroed under the lock, so any change reported during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ECommerceRefundDetailViewModel model = this.mViewModel;
        // 0x100: model changed, 0x4: order detail response changed, 0x40: type and status changed
        if ((dirtyFlags & 0x344L) != 0L) {
            // 0x304 is view model, full refresh or response changed. Example: a response change
            // alone gives 0x4 & 0x304 = 0x4, so this branch runs while 0x4 & 0x340 = 0 skips the
            // status branch.
            long responseDirtyFlags = dirtyFlags & 0x304L;
            if (responseDirtyFlags != 0L) {
                LiveData<ECommerceRefundOrderDetailResponse> refundOrderDetailResponseLiveData = null;
                if (model != null) {
                    // read model.refundOrderDetailResponseLiveData
                    refundOrderDetailResponseLiveData = model.getRefundOrderDetailResponseLiveData();
                }
                // Re-registers id 2 on the current LiveData, so later value changes route to
                // onChangeOrderResponse; a null model passes null here.
                updateLiveDataRegistration(2, refundOrderDetailResponseLiveData);

                ECommerceRefundOrderDetailResponse response = null;
                if (refundOrderDetailResponseLiveData != null) {
                    // read model.refundOrderDetailResponseLiveData.getValue()
                    response = refundOrderDetailResponseLiveData.getValue();
                }

                boolean showReceiverInfoValue = false;
                boolean showOutConfirmButtonValue = false;
                boolean showLogisticsInfoValue = false;
                boolean showOutCancelButtonValue = false;
                // With no response, all four flags stay false and the three strings stay null, so
                // both buttons and both cards are hidden and the texts are cleared.
                if (response != null) {
                    showReceiverInfoValue = response.showReceiverInfoValue();
                    showOutConfirmButtonValue = response.showOutConfirmButtonValue();
                    outCancelButtonValue = response.outCancelButtonValue();
                    outInformationValue = response.outInformationValue();
                    showLogisticsInfoValue = response.showLogisticsInfoValue();
                    outConfirmButtonValue = response.outConfirmButtonValue();
                    showOutCancelButtonValue = response.showOutCancelButtonValue();
                }

                // These bits record which way each flag went, in the local copy only; mDirtyFlags
                // is not changed by them.
                if (responseDirtyFlags != 0L) {
                    dirtyFlags |= showReceiverInfoValue ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= showOutConfirmButtonValue ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= showLogisticsInfoValue ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= showOutCancelButtonValue ? 2048L : 1024L;
                }

                // A hidden card is GONE and takes no layout space.
                receiverInfoVisibility = showReceiverInfoValue ? View.VISIBLE : View.GONE;
                // A button, like a hidden card, is GONE rather than INVISIBLE whenever its flag is
                // false.
                confirmButtonVisibility = showOutConfirmButtonValue ? View.VISIBLE : View.GONE;
                logisticsInfoVisibility = showLogisticsInfoValue ? View.VISIBLE : View.GONE;
                cancelButtonVisibility = showOutCancelButtonValue ? View.VISIBLE : View.GONE;
            }
            // 0x340 is view model, full refresh or status pair changed.
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<Pair<String, String>> refundTypeAndStatusLiveData = null;
                if (model != null) {
                    // read model.refundTypeAndStatusLiveData
                    refundTypeAndStatusLiveData = model.getRefundTypeAndStatusLiveData();
                }
                // Registers id 6 on the status LiveData so its changes reach onChangeContactPair
                // and set bit 64.
                updateLiveDataRegistration(6, refundTypeAndStatusLiveData);

                // A null LiveData or an unset value leaves the pair null, and null is passed to
                // bindRefundStatus.
                if (refundTypeAndStatusLiveData != null) {
                    // read model.refundTypeAndStatusLiveData.getValue()
                    refundTypeAndStatus = refundTypeAndStatusLiveData.getValue();
                }
            }
        }
        // Children get the view model only on a new model or a full refresh, not on LiveData
        // changes.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.toolbar.setViewModel(model);
            this.summary.setViewModel(model);
            this.buttons.setRefundDetailViewModel(model);
            this.orderSummary.setViewModel(model);
            this.address.setViewModel(model);
            this.refundInfo.setViewModel(model);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The status pair is bound only when it was reread in this pass, so a stale null is
            // never pushed.
            RefundStatusViewsKt.bindRefundStatus(this.flowLayout, refundTypeAndStatus);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, outInformationValue);
            // The cancel text and visibility go to primaryButton and the confirm text and
            // visibility go to secondaryButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, outCancelButtonValue);
            this.primaryButton.setVisibility(cancelButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, outConfirmButtonValue);
            this.secondaryButton.setVisibility(confirmButtonVisibility);
            // The included bindings' root views are shown or hidden here: buttons follows the
            // receiver-info flag and address follows the logistics-info flag.
            this.buttons.getRoot().setVisibility(receiverInfoVisibility);
            this.address.getRoot().setVisibility(logisticsInfoVisibility);
        }
        // Children run their own pending bindings on every pass, even when none of this binding's
        // masks matched.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.summary);
        executeBindingsOn(this.buttons);
        executeBindingsOn(this.address);
        executeBindingsOn(this.orderSummary);
        executeBindingsOn(this.refundInfo);
    }
}
