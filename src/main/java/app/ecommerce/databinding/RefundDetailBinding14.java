/*
 * Shows a refund's receiver information in a card and switches an action button and a floating
 * pill on or off, both driven by two LiveData values of an ECommerceRefundDetailViewModel. Setting
 * the model marks flag 0x4. Changes of its showWriteReceiverInfoLiveData and
 * receiverInformationLiveData come through onFieldChange as flags 0x1 and 0x2, and 0x8 means a
 * full refresh. executeBindings re-reads only the sources whose flags are set, re-registers each
 * LiveData observer, then writes the receiver texts and the enabled state. Observer slot 0 belongs
 * to the boolean LiveData and slot 1 to the information LiveData.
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
import app.ecommerce.util2.FloatingPillKt;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderReceiverInformation;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public class RefundDetailBinding14 extends RefundDetailBinding13  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are located by id into slots 6 to 9 of the ten-entry bindings array; slot 0
        // is taken by the CardView, which has no separate root field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_text, 6);
        sViewsWithIds.put(R.id.division, 7);
        sViewsWithIds.put(R.id.location_icon, 8);
        sViewsWithIds.put(R.id.layout_address_info_button, 9);
    }

    public RefundDetailBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RefundDetailBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the two LiveData objects observed by executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (FloatingResizableActionPillCompact) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.noteView.setTag(null);
        this.pill.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first pass read both LiveData values even before a view model is set, which
        // leaves the texts null and the controls disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 discards pending per-source flags; 0x8 alone passes the 0xd,
                // 0xe and 0xf tests.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; its value must be an ECommerceRefundDetailViewModel or
        // the cast throws.
        if (BR.viewModel == variableId) {
            setRefundDetailViewModel((ECommerceRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetailViewModel(@Nullable ECommerceRefundDetailViewModel RefundDetailViewModel) {
        this.mRefundDetailViewModel = RefundDetailViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model causes both LiveData sources to be
            // looked up again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the indices passed to updateLiveDataRegistration:
                // 0 for the boolean LiveData, 1 for the receiver information.
                return onChangeRefundDetailViewModelShowWriteReceiverInfoLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefundDetailViewModelReceiverInformationLiveData((androidx.lifecycle.LiveData<ECommerceRefundOrderReceiverInformation>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefundDetailViewModelShowWriteReceiverInfoLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> RefundDetailViewModelShowWriteReceiverInfoLiveData, int fieldId) {
        // Only a BR._all notification dirties flag 0x1 and counts as handled; other field ids
        // leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundDetailViewModelReceiverInformationLiveData(androidx.lifecycle.LiveData<ECommerceRefundOrderReceiverInformation> RefundDetailViewModelReceiverInformationLiveData, int fieldId) {
        // The same rule applies to the information LiveData, which marks flag 0x2.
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
            mDirtyFlags = 0;
        }
        java.lang.String refundDetailViewModelReceiverInformationLiveDataReceiverInfoName = null;
        LiveData<ECommerceRefundOrderReceiverInformation> refundDetailViewModelReceiverInformationLiveData = null;
        java.lang.String refundDetailViewModelReceiverInformationLiveDataReceiverInfoAddressValString = null;
        LiveData<java.lang.Boolean> refundDetailViewModelShowWriteReceiverInfoLiveData = null;
        java.lang.Boolean refundDetailViewModelShowWriteReceiverInfoLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefundDetailViewModelShowWriteReceiverInfoLiveDataGetValue = false;
        ECommerceRefundOrderReceiverInformation androidxLifecycleLiveDataGetValue = null;
        java.lang.String refundDetailViewModelReceiverInformationLiveDataReceiverInfoPhoneValString = null;
        ECommerceRefundDetailViewModel refundDetailViewModel = mRefundDetailViewModel;
        // 0xf is the union of all four flags; the inner tests narrow it down to each source.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 combined: the boolean LiveData itself changed, the model was
            // replaced, or a full refresh is pending.
            if ((dirtyFlags & 0xdL) != 0) {

                if (refundDetailViewModel != null) {
                    // read refundDetailViewModel.showWriteReceiverInfoLiveData
                    refundDetailViewModelShowWriteReceiverInfoLiveData = refundDetailViewModel.getShowWriteReceiverInfoLiveData();
                }
                // Passing null when there is no model removes the observer from a previous model's
                // LiveData.
                updateLiveDataRegistration(0, refundDetailViewModelShowWriteReceiverInfoLiveData);

                if (refundDetailViewModelShowWriteReceiverInfoLiveData != null) {
                    // read refundDetailViewModel.showWriteReceiverInfoLiveData.getValue()
                    refundDetailViewModelShowWriteReceiverInfoLiveDataGetValue = refundDetailViewModelShowWriteReceiverInfoLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData without a value
                // disables the button and the pill.
                androidxDatabindingViewDataBindingSafeUnboxRefundDetailViewModelShowWriteReceiverInfoLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(refundDetailViewModelShowWriteReceiverInfoLiveDataGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. For example, a change of only the boolean LiveData
            // sets 0x1 and skips this block, leaving the receiver texts untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (refundDetailViewModel != null) {
                        // read refundDetailViewModel.receiverInformationLiveData
                        refundDetailViewModelReceiverInformationLiveData = refundDetailViewModel.getReceiverInformationLiveData();
                    }
                    // Registered under index 1, so onFieldChange routes its changes to the
                    // information handler.
                    updateLiveDataRegistration(1, refundDetailViewModelReceiverInformationLiveData);

                    if (refundDetailViewModelReceiverInformationLiveData != null) {
                        // read refundDetailViewModel.receiverInformationLiveData.getValue()
                        androidxLifecycleLiveDataGetValue = refundDetailViewModelReceiverInformationLiveData.getValue();
                    }

                    // With no information value, all three strings stay null and the text views
                    // are set to null text.
                    if (androidxLifecycleLiveDataGetValue != null) {
                        refundDetailViewModelReceiverInformationLiveDataReceiverInfoAddressValString = androidxLifecycleLiveDataGetValue.receiverAddressValue();
                        refundDetailViewModelReceiverInformationLiveDataReceiverInfoPhoneValString = androidxLifecycleLiveDataGetValue.receiverPhoneValue();
                        refundDetailViewModelReceiverInformationLiveDataReceiverInfoName = androidxLifecycleLiveDataGetValue.receiverNameValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The address goes to titleView, the phone to statusView and the name to noteView.
            TextViewBindingAdapter.setText(this.titleView, refundDetailViewModelReceiverInformationLiveDataReceiverInfoAddressValString);
            TextViewBindingAdapter.setText(this.statusView, refundDetailViewModelReceiverInformationLiveDataReceiverInfoPhoneValString);
            TextViewBindingAdapter.setText(this.noteView, refundDetailViewModelReceiverInformationLiveDataReceiverInfoName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same unboxed flag drives both the button's enabled state and the pill through
            // FloatingPillKt.applyEnabledState.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxRefundDetailViewModelShowWriteReceiverInfoLiveDataGetValue);
            FloatingPillKt.applyEnabledState(this.pill, androidxDatabindingViewDataBindingSafeUnboxRefundDetailViewModelShowWriteReceiverInfoLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetailViewModel.showWriteReceiverInfoLiveData
        flag 1 (0x2L): refundDetailViewModel.receiverInformationLiveData
        flag 2 (0x4L): refundDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
