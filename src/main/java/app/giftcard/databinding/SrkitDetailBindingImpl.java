/*
 * Drives the srkit detail screen from an SRKitDetailViewModel. setViewModel stores the model and
 * sets bit 0x4. executeBindings reads the model's error state, its srkitDetail LiveData and its
 * loadError LiveData, and registers both LiveData objects so later emissions set bits 0x1 and 0x2
 * through onFieldChange. Each view group updates only when one of its own bits or the full-refresh
 * bit 0x8 is set: error state goes to the empty view, loadError to the visibility of the empty
 * view and a frame, and detail fields to texts, the card image and the purchase button.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.image.ImageExtensionsKt;

import com.jaldara.cn.giftcard.R;

public class SrkitDetailBindingImpl extends SrkitDetailBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are missing because those views are found by binding tag. The root is slot
        // 0, and the size 20 passed to mapBindings holds slots 0 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.srkit_detail, 10);
        sViewsWithIds.put(R.id.srkit_bind_time_text, 11);
        sViewsWithIds.put(R.id.srkit_number_text, 12);
        sViewsWithIds.put(R.id.srkit_number_vertical_divider, 13);
        sViewsWithIds.put(R.id.srkit_number_copy, 14);
        sViewsWithIds.put(R.id.srkit_status_text, 15);
        sViewsWithIds.put(R.id.srkit_gift, 16);
        sViewsWithIds.put(R.id.srkit_gift_divider, 17);
        sViewsWithIds.put(R.id.srkit_gift_title, 18);
        sViewsWithIds.put(R.id.benefit_rv, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    // State tracking
    public long mDirtyFlags = -1L;
    public SrkitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SrkitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the srkitDetail LiveData and slot
        // 1 holds loadError, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.jaldara.cn.baseui.empty.SbuxEmptyView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every view located by tag, nine in all counting the root, once
        // mapping has used them.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The parent does not expose the frame at slot 7, so it is kept here for its visibility to
        // follow loadError.
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.gotoPurchase.setTag(null);
        this.srkitBindTimeText.setTag(null);
        this.srkitDetail.setTag(null);
        this.srkitImage.setTag(null);
        this.srkitPurchaseTitle.setTag(null);
        this.srkitString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings contains it (0x8, 0xc, 0xd,
                // 0xe), so a full invalidate refreshes every view group.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe. A new model therefore reruns every read and
            // re-registers both LiveData slots against the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // caller a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.LiveData<com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(androidx.lifecycle.LiveData<com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel> ViewModelDetail, int fieldId) {
        // Only BR._all counts as a change and sets bit 0x1, which reruns just the detail group
        // (mask 0xd). Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadState, int fieldId) {
        // Sets bit 0x2, which reruns only the loadError group (mask 0xe).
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
        // Locals start at null, 0 or false. A group that runs with a missing source therefore
        // binds these defaults instead of keeping old view contents.
        java.lang.Boolean viewModelDetailIsPurchaseAgain = null;
        app.ui.emptystate.EmptyUiState viewModelErrorUIState = null;
        int bgColor = 0;
        java.lang.String viewModelDetailTitle = null;
        java.lang.String viewModelDetailBoundTime = null;
        java.lang.Boolean viewModelLoadState = null;
        // Reads mViewModel once so all groups use the same model within this pass.
        com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel viewModel = mViewModel;
        com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel viewModelDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadState1 = null;
        java.lang.String viewModelDetailCardNum = null;
        boolean viewModelLoadStateBoolean = false;
        androidx.lifecycle.LiveData<com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel> viewModelDetail1 = null;
        boolean viewModelDetailPurchaseAgainBoolean = false;
        java.lang.String viewModelDetailCardSurfaceUrl = null;
        java.lang.String viewModelDetailStatus = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh. It is applied to the image at the end under the same 0x8
            // mask.
            bgColor = R.color.transparent;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is 0x4 plus 0x8. The error state is read through a plain getter and not
            // observed, so a change to it shows only after a new model or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorUIState
                        viewModelErrorUIState = viewModel.getErrorUIState();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srkitDetail
                        viewModelDetail1 = viewModel.getSrkitDetail();
                    }
                    // Runs even with a null LiveData, which replaces whatever slot 0 observed
                    // before. Otherwise the new LiveData is observed and its emissions set bit
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelDetail1);


                    if (viewModelDetail1 != null) {
                        // read viewModel.srkitDetail.getValue()
                        viewModelDetailGetValue = viewModelDetail1.getValue();
                    }


                    // When there is no current detail value, every detail field stays null and the
                    // texts below are set to null.
                    if (viewModelDetailGetValue != null) {
                        // read viewModel.srkitDetail.getValue().isPurchaseAgain()
                        viewModelDetailIsPurchaseAgain = viewModelDetailGetValue.isPurchaseAgain();
                        // read viewModel.srkitDetail.getValue().cardSurfaceUrl
                        viewModelDetailCardSurfaceUrl = viewModelDetailGetValue.getCardSurfaceUrl();
                        // read viewModel.srkitDetail.getValue().cardNum
                        viewModelDetailCardNum = viewModelDetailGetValue.getCardNum();
                        // read viewModel.srkitDetail.getValue().boundTime
                        viewModelDetailBoundTime = viewModelDetailGetValue.getBoundTime();
                        // read viewModel.srkitDetail.getValue().status
                        viewModelDetailStatus = viewModelDetailGetValue.getStatus();
                        // read viewModel.srkitDetail.getValue().title
                        viewModelDetailTitle = viewModelDetailGetValue.getTitle();
                    }


                    // safeUnbox turns a null isPurchaseAgain into false, so the purchase button
                    // gets false when detail is missing.
                    viewModelDetailPurchaseAgainBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailIsPurchaseAgain);
            }
            // Mask 0xe is the loadError bit 0x2 plus 0x4 and 0x8. A new loadError value reruns
            // only this group and its two visibility calls.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadState1 = viewModel.isLoadError();
                    }
                    // Same rule as slot 0: a null LiveData replaces the earlier registration in
                    // slot 1.
                    updateLiveDataRegistration(1, viewModelLoadState1);


                    if (viewModelLoadState1 != null) {
                        // read viewModel.loadError.getValue()
                        viewModelLoadState = viewModelLoadState1.getValue();
                    }


                    // A null loadError value or a null LiveData unboxes to false.
                    viewModelLoadStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadState);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyView.setEmptyUIState(viewModelErrorUIState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty view and the frame receive the same boolean, so they always change
            // visibility together.
            ViewExtensionsKt.setViewVisible(this.emptyView, viewModelLoadStateBoolean);
            ViewExtensionsKt.setViewVisible(this.mboundView7, viewModelLoadStateBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd is the detail bit 0x1 plus 0x4 and 0x8. cardNum goes into srkitDetail,
            // status into srkitPurchaseTitle and title into srkitString.
            ViewExtensionsKt.setViewVisible(this.gotoPurchase, viewModelDetailPurchaseAgainBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srkitBindTimeText, viewModelDetailBoundTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srkitDetail, viewModelDetailCardNum);
            ImageExtensionsKt.bindImage(this.srkitImage, viewModelDetailCardSurfaceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srkitPurchaseTitle, viewModelDetailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srkitString, viewModelDetailTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh and passes the resource id held in bgColor as is.
            this.srkitImage.setBackgroundColorWhenError(bgColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.srkitDetail
        flag 1 (0x2L): viewModel.loadError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
