/*
 * Binds the refund-detail card to three LiveData values of the refund detail view model. The
 * middle-box info fills the status texts and both included sections, the star-data flag decides
 * whether the second section is shown, and the refund response, through its star-order setting,
 * decides whether the star-deduct layout or the actions layout may show. The view model setter,
 * each of the three LiveData values, each child section and a full invalidate own one low bit of
 * the dirty mask. executeBindings groups those bits into one mask per source and ORs higher branch
 * bits into its local copy to gate conditional reads. It then writes only the views whose source
 * changed and runs both child bindings.
 */
package app.ecommerce.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

public class RefundDetailBinding12 extends RefundDetailBinding11  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Thirteen slots. The same bottom layout is included twice under the container in slot 5,
        // and its two bindings land in slots 9 and 10, which the constructor passes to the base
        // class as the two section bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                5, new String[]{"layout_e_commerce_refund_order_detail_bottom", "layout_e_commerce_refund_order_detail_bottom"}, new int[]{9, 10}, new int[]{R.layout.layout_e_commerce_refund_order_detail_bottom, R.layout.layout_e_commerce_refund_order_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 and 12 are views found only by id; the constructor's casts rely on these
        // indexes.
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.icon_value, 12);
    }

    public RefundDetailBinding12(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RefundDetailBinding12(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 observed fields, matching onFieldChange: 0 sectionOne, 1 middleBoxInfo, 2 sectionTwo,
        // 3 iStarDataFlag, 4 refundResponse. The LiveData indexes must also match the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (app.ecommerce.databinding.RefundDetailBinding6) bindings[9]
                , (app.ecommerce.databinding.RefundDetailBinding6) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
        this.titleText.setTag(null);
        // Both sections become children of this binding and are run at the end of executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionTwo);
        this.layout.setTag(null);
        this.card.setTag(null);
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit and lies inside every mask tested in executeBindings
            // (0x7a, 0x62, 0x68, 0x70, 0x60 and 0x40). A full pass therefore reads every source
            // and rewrites every view, including the fixed button flags.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own bindings are redone along with this one.
        sectionOne.invalidateAll();
        sectionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own mask is zero.
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in the 0x62, 0x68, 0x70 and 0x60 masks. A new view model therefore
            // re-reads and re-registers all three LiveData values and is passed to both sections,
            // but the button flags under 0x40 are not rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index-to-bit map: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. Each
        // handler accepts only BR._all, and any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionOne((app.ecommerce.databinding.RefundDetailBinding6) object, fieldId);
            case 1 :
                return onChangeViewModelMiddleBoxInfo((androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation>) object, fieldId);
            case 2 :
                return onChangeSectionTwo((app.ecommerce.databinding.RefundDetailBinding6) object, fieldId);
            case 3 :
                return onChangeViewModelIStarDataFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRefundResponse((androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSectionOne(app.ecommerce.databinding.RefundDetailBinding6 SectionOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionTwo(app.ecommerce.databinding.RefundDetailBinding6 SectionTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMiddleBoxInfo(androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation> ViewModelMiddleBoxInfo, int fieldId) {
        // A LiveData emission reports BR._all. 0x2 sits in mask 0x62, so executeBindings re-reads
        // only the middle-box info and rewrites its views.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIStarDataFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIStarDataFlag, int fieldId) {
        // 0x8 sits in mask 0x68, which re-reads the star-data flag and resets the second section's
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefundResponse(androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse> ViewModelRefundResponse, int fieldId) {
        // 0x10 sits in mask 0x70, which re-reads the refund response and recomputes the
        // star-deduct and actions layouts.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy and clear under the lock. The branch bits from 0x80 upward are ORed only into
            // this local copy and never reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel viewModel = this.mViewModel;
        boolean starDeductLayoutVisible = false;
        java.lang.String middleBoxAmountValue;
        java.lang.String middleBoxStarValue;
        java.lang.String middleBoxOrderStatusInfo;
        java.lang.String middleBoxAmountTitle;
        java.lang.String middleBoxRefundProgressStatus;
        java.lang.String middleBoxRefundTimeStatus;
        java.lang.String middleBoxStarTitle;
        int succeedIconVisibility;
        int countDownTimeVisibility;
        boolean viewModelIStarDataFlagInverse;
        com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse viewModelRefundResponseValue;
        boolean enableStarOrder;
        boolean enableStarOrderInverse;

        // 0x7a covers the full, view model, refund response, star flag and middle-box bits. When
        // it is clear, the defaults in the final else branch go unused, because none of the write
        // blocks below can run.
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation> viewModelMiddleBoxInfo = null;
                if (viewModel != null) {
                    // read viewModel.middleBoxInfo
                    viewModelMiddleBoxInfo = viewModel.getMiddleBoxInfo();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(1, viewModelMiddleBoxInfo);

                com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation viewModelMiddleBoxInfoValue = null;
                if (viewModelMiddleBoxInfo != null) {
                    // read viewModel.middleBoxInfo.getValue()
                    viewModelMiddleBoxInfoValue = viewModelMiddleBoxInfo.getValue();
                }

                boolean showSucceedIcon;
                boolean showCountDownTimeView;
                // With no value, every middle-box text is null and both flags are false, so the
                // status image and the status text both go GONE.
                if (viewModelMiddleBoxInfoValue != null) {
                    middleBoxAmountValue = viewModelMiddleBoxInfoValue.getAmountValue();
                    middleBoxStarValue = viewModelMiddleBoxInfoValue.getStarValue();
                    showSucceedIcon = viewModelMiddleBoxInfoValue.showSucceedIcon();
                    middleBoxOrderStatusInfo = viewModelMiddleBoxInfoValue.orderStatusInfo();
                    middleBoxAmountTitle = viewModelMiddleBoxInfoValue.getAmountTitle();
                    middleBoxRefundProgressStatus = viewModelMiddleBoxInfoValue.refundProgressStatus();
                    middleBoxRefundTimeStatus = viewModelMiddleBoxInfoValue.refundTimeStatus();
                    middleBoxStarTitle = viewModelMiddleBoxInfoValue.getStarTitle();
                    showCountDownTimeView = viewModelMiddleBoxInfoValue.showCountDownTimeView();
                }
                else {
                    middleBoxAmountValue = null;
                    middleBoxStarValue = null;
                    middleBoxOrderStatusInfo = null;
                    middleBoxAmountTitle = null;
                    middleBoxRefundProgressStatus = null;
                    middleBoxRefundTimeStatus = null;
                    middleBoxStarTitle = null;
                    showCountDownTimeView = false;
                    showSucceedIcon = false;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // Branch bits record which way each flag went in this pass: 0x100 or 0x80 for
                    // the succeed icon, and below that 0x10000 or 0x8000 for the count-down view.
                    if (showSucceedIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (showCountDownTimeView) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                succeedIconVisibility = showSucceedIcon ? android.view.View.VISIBLE : android.view.View.GONE;
                countDownTimeVisibility = showCountDownTimeView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                middleBoxAmountValue = null;
                middleBoxStarValue = null;
                middleBoxOrderStatusInfo = null;
                middleBoxAmountTitle = null;
                middleBoxRefundProgressStatus = null;
                middleBoxRefundTimeStatus = null;
                middleBoxStarTitle = null;
                // Defaults for a pass where 0x62 is clear; the write block that would use them
                // also tests 0x62 and is skipped.
                succeedIconVisibility = android.view.View.VISIBLE;
                countDownTimeVisibility = android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIStarDataFlag = null;
                if (viewModel != null) {
                    // read viewModel.iStarDataFlag
                    viewModelIStarDataFlag = viewModel.getIStarDataFlag();
                }
                // Registers field 3. A missing LiveData or a null value unboxes to false, so a
                // null flag, for example, gives an inverse of true and the second section is
                // shown.
                updateLiveDataRegistration(3, viewModelIStarDataFlag);

                // read !viewModel.iStarDataFlag.getValue()
                viewModelIStarDataFlagInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIStarDataFlag != null ? viewModelIStarDataFlag.getValue() : null);
            }
            else {
                viewModelIStarDataFlagInverse = false;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse> viewModelRefundResponse = null;
                if (viewModel != null) {
                    // read viewModel.refundResponse
                    viewModelRefundResponse = viewModel.getRefundResponse();
                }
                // Registers field 4. A missing response counts as a non-star order because
                // safeUnbox maps the null to false.
                updateLiveDataRegistration(4, viewModelRefundResponse);

                if (viewModelRefundResponse != null) {
                    // read viewModel.refundResponse.getValue()
                    viewModelRefundResponseValue = viewModelRefundResponse.getValue();
                }
                else {
                    viewModelRefundResponseValue = null;
                }

                // read viewModel.refundResponse.getValue().getEnableStarOrder()
                enableStarOrder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefundResponseValue != null ? viewModelRefundResponseValue.getEnableStarOrder() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    // 0x4000 (star order) gates the star-deduct-info read below, and 0x2000 marks
                    // the other branch.
                    if (enableStarOrder) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                enableStarOrderInverse = !enableStarOrder;
                if ((dirtyFlags & 0x70L) != 0) {
                    // 0x400 (not a star order) gates the showRefundValue read below, and 0x200
                    // marks the other branch.
                    if (enableStarOrderInverse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                // Used only when 0x70 is clear, in which case every block that reads these values
                // is skipped.
                viewModelRefundResponseValue = null;
                enableStarOrderInverse = false;
                enableStarOrder = false;
            }
        }
        else {
            middleBoxAmountValue = null;
            viewModelRefundResponseValue = null;
            middleBoxStarValue = null;
            middleBoxOrderStatusInfo = null;
            middleBoxAmountTitle = null;
            middleBoxRefundProgressStatus = null;
            middleBoxRefundTimeStatus = null;
            middleBoxStarTitle = null;
            succeedIconVisibility = android.view.View.VISIBLE;
            viewModelIStarDataFlagInverse = false;
            enableStarOrderInverse = false;
            countDownTimeVisibility = android.view.View.VISIBLE;
            enableStarOrder = false;
        }

        boolean viewModelShowRefundValue;
        // showRefundValue() is read only on a non-star order that has a response. A null response,
        // for example, leaves the value false and the actions layout GONE.
        if ((dirtyFlags & 0x400L) != 0 && viewModelRefundResponseValue != null) {
            // read viewModel.refundResponse.getValue().showRefundValue()
            viewModelShowRefundValue = viewModelRefundResponseValue.showRefundValue();
        }
        else {
            viewModelShowRefundValue = false;
        }

        com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation viewModelRefundResponseValueMiddleBoxInformation;
        boolean starDeductInfoPresent;
        // On a star order, the deduct info is taken from the response's own middle-box
        // information, not from the separate middleBoxInfo LiveData. A null response or a null
        // middle box gives false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModelRefundResponseValue != null) {
                // read viewModel.refundResponse.getValue().getMiddleBoxInformation()
                viewModelRefundResponseValueMiddleBoxInformation = viewModelRefundResponseValue.getMiddleBoxInformation();
            }
            else {
                viewModelRefundResponseValueMiddleBoxInformation = null;
            }
            // read viewModel.refundResponse.getValue().getMiddleBoxInformation().getStarDeductInfo() != null
            starDeductInfoPresent = (viewModelRefundResponseValueMiddleBoxInformation != null ? viewModelRefundResponseValueMiddleBoxInformation.getStarDeductInfo() : null) != null;
        }
        else {
            viewModelRefundResponseValueMiddleBoxInformation = null;
            starDeductInfoPresent = false;
        }

        int viewModelShowRefundValueViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x70L) != 0) {
            // the refund value is only shown for orders without star payment
            if (!enableStarOrderInverse) {
                viewModelShowRefundValue = false;
            }
            // the star deduct info only counts for orders with star payment
            if (!enableStarOrder) {
                starDeductInfoPresent = false;
            }
            // 0x1000 or 0x800 records the refund-value outcome. The 0x40000 bit below, set only
            // when deduct info is present, gates the getStarDeduct() read.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelShowRefundValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (starDeductInfoPresent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A true refund-value result makes the actions layout VISIBLE; false makes it GONE.
            viewModelShowRefundValueViewVISIBLEViewGONE = viewModelShowRefundValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // Reached only when 0x70 is clear. The actions write also tests 0x70, so this VISIBLE
            // is never applied.
            viewModelShowRefundValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
            starDeductInfoPresent = false;
        }

        boolean starDeductPresent;
        // Reuses the middle-box object read on the 0x4000 path, reading it again from the response
        // when one is present.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModelRefundResponseValue != null) {
                // read viewModel.refundResponse.getValue().getMiddleBoxInformation()
                viewModelRefundResponseValueMiddleBoxInformation = viewModelRefundResponseValue.getMiddleBoxInformation();
            }
            // read viewModel.refundResponse.getValue().getMiddleBoxInformation().getStarDeduct() != null
            starDeductPresent = (viewModelRefundResponseValueMiddleBoxInformation != null ? viewModelRefundResponseValueMiddleBoxInformation.getStarDeduct() : null) != null;
        }
        else {
            starDeductPresent = false;
        }

        // The star-deduct layout shows only when, in one pass, the response is dirty, the order is
        // a star order, and both the deduct info and the deduct are non-null. For example, deduct
        // info present with a null deduct leaves the layout GONE.
        if ((dirtyFlags & 0x70L) != 0 && starDeductInfoPresent) {
            starDeductLayoutVisible = starDeductPresent;
        }

        // Middle-box writes: sectionOne gets the amount value and title, and sectionTwo gets the
        // star value and title. The star title and value are also written to dateText and
        // footerText.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, middleBoxOrderStatusInfo);
            this.sectionOne.setRefundNote(middleBoxAmountValue);
            this.sectionOne.setRefundReason(middleBoxAmountTitle);
            this.sectionTwo.setRefundNote(middleBoxStarValue);
            this.sectionTwo.setRefundReason(middleBoxStarTitle);
            this.statusImage.setVisibility(succeedIconVisibility);
            this.statusText.setVisibility(countDownTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, middleBoxRefundTimeStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, middleBoxRefundProgressStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, middleBoxStarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, middleBoxStarValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fixed button flags, written only on a full invalidate: neither section shows a
            // refund button, and only sectionTwo shows a cancel button.
            this.sectionOne.setShowRefundButton(false);
            this.sectionOne.setShowCancelButton(false);
            this.sectionTwo.setShowRefundButton(false);
            this.sectionTwo.setShowCancelButton(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both sections get the same view model whenever it is set or a full pass runs.
            this.sectionOne.setRefundDetailViewModel(viewModel);
            this.sectionTwo.setRefundDetailViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The second section's root shows when the star-data flag is false or null.
            ViewExtensionKt.setVisibleOrGone(this.sectionTwo.getRoot(), viewModelIStarDataFlagInverse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both layouts are driven by the refund response alone: layout by the star-deduct
            // result, and actionsLayout by the refund-value result.
            ViewExtensionKt.setVisibleOrGone(this.layout, starDeductLayoutVisible);
            this.actionsLayout.setVisibility(viewModelShowRefundValueViewVISIBLEViewGONE);
        }
        // Runs on every pass, outside any dirty check, so values just pushed into the sections are
        // bound before this method returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionTwo);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both child sections get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionOne.setLifecycleOwner(lifecycleOwner);
        sectionTwo.setLifecycleOwner(lifecycleOwner);
    }
}
