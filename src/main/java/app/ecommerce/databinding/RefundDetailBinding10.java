/*
 * Binds a refund detail card to an ECommerceRefundDetailViewModel that exposes two LiveData
 * sources: the full refund order detail response and a separate order information value.
 * executeBindings registers them in observation slots 0 and 1. It fills the text views and the
 * total-refund icon from the order information, takes the star views' visibility from the order
 * information nested in the detail response, and decides whether the star deduction layout shows.
 * Choices are recorded as extra bits in the local dirty flags so later steps read only the values
 * they need. A change in either LiveData returns through onFieldChange and reruns only the
 * dependent parts.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderInformation;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public class RefundDetailBinding10 extends RefundDetailBinding8  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 12 to 16 are the views found only by id. Slot 0 is the root card, and slots 1 to
        // 11 hold the eleven views whose tags the constructor clears.
        sViewsWithIds.put(R.id.refund_price, 12);
        sViewsWithIds.put(R.id.refund_layout, 13);
        sViewsWithIds.put(R.id.refund_order_info_text, 14);
        sViewsWithIds.put(R.id.division2, 15);
        sViewsWithIds.put(R.id.order_id_copy, 16);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public RefundDetailBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, the highest being the order id copy view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RefundDetailBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: slot 0 is the detail response and slot 1 is the
        // order information.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        this.imageView.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings (0xf, 0xd, 0xe), so a full
                // invalidation recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xe too, so a new view model re-reads and re-registers
            // both LiveData sources and refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0 for
        // the detail response and 1 for the order information.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((LiveData<ECommerceRefundOrderDetailResponse>) object, fieldId);
            case 1 :
                return onChangeOrderInformation((LiveData<ECommerceRefundOrderInformation>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderDetail(LiveData<ECommerceRefundOrderDetailResponse> OrderDetail, int fieldId) {
        // A true return is given only for whole-value changes (BR._all) and lets the base class
        // schedule a rebind. The 0x1 bit then reruns the parts under masks 0xf and 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderInformation(LiveData<ECommerceRefundOrderInformation> OrderInformation, int fieldId) {
        // Bit 0x2 reaches masks 0xf and 0xe, so new order information refreshes the texts, the
        // total-refund icon and the star deduction layout. It does not refresh the star icon
        // visibility, which comes from the detail response.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets bits
            // for the next rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean orderInformationGetShowStarIcon = null;
        ECommerceRefundOrderDetailResponse orderDetailGet = null;
        java.lang.Boolean orderDetailGetEnableStarOrder = null;
        ECommerceRefundOrderInformation orderDetailGetOrderInformation = null;
        androidx.lifecycle.LiveData<ECommerceRefundOrderInformation> viewModelOrderInformationLiveData = null;
        ECommerceRefundOrderInformation orderInformationGet = null;
        java.lang.String orderInformationTitleValue = null;
        java.lang.String orderInformationTotalRefundInfoValue = null;
        java.lang.String orderInformationSubmitTimeValue = null;
        java.lang.String orderInformationStarDeductInfoValue = null;
        java.lang.String orderInformationOrderCodeInfoValue = null;
        java.lang.String orderInformationSubmitTimeInfoValue = null;
        java.lang.String orderInformationStarDeductAmountValue = null;
        java.lang.String orderInformationOrderCodeValue = null;
        boolean showTotalRefundIconValue = false;
        int totalRefundIconVisibility = 0;
        boolean enableStarOrder = false;
        boolean hasStarDeductAmount = false;
        boolean notEnableStarOrder = false;
        boolean starDeductLayoutVisible = false;
        ECommerceRefundDetailViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<ECommerceRefundOrderDetailResponse> viewModelRefundOrderDetailResponseLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // This block runs for any dirty bit, so the detail response is read even when only
                // the order information changed. enableStarOrder is needed for the star deduction
                // layout either way.
                if (viewModel != null) {
                    // read viewModel.refundOrderDetailResponseLiveData
                    viewModelRefundOrderDetailResponseLiveData = viewModel.getRefundOrderDetailResponseLiveData();
                }
                // Points slot 0 at the current view model's detail LiveData, so after a view model
                // swap the new one is observed.
                updateLiveDataRegistration(0, viewModelRefundOrderDetailResponseLiveData);


                if (viewModelRefundOrderDetailResponseLiveData != null) {
                    // read viewModel.refundOrderDetailResponseLiveData.getValue()
                    orderDetailGet = viewModelRefundOrderDetailResponseLiveData.getValue();
                }


                if (orderDetailGet != null) {
                    // read orderDetail.getEnableStarOrder()
                    orderDetailGetEnableStarOrder = orderDetailGet.getEnableStarOrder();
                }
                // read ViewDataBinding.safeUnbox(orderDetail.getEnableStarOrder())
                enableStarOrder = ViewDataBinding.safeUnbox(orderDetailGetEnableStarOrder);


                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x20 marks that the deduction amount must be checked. 0x10 means star orders
                    // are off and the amount is never read.
                    if (enableStarOrder) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Only this block reads showStarIcon, and it reads it from the order information
            // nested in the detail response rather than from the order information LiveData.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (orderDetailGet != null) {
                        // read orderDetail.getOrderInformation()
                        orderDetailGetOrderInformation = orderDetailGet.getOrderInformation();
                    }


                    if (orderDetailGetOrderInformation != null) {
                        // read orderDetail.getOrderInformation().getShowStarIcon()
                        orderInformationGetShowStarIcon = orderDetailGetOrderInformation.getShowStarIcon();
                    }
            }
            // Skipped when only the detail response changed (0x1), which leaves the texts and the
            // total-refund icon as they were.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInformationLiveData
                        viewModelOrderInformationLiveData = viewModel.getOrderInformationLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelOrderInformationLiveData);


                    if (viewModelOrderInformationLiveData != null) {
                        // read viewModel.orderInformationLiveData.getValue()
                        orderInformationGet = viewModelOrderInformationLiveData.getValue();
                    }


                    // Without order information every text stays null and showTotalRefundIconValue
                    // stays false, so the icon becomes GONE.
                    if (orderInformationGet != null) {
                        orderInformationTitleValue = orderInformationGet.titleValue();
                        orderInformationTotalRefundInfoValue = orderInformationGet.totalRefundInfoValue();
                        orderInformationSubmitTimeValue = orderInformationGet.submitTimeValue();
                        orderInformationStarDeductInfoValue = orderInformationGet.starDeductInfoValue();
                        showTotalRefundIconValue = orderInformationGet.showTotalRefundIconValue();
                        orderInformationOrderCodeInfoValue = orderInformationGet.orderCodeInfoValue();
                        orderInformationSubmitTimeInfoValue = orderInformationGet.submitTimeInfoValue();
                        orderInformationStarDeductAmountValue = orderInformationGet.starDeductAmountValue();
                        orderInformationOrderCodeValue = orderInformationGet.orderCodeValue();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (showTotalRefundIconValue) {
                                // 0x200 and 0x100 only record the icon choice. The visibility
                                // value itself is computed right after.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read orderInformation.showTotalRefundIconValue() ? View.VISIBLE : View.GONE
                    totalRefundIconVisibility = showTotalRefundIconValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Re-reads the order information because the 0xe block may have been skipped. Example:
        // only the detail response changed and enableStarOrder is true. Without this read
        // orderInformationGet would still be null, hasStarDeductAmount would be false, and the
        // deduction layout would hide.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInformationLiveData
                    viewModelOrderInformationLiveData = viewModel.getOrderInformationLiveData();
                }
                // Registers slot 1 on this path as well, so a later change to the deduction amount
                // still triggers a rebind.
                updateLiveDataRegistration(1, viewModelOrderInformationLiveData);


                if (viewModelOrderInformationLiveData != null) {
                    // read viewModel.orderInformationLiveData.getValue()
                    orderInformationGet = viewModelOrderInformationLiveData.getValue();
                }
            // read orderInformation.getStarDeductAmount() != null
            hasStarDeductAmount = (orderInformationGet != null ? orderInformationGet.getStarDeductAmount() : null) != null;
        }
        if ((dirtyFlags & 0xfL) != 0) {


                // read enableStarOrder ? orderInformation.getStarDeductAmount() != null : false
                hasStarDeductAmount = enableStarOrder ? hasStarDeductAmount : false;


                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x40 means the visibility falls back to !enableStarOrder, while 0x80 means
                    // it is simply true.
                    if (hasStarDeductAmount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        else {
            hasStarDeductAmount = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            notEnableStarOrder = !enableStarOrder;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // read hasStarDeductAmount ? true : !enableStarOrder
            starDeductLayoutVisible = hasStarDeductAmount ? true : notEnableStarOrder;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewExtensionKt.setVisibleOrGone(this.contentLayout, starDeductLayoutVisible);
        }
        // footerText and actionText get their text here but their visibility from the 0xd block
        // below, so the two can update on different passes.
        if ((dirtyFlags & 0xeL) != 0) {

            this.statusIcon.setVisibility(totalRefundIconVisibility);
            TextViewBindingAdapter.setText(this.labelText, orderInformationOrderCodeValue);
            TextViewBindingAdapter.setText(this.footerText, orderInformationStarDeductInfoValue);
            TextViewBindingAdapter.setText(this.valueText, orderInformationOrderCodeInfoValue);
            TextViewBindingAdapter.setText(this.amountText, orderInformationTotalRefundInfoValue);
            TextViewBindingAdapter.setText(this.actionText, orderInformationStarDeductAmountValue);
            TextViewBindingAdapter.setText(this.timeText, orderInformationSubmitTimeValue);
            TextViewBindingAdapter.setText(this.noteText, orderInformationSubmitTimeInfoValue);
            TextViewBindingAdapter.setText(this.titleText, orderInformationTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing detail or nested order information passes a null showStarIcon on to the
            // helper, and these three views always share one visibility.
            ViewExtensionKt.setVisibleOrGone(this.footerText, orderInformationGetShowStarIcon);
            ViewExtensionKt.setVisibleOrGone(this.actionText, orderInformationGetShowStarIcon);
            ViewExtensionKt.setVisibleOrGone(this.imageView, orderInformationGetShowStarIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refundOrderDetailResponseLiveData
        flag 1 (0x2L): viewModel.orderInformationLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): enableStarOrder ? ... : ...
        flag 5 (0x20L): enableStarOrder ? ... : ...
        flag 6 (0x40L): hasStarDeductAmount ? ... : ...
        flag 7 (0x80L): hasStarDeductAmount ? ... : ...
        flag 8 (0x100L): showTotalRefundIconValue ? ... : ...
        flag 9 (0x200L): showTotalRefundIconValue ? ... : ...
    flag mapping end*/
}
