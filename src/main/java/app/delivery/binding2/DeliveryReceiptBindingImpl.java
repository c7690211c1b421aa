/*
 * Binds a delivery receipt card to a DeliveryReceiptViewModel through Android data binding.
 * setReceiptViewModel stores the model, sets bit 0x400 and requests a rebind. executeBindings then
 * re-reads each LiveData that the dirty bits cover, registers it under a local field id from 0 to
 * 9, and writes texts, colors and visibilities to the views. When a registered LiveData changes,
 * onFieldChange sends its id to a handler that ORs one bit into mDirtyFlags, so the next pass
 * recomputes only the views that depend on it. The included group-code binding is invalidated,
 * handed the view model and lifecycle owner, and executed together with this one.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.delivery.common.model.CompensationContent;
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrder;
import com.jaldara.cn.delivery.common.model.DeliveryOrderData;
import com.jaldara.cn.delivery.common.model.DeliveryOrderStatus;
import com.jaldara.cn.delivery.common.model.OrderDelivery;
import com.jaldara.cn.delivery.model.DeliveryInfo;
import com.jaldara.cn.delivery.model.Epidemic;
import com.jaldara.cn.delivery.model.StatusAnnotation;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;
import com.jaldara.cn.mod.R;

/**
 * Concrete binding for the receipt layout. Most bound views are fields of ReceiptBinding, handed
 * up through super; only the three containers in slots 0 to 2 are declared here.
 */
public class DeliveryReceiptBindingImpl extends ReceiptBinding   {

    /**
     * Used by mapBindings to put the included group-code binding into its slot instead of treating
     * its views as plain children.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 17 to 21 for views that carry an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The binding has 22 view slots. The layout included into slot 1 (rootLayout) is stored in
        // slot 16, and groupCodeLayout is cast from that slot.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[]{"layout_order_receipt_group_code"}, new int[]{16}, new int[]{R.layout.layout_order_receipt_group_code});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mapView, 17);
        viewsWithIds.put(R.id.tvOrderStatusTitle, 18);
        viewsWithIds.put(R.id.divider2, 19);
        viewsWithIds.put(R.id.ivRider, 20);
        viewsWithIds.put(R.id.tvCallRider, 21);
    }
    // views
    @NonNull
    public final CardView cardView;
    /**
     * Slot 1. It holds the included group-code layout and gets the white gradient background on a
     * full rebind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 2. It is hidden only when the order status equals the COMPLETED code.
     */
    @NonNull
    public final Group statusGroup;

