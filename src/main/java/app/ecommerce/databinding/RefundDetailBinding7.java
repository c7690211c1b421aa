/*
 * Drives the visibility and text of the refund detail header's icons and text views from two
 * button flags, a refund note, a refund reason and the refund view model. Each setter and each
 * LiveData change ORs its own bit into mDirtyFlags and then requests a rebind. The bits are 0x1
 * for the middle box LiveData, 0x2 for the after-paid LiveData, 0x4 for the note, 0x8 for the
 * refund button flag, 0x10 for the reason, 0x20 for the view model, 0x40 for the cancel button
 * flag and 0x80 for invalidateAll. executeBindings snapshots those bits and touches only the views
 * whose mask contains a set bit. 0x80 is in every mask, so invalidateAll refreshes every bound
 * view.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class RefundDetailBinding7 extends RefundDetailBinding6  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public RefundDetailBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no id table: the container sits at index 0 and the other six views at
        // indexes 1 to 6, all located by their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RefundDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the middle box LiveData and slot 1 for the
        // after-paid LiveData. The views are passed in superclass parameter order rather than slot
        // order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each tag is cleared once its view is held, so the binding tags that mapBindings searched
        // for do not stay on the views.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask in executeBindings, so the first pass and any later
                // full pass refresh all bound views.
                mDirtyFlags = 0x80L;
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
        // Each recognised id casts the value to its expected type, so a value of the wrong type
        // throws ClassCastException. An unrecognised id returns false and leaves the state
        // unchanged.
        if (BR.refundNote == variableId) {
            setRefundNote((java.lang.String) variable);
        }
        else if (BR.showRefundButton == variableId) {
            setShowRefundButton((java.lang.Boolean) variable);
        }
        else if (BR.refundReason == variableId) {
            setRefundReason((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setRefundDetailViewModel((com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel) variable);
        }
        else if (BR.showCancelButton == variableId) {
            setShowCancelButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRefundButton(@Nullable java.lang.Boolean ShowRefundButton) {
        this.mShowRefundButton = ShowRefundButton;
        synchronized(this) {
            // 0x8 makes the next pass recompute the share icon visibility through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showRefundButton);
        super.requestRebind();
    }

    @Override
    public void setShowCancelButton(@Nullable java.lang.Boolean ShowCancelButton) {
        this.mShowCancelButton = ShowCancelButton;
        synchronized(this) {
            // 0x40 falls in masks 0xc0 and 0xc4. Changing this flag updates the back icon and
            // status text visibility and the title text, but not the status text's own text, which
            // waits for a bit in mask 0x84.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCancelButton);
        super.requestRebind();
    }

    @Override
    public void setRefundReason(@Nullable java.lang.String RefundReason) {
        this.mRefundReason = RefundReason;
        synchronized(this) {
            // 0x10 affects only the price text, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refundReason);
        super.requestRebind();
    }

    @Override
    public void setRefundNote(@Nullable java.lang.String RefundNote) {
        this.mRefundNote = RefundNote;
        synchronized(this) {
            // 0x4 hits mask 0x84 for the status text and mask 0xc4 for the title text, since the
            // title shows the note when the cancel flag is off.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refundNote);
        super.requestRebind();
    }

    @Override
    public void setRefundDetailViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel RefundDetailViewModel) {
        this.mRefundDetailViewModel = RefundDetailViewModel;
        synchronized(this) {
            // 0x20 lies in masks 0xa1 and 0xa2, so a new view model makes the next pass re-read
            // and re-register both LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // the middle box information and 1 for the after-paid value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInfo(androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation> ViewModelInfo, int fieldId) {
        // Only BR._all marks 0x1 and returns true; other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Same rule as above, but it marks 0x2, so only the subtitle visibility is redone.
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
        // The snapshot and reset happen under the lock, so bits that a setter sets during binding
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundNote = this.mRefundNote;
        java.lang.Boolean showRefundButton = this.mShowRefundButton;
        java.lang.String refundReason = this.mRefundReason;
        java.lang.String viewModelInfoFreightInfo = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation viewModelInfoValue = null;
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel refundDetailViewModel = this.mRefundDetailViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledValue = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation> viewModelInfo = null;
        java.lang.Boolean showCancelButton = this.mShowCancelButton;
        int showRefundButtonViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowRefundButton = false;
        int showCancelButtonViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowCancelButton = false;
        java.lang.String showCancelButtonRefundNote = null;


        if ((dirtyFlags & 0x88L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showRefundButton)
                androidXDatabindingViewDataBindingSafeUnboxShowRefundButton = androidx.databinding.ViewDataBinding.safeUnbox(showRefundButton);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxShowRefundButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showRefundButton) ? View.VISIBLE : View.GONE
                showRefundButtonViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxShowRefundButton) ? (View.VISIBLE) : (View.GONE));
        }
        // The outer mask joins both LiveData branches. Each inner mask repeats 0x80 and 0x20
        // together with its own LiveData bit, so an update to one source leaves the other unread.
        if ((dirtyFlags & 0xa3L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (refundDetailViewModel != null) {
                        // read refundDetailViewModel.middleBoxInformationLiveData
                        viewModelInfo = refundDetailViewModel.getMiddleBoxInformationLiveData();
                    }
                    // Registration runs even when the view model is null, and then it passes null
                    // in place of any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read refundDetailViewModel.middleBoxInformationLiveData.getValue()
                        viewModelInfoValue = viewModelInfo.getValue();
                    }


                    // A missing view model, LiveData or value leaves the freight info null, and
                    // that null is what the subtitle text receives.
                    if (viewModelInfoValue != null) {
                        // read refundDetailViewModel.middleBoxInformationLiveData.getValue().freightInfo
                        viewModelInfoFreightInfo = viewModelInfoValue.getFreightInfo();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (refundDetailViewModel != null) {
                        // read refundDetailViewModel.afterPaidLiveData
                        viewModelEnabled = refundDetailViewModel.getAfterPaidLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read refundDetailViewModel.afterPaidLiveData.getValue()
                        viewModelEnabledValue = viewModelEnabled.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showCancelButton)
                androidXDatabindingViewDataBindingSafeUnboxShowCancelButton = androidx.databinding.ViewDataBinding.safeUnbox(showCancelButton);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxShowCancelButton) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxShowCancelButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if ((dirtyFlags & 0xc0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showCancelButton) ? View.VISIBLE : View.GONE
                showCancelButtonViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxShowCancelButton) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Example: cancel flag true with note "A" gives a null title, while a false or null flag
        // with note "A" gives "A".
        if((dirtyFlags & 0xc4L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showCancelButton) ? null : refundNote
                showCancelButtonRefundNote = ((androidXDatabindingViewDataBindingSafeUnboxShowCancelButton) ? (null) : (refundNote));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both views share one visibility: a true flag gives View.VISIBLE, and a false or null
            // flag gives View.GONE.
            this.backIcon.setVisibility(showCancelButtonViewVISIBLEViewGONE);
            this.statusText.setVisibility(showCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.shareIcon.setVisibility(showRefundButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoFreightInfo);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Receives the raw Boolean, which is null when the view model or its after-paid value
            // is missing.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.subtitleText, viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The status text shows the note whatever the cancel flag is, while the title below
            // shows it only when the flag is off.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, refundNote);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, refundReason);
        }
        // Mask 0xc4 reruns the title when either the note or the cancel flag changes.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The title is set as plain text (no bindText adapter exists in the project).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, showCancelButtonRefundNote);
        }
    }
    /**
     * All bits are set at construction, so hasPendingBindings stays true until the first pass
     * clears them.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
