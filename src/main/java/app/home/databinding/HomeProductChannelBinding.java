/*
 * Binds a product channel dialog to a view model that exposes two LiveData sources, a channel
 * detail and a nearby-store summary, plus a plain feature flag. The dirty bits are 0x1 for the
 * detail LiveData, 0x2 for the summary LiveData, 0x4 for the view model and 0x8 for a full
 * refresh. setViewModel and the LiveData callbacks set bits and request a rebind. executeBindings
 * re-reads only the sources whose bits are set and re-registers the LiveData observers. It then
 * writes text, images and visibility in groups keyed by the same masks: store views follow the
 * summary, the two channel rows follow the detail, and two description views follow the flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.home.revamp.newproduct.ChannelDetail;
import app.home.revamp.newproduct.ChannelSummary;
import app.ui.text.ImageLoadingKt;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogViewModel;

public class HomeProductChannelBinding extends ProductChannelDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three untagged views get slots 14 to 16 by id. The other bound views in slots 1 to 13
        // are found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.mop_address_icon, 14);
        sViewsWithIds.put(R.id.mop_indicator, 15);
        sViewsWithIds.put(R.id.mod_indicator, 16);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircleLoadingView mboundView5;

    public HomeProductChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public HomeProductChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: observed slots 0 and 1, which onFieldChange maps to the
        // detail and summary LiveData.
        super(bindingComponent, root, 2
            , (SbuxImageView) bindings[10]
            , (SbuxImageView) bindings[16]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (SbuxImageView) bindings[14]
            , (SbuxImageView) bindings[2]
            , (SbuxImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Slot 5 is kept here rather than in the superclass; executeBindings toggles its
        // visibility from the summary's loading state.
        this.mboundView5 = (CircleLoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.coverImage.setTag(null);
        this.channelContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.imageTwo.setTag(null);
        this.itemContainer.setTag(null);
        this.labelText.setTag(null);
        this.listContainer.setTag(null);
        this.countText.setTag(null);
        this.tipText.setTag(null);
        this.footerText.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below, including the 0x8-only branch that sets the
                // rounded outline.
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
        // Any id other than viewModel is reported as not handled; a value of another type throws
        // ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RevampHomeProductChannelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampHomeProductChannelDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Marks 0x4, which falls inside the detail, summary and flag masks, so a new view model
        // re-reads every source.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers slot 0 only with the detail
                // LiveData and slot 1 only with the summary LiveData.
                return onChangeDetailData((LiveData<ChannelDetail>) object, fieldId);
            case 1 :
                return onChangeSummaryData((LiveData<ChannelSummary>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the detail bit 0x1. Returning true tells the
     * framework to schedule a rebind.
     */
    public final boolean onChangeDetailData(LiveData<ChannelDetail> ViewModelDetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the summary: BR._all sets 0x2, and any other field id is ignored.
     */
    public final boolean onChangeSummaryData(LiveData<ChannelSummary> ViewModelSummaryData, int fieldId) {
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
            // Taking a snapshot and clearing under the lock means a LiveData emission during this
            // pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RevampHomeProductChannelDialogViewModel viewModel = this.viewModel;
        boolean modVisible = false;
        boolean mopVisible = false;
        boolean tipVisible = false;
        boolean descriptionVisible = false;
        boolean loading = false;
        boolean distanceVisible = false;
        boolean storeVisible = false;
        String modTitleText = null;
        String modIconUrl = null;
        String mopTitleText = null;
        String mopIconUrl = null;
        String modDescriptionText = null;
        String mopDescriptionText = null;
        String tipText = null;
        String storeNameText = null;
        String storeDistanceText = null;

        // Mask 0xf lets the whole read phase be skipped when no bit is set.
        if ((dirtyFlags & 0xf) != 0) {
            // Mask 0xd covers detail, view model and refresh. For example, a summary emission sets
            // only 0x2; 0x2 & 0xd is 0, so the detail is neither re-read nor rewritten.
            if ((dirtyFlags & 0xd) != 0) {
                LiveData<ChannelDetail> viewModelDetailData = null;
                ChannelDetail productDetail = null;
                if (viewModel != null) {
                    // read viewModel.channelDetail
                    viewModelDetailData = viewModel.getProduct();
                }
                // Points slot 0 at the current detail LiveData so later emissions reach
                // onChangeDetailData. After a view model swap it follows the new source; with
                // null, nothing is observed in that slot.
                updateLiveDataRegistration(0, viewModelDetailData);

                if (viewModelDetailData != null) {
                    productDetail = viewModelDetailData.getValue();
                }
                // With no detail value, every channel field stays false or null, so both rows and
                // the tip get false visibility and their texts are set with null.
                if (productDetail != null) {
                    mopVisible = productDetail.isMopVisible();
                    // The title lookups get a fallback string from resources; descriptionText and
                    // footerText serve here only as a way to reach Resources.
                    modTitleText = productDetail.getTitle("MOD", descriptionText.getResources().getString(R.string.home_new_product_channel_mod_title));
                    modIconUrl = productDetail.getIconUrl("MOD");
                    mopTitleText = productDetail.getTitle("MOP", footerText.getResources().getString(R.string.home_new_product_channel_mop_title));
                    mopIconUrl = productDetail.getIconUrl("MOP");
                    modDescriptionText = productDetail.getDescription("MOD");
                    mopDescriptionText = productDetail.getDescription("MOP");
                    tipVisible = productDetail.isTipVisible();
                    tipText = productDetail.getTip();
                    modVisible = productDetail.isModVisible();
                }
            }
            // Mask 0xc: the feature flag is a plain getter, not LiveData, so it is re-read only
            // when the view model changes or on a full refresh.
            if ((dirtyFlags & 0xc) != 0 && viewModel != null) {
                descriptionVisible = viewModel.isFeatureEnabled();
            }
            // Mask 0xe covers summary, view model and refresh.
            if ((dirtyFlags & 0xe) != 0) {
                LiveData<ChannelSummary> viewModelSummaryData = null;
                ChannelSummary nearbyStoreSummaryData = null;
                String distance = null;
                if (viewModel != null) {
                    // read viewModel.storeSummary
                    viewModelSummaryData = viewModel.getNearbyStore();
                }
                // Points slot 1 at the current summary LiveData so its emissions reach
                // onChangeSummaryData.
                updateLiveDataRegistration(1, viewModelSummaryData);

                if (viewModelSummaryData != null) {
                    nearbyStoreSummaryData = viewModelSummaryData.getValue();
                }
                if (nearbyStoreSummaryData != null) {
                    distance = nearbyStoreSummaryData.getDistance();
                    distanceVisible = nearbyStoreSummaryData.isDistanceVisible();
                    loading = nearbyStoreSummaryData.isLoading();
                    storeNameText = nearbyStoreSummaryData.getStoreName();
                    storeVisible = nearbyStoreSummaryData.isStoreVisible();
                }
                // Formatted on every pass through this branch, even with no summary value, in
                // which case distance is passed as null.
                storeDistanceText = labelText.getResources().getString(R.string.home_new_product_channel_mop_store_distance, distance);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe) != 0) {
            // This group runs under 0xe: the loading indicator, the distance label and its
            // visibility, the store container and the store name.
            ViewUtilsKt.setVisible(mboundView5, loading);
            TextViewBindingAdapter.setText(labelText, storeDistanceText);
            ViewUtilsKt.setVisible(labelText, distanceVisible);
            ViewUtilsKt.setVisible(listContainer, storeVisible);
            TextViewBindingAdapter.setText(countText, storeNameText);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // Both fallback arguments get the same drawable, fetched twice from the image view's
            // context.
            ImageLoadingKt.loadImage(coverImage, modIconUrl,
                AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.alvidex_icon_channel_mod),
                AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.alvidex_icon_channel_mod));
            ViewUtilsKt.setVisible(channelContainer, modVisible);
            // The tip's visibility and text both go to titleText.
            ViewUtilsKt.setVisible(titleText, tipVisible);
            TextViewBindingAdapter.setText(titleText, tipText);
            // As wired here, the descriptions go to subtitleText and this.tipText, and the titles
            // to descriptionText and footerText.
            TextViewBindingAdapter.setText(subtitleText, modDescriptionText);
            TextViewBindingAdapter.setText(descriptionText, modTitleText);
            ImageLoadingKt.loadImage(imageTwo, mopIconUrl,
                AppCompatResources.getDrawable(imageTwo.getContext(), R.drawable.alvidex_icon_channel_mop),
                AppCompatResources.getDrawable(imageTwo.getContext(), R.drawable.alvidex_icon_channel_mop));
            ViewUtilsKt.setVisible(itemContainer, mopVisible);
            TextViewBindingAdapter.setText(this.tipText, mopDescriptionText);
            TextViewBindingAdapter.setText(footerText, mopTitleText);
        }
        // Both description views share the one feature flag.
        if ((dirtyFlags & 0xc) != 0) {
            ViewUtilsKt.setVisible(subtitleText, descriptionVisible);
            ViewUtilsKt.setVisible(this.tipText, descriptionVisible);
        }
        // 0x8 is set only by invalidateAll, so the outline with radius 12 is applied on full
        // refreshes and never on data changes alone.
        if ((dirtyFlags & 0x8) != 0) {
            // applied only on the first binding pass
            ViewUtilsKt.setRoundedOutline(footerContainer, 12);
        }
    }

}