    /**
     * mapBindings walks the view tree from root and fills a 22-slot array laid out by includes and
     * viewsWithIds. The second constructor then casts those slots.
     */
    public DeliveryReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    public DeliveryReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the count of local observable fields, matching ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[19]
            , (DeliveryReceiptBinding6) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.jaldara.cn.delivery.receipt.view.DeliveryReceiptMapView) bindings[17]
            , (com.jaldara.cn.delivery.receipt.view.DeliveryReceiptCircleProgressView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.jaldara.cn.baseui.tag.SbuxTag) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker that the layout set for binding lookup, so the
        // views no longer carry it once they are mapped.
        this.topDivider.setTag(null);
        this.ivColdChain.setTag(null);
        this.logoIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.statusGroup = (Group) bindings[2];
        this.statusGroup.setTag(null);
        this.circleView.setTag(null);
        this.detailsGroup.setTag(null);
        this.statusTag.setTag(null);
        this.extraGroup.setTag(null);
        this.tvEpidemic.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.tvTagDesc.setTag(null);
        this.discountText.setTag(null);
        this.noteText.setTag(null);
        // Links this binding to root so it can be found again from the view.
        setRootTag(root);
        // invalidateAll replaces the -1 field initializer with 0x1000. Every mask in
        // executeBindings contains that bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are dropped, which loses nothing
                // because 0x1000 already selects every branch.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own flags and is only run through executeBindingsOn, so
        // it must be invalidated separately here.
        groupCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has any dirty bit or the included group-code
        // binding reports some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id its LiveData was registered under. Ids 0 to 9 map to
        // bits 0x1 to 0x200, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiptVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRiderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryInfo((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.jaldara.cn.delivery.common.model.DeliveryOrderData, com.jaldara.cn.delivery.model.DeliveryInfo>>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyState((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeEpidemicStatus((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, com.jaldara.cn.delivery.model.Epidemic>>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryOrder((androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DeliveryOrderData>) object, fieldId);
            case 8 :
                return onChangeIncludeGroupCode((DeliveryReceiptBinding6) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.all marks the field dirty. Any other fieldId returns false, so no rebind is
     * requested for it.
     */
    public final boolean onChangeViewModelReceiptVisible(androidx.lifecycle.LiveData<Boolean> ViewModelReceiptVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. Id 1 is registered against getDeliveryTimeText, which supplies the noteText text.
     */
    public final boolean onChangeViewModelRiderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelRiderName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. Id 2 tracks getOrderDetailInfo, which drives the divider color, the cold-chain icon
     * and the compensation tag views.
     */
    public final boolean onChangeDeliveryInfo(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.jaldara.cn.delivery.common.model.DeliveryOrderData, com.jaldara.cn.delivery.model.DeliveryInfo>> DeliveryInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. Id 3 tracks getOrderStatus, which decides whether statusGroup and extraGroup are
     * visible.
     */
    public final boolean onChangeViewModelOrderStatus(androidx.lifecycle.LiveData<Integer> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. Id 4 tracks getEstimatedTimeText, the text shown in discountText.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20. Id 5 tracks getSecondaryVisible, which shows or hides both discountText and
     * noteText.
     */
    public final boolean onChangeViewModelEmptyState(androidx.lifecycle.LiveData<Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. Id 6 tracks getEpidemicInfoData, which decides whether tvEpidemic may be shown.
     */
    public final boolean onChangeEpidemicStatus(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, com.jaldara.cn.delivery.model.Epidemic>> EpidemicStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. Id 7 tracks getOrderDataLive, which supplies the group-code visibility, the status
     * string and the rider name.
     */
    public final boolean onChangeViewModelDeliveryOrder(androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DeliveryOrderData> ViewModelDeliveryOrder, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies outside the 0x16ff mask in executeBindings, so this bit alone reads no
     * LiveData. The included binding is still run at the end of the pass.
     */
    public final boolean onChangeIncludeGroupCode(DeliveryReceiptBinding6 IncludeGroupCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200. Id 9 is a second registration on getPrimaryVisible and only controls circleView.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryReceiptViewModel viewModel = mReceiptViewModel;
        LiveData<Boolean> receiptVisibleData = null;
        Boolean receiptVisibleValue = null;
        boolean receiptVisible = false;
        String noteTextValue = null;
        int topDividerColor = 0;
        String statusIconUrl = null;
        String compensationText = null;
        String compensationIconText = null;
        boolean statusIconVisible = false;
        boolean iconTextVisible = false;
        boolean compensationTextVisible = false;
        int orderStatus = 0;
        String discountTextValue = null;
        boolean extraTextVisible = false;
        boolean hasEpidemic = false;
        String riderName = null;
        String orderStatusStr = null;
        boolean groupCodeVisible = false;
        boolean progressVisible = false;

        // 0x16ff is the union of 0x1 to 0x80, 0x200, 0x400 and 0x1000. If none of these is set, no
        // LiveData is read and every local keeps its default.
        if ((dirtyFlags & 0x16ffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                // Registering under id 0 makes a later change call onFieldChange with id 0 and set
                // 0x1. safeUnbox turns a null Boolean into false.
                receiptVisibleData = viewModel != null ? viewModel.getPrimaryVisible() : null;
                updateLiveDataRegistration(0, receiptVisibleData);
                receiptVisibleValue = receiptVisibleData != null ? receiptVisibleData.getValue() : null;
                receiptVisible = ViewDataBinding.safeUnbox(receiptVisibleValue);
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<String> noteTextData = viewModel != null ? viewModel.getDeliveryTimeText() : null;
                updateLiveDataRegistration(1, noteTextData);
                noteTextValue = noteTextData != null ? noteTextData.getValue() : null;
            }
            // Set when the order detail pair changed, the view model was replaced, or a full
            // rebind is due.
            long orderInfoDirty = dirtyFlags & 0x1404L;
            if (orderInfoDirty != 0) {
                LiveData<kotlin.Pair<DeliveryOrderData, DeliveryInfo>> orderInfoData = viewModel != null ? viewModel.getOrderDetailInfo() : null;
                updateLiveDataRegistration(2, orderInfoData);
                kotlin.Pair<DeliveryOrderData, DeliveryInfo> orderInfo = orderInfoData != null ? orderInfoData.getValue() : null;
                DeliveryInfo deliveryInfo = orderInfo != null ? orderInfo.getSecond() : null;
                DeliveryOrderData orderData = orderInfo != null ? orderInfo.getFirst() : null;
                StatusAnnotation statusAnnotation = deliveryInfo != null ? deliveryInfo.getStatusAnnotation() : null;
                Boolean coldChain = deliveryInfo != null ? deliveryInfo.isColdChain() : null;
                OrderDelivery delivery = orderData != null ? orderData.getDelivery() : null;
                statusIconUrl = statusAnnotation != null ? statusAnnotation.getIcon() : null;
                // A null DeliveryInfo or a null flag unboxes to false, so the divider gets the
                // light green color. true selects the cold-chain background color.
                boolean isColdChain = ViewDataBinding.safeUnbox(coldChain);
                if (orderInfoDirty != 0) {
                    dirtyFlags |= isColdChain ? 0x10000L : 0x8000L;
                }
                CompensationContent compensationContent = delivery != null ? delivery.getCompensationContent() : null;
                boolean statusIconEmpty = TextUtils.isEmpty(statusIconUrl);
                topDividerColor = isColdChain
                    ? ViewDataBinding.getColorFromResource(topDivider, R.color.mod_receipt_cold_chain_bg)
                    : ViewDataBinding.getColorFromResource(topDivider, R.color.appres_light_green);
                // Without compensation content both texts stay null, which hides logoIcon,
                // statusTag and tvTagDesc.
                if (compensationContent != null) {
                    compensationText = compensationContent.getText();
                    compensationIconText = compensationContent.getIconText();
                }
                // A null or empty icon URL hides ivColdChain, and any non-empty URL shows it,
                // regardless of the cold-chain flag.
                statusIconVisible = !statusIconEmpty;
                boolean iconTextEmpty = TextUtils.isEmpty(compensationIconText);
                // A null compensation text counts as length 0, so tvTagDesc is hidden for both
                // null and "".
                int compensationTextLength = compensationText != null ? compensationText.length() : 0;
                iconTextVisible = !iconTextEmpty;
                compensationTextVisible = compensationTextLength > 0;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<Integer> orderStatusData = viewModel != null ? viewModel.getOrderStatus() : null;
                updateLiveDataRegistration(3, orderStatusData);
                // A null LiveData or null value unboxes to 0. That 0 is then compared with the
                // status codes like any other value.
                orderStatus = ViewDataBinding.safeUnbox(orderStatusData != null ? orderStatusData.getValue() : null);
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<String> discountTextData = viewModel != null ? viewModel.getEstimatedTimeText() : null;
                updateLiveDataRegistration(4, discountTextData);
                discountTextValue = discountTextData != null ? discountTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<Boolean> extraTextVisibleData = viewModel != null ? viewModel.getSecondaryVisible() : null;
                updateLiveDataRegistration(5, extraTextVisibleData);
                extraTextVisible = ViewDataBinding.safeUnbox(extraTextVisibleData != null ? extraTextVisibleData.getValue() : null);
            }
            // The mask includes 0x1, so a change in receipt visibility also re-runs the epidemic
            // branch and keeps tvEpidemic in step with it.
            long epidemicDirty = dirtyFlags & 0x1441L;
            if (epidemicDirty != 0) {
                LiveData<kotlin.Pair<Boolean, Epidemic>> epidemicData = viewModel != null ? viewModel.getEpidemicInfoData() : null;
                updateLiveDataRegistration(6, epidemicData);
                kotlin.Pair<Boolean, Epidemic> epidemicStatus = epidemicData != null ? epidemicData.getValue() : null;
                // Only the pair's second element is checked. For example, a pair of (true, null)
                // still gives hasEpidemic false.
                hasEpidemic = (epidemicStatus != null ? epidemicStatus.getSecond() : null) != null;
                if (epidemicDirty != 0) {
                    if (hasEpidemic) {
                        // 0x4000 causes the receipt visibility to be re-read further down, and
                        // 0x2000 leaves it as it is.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<DeliveryOrderData> deliveryOrderData = viewModel != null ? viewModel.getOrderDataLive() : null;
                updateLiveDataRegistration(7, deliveryOrderData);
                DeliveryOrderData order = deliveryOrderData != null ? deliveryOrderData.getValue() : null;
                OrderDelivery orderDelivery = null;
                DeliveryGroupOrder groupOrder = null;
                DeliveryOrderStatus status = null;
                if (order != null) {
                    orderDelivery = order.getDelivery();
                    groupOrder = order.getGroupOrder();
                    status = order.getStatus();
                }
                riderName = orderDelivery != null ? orderDelivery.getRiderName() : null;
                // A missing order or group order gives a null code, which hides the group-code
                // layout.
                String groupCode = groupOrder != null ? groupOrder.getCode() : null;
                orderStatusStr = status != null ? status.getOrderStatusStr() : null;
                groupCodeVisible = !TextUtils.isEmpty(groupCode);
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                // Reads getPrimaryVisible again, this time under id 9. One LiveData is therefore
                // observed under two ids, and both detailsGroup and circleView follow it.
                LiveData<Boolean> progressVisibleData = viewModel != null ? viewModel.getPrimaryVisible() : null;
                updateLiveDataRegistration(9, progressVisibleData);
                progressVisible = ViewDataBinding.safeUnbox(progressVisibleData != null ? progressVisibleData.getValue() : null);
            }
        }
        long orderStatusDirty = dirtyFlags & 0x1408L;
        boolean statusGroupVisible = false;
        boolean extraGroupVisible = false;
        if (orderStatusDirty != 0) {
            // If the status equals the COMPLETED code, statusGroup is hidden. If it equals the
            // WAITING_PAYMENT code, extraGroup is hidden. A code equal to neither shows both.
            int completedCode = DeliveryOrderData.OrderStatus.COMPLETED.getCode();
            int waitingPaymentCode = DeliveryOrderData.OrderStatus.WAITING_PAYMENT.getCode();
            statusGroupVisible = orderStatus != completedCode;
            extraGroupVisible = orderStatus != waitingPaymentCode;
        }
        // with an epidemic entry the time text follows the receipt visibility, so that value is read here as well
        boolean timeTextVisible = false;
        // This is needed when, for example, only 0x40 is dirty. The earlier read guarded by 0x1401
        // was skipped, which left receiptVisible false, so it is fetched here before tvEpidemic
        // copies it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                receiptVisibleData = viewModel.getPrimaryVisible();
            }
            updateLiveDataRegistration(0, receiptVisibleData);
            // If the LiveData is null, the boxed value read earlier is used. That value is also
            // null in that case, so the result is false.
            receiptVisible = ViewDataBinding.safeUnbox(receiptVisibleData != null ? receiptVisibleData.getValue() : receiptVisibleValue);
        }
        long epidemicDirty = dirtyFlags & 0x1441L;
        // Without an epidemic entry tvEpidemic is always hidden. With one, it mirrors
        // receiptVisible.
        if (epidemicDirty != 0 && hasEpidemic) {
            timeTextVisible = receiptVisible;
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // Converters turns the chosen color int into a ColorDrawable for the divider
            // background.
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(topDividerColor));
            app.blur.ViewExtensionsKt.setViewVisible(this.ivColdChain, statusIconVisible);
            ImageLoadingKt.loadImage(this.ivColdChain, statusIconUrl, null, null);
            // logoIcon and statusTag share one visibility: both are shown only when the
            // compensation icon text is non-empty.
            app.blur.ViewExtensionsKt.setViewVisible(this.logoIcon, iconTextVisible);
            TextViewBindingAdapter.setText(this.statusTag, compensationIconText);
            app.blur.ViewExtensionsKt.setViewVisible(this.statusTag, iconTextVisible);
            TextViewBindingAdapter.setText(this.tvTagDesc, compensationText);
            app.blur.ViewExtensionsKt.setViewVisible(this.tvTagDesc, compensationTextVisible);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Only the root of the included layout is toggled here. Its inner views are bound by
            // the included binding itself.
            app.blur.ViewExtensionsKt.setViewVisible(this.groupCodeLayout.getRoot(), groupCodeVisible);
            TextViewBindingAdapter.setText(this.addressText, orderStatusStr);
            TextViewBindingAdapter.setText(this.phoneText, riderName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The view model is passed down only when it is replaced or on a full rebind. The
            // included binding applies it during its own pass.
            this.groupCodeLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This runs only for bit 0x1000, which is set only by invalidateAll. The white
            // gradient background is therefore applied once per full invalidation.
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 0, 0, 6, 0, 6);
        }
        if (orderStatusDirty != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.statusGroup, statusGroupVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.extraGroup, extraGroupVisible);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.circleView, progressVisible);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // detailsGroup follows the primary visibility read under id 0.
            app.blur.ViewExtensionsKt.setViewVisible(this.detailsGroup, receiptVisible);
        }
        if (epidemicDirty != 0) {
            // tvEpidemic is updated whenever the epidemic branch ran, and it stays hidden when no
            // epidemic entry exists.
            app.blur.ViewExtensionsKt.setViewVisible(this.tvEpidemic, timeTextVisible);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, discountTextValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // discountText gets its text from bit 0x10 but its visibility from bit 0x20, which it
            // shares with noteText.
            app.blur.ViewExtensionsKt.setViewVisible(this.discountText, extraTextVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.noteText, extraTextVisible);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteTextValue);
        }
        // Runs the included binding's pending work in this same pass, whichever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(this.groupCodeLayout);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setReceiptViewModel((DeliveryReceiptViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((AppCompatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public AppCompatActivity mActivity;

    @Nullable
    public DeliveryReceiptViewModel mReceiptViewModel;

    @Override
    public void setActivity(@Nullable AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void setReceiptViewModel(@Nullable DeliveryReceiptViewModel receiptViewModel) {
        // Bit 0x400 is in every mask that reads a view-model LiveData, so the next pass fetches
        // and re-registers all of them from the new model. With a null model each read yields
        // null, and the registrations are dropped.
        this.mReceiptViewModel = receiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners on this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        // Data binding does not observe LiveData without an owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.groupCodeLayout.setLifecycleOwner(lifecycleOwner);
    }
}
