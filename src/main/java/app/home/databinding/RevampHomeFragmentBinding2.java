/*
 * Binds the revamped home screen layout to a RevampHomeViewModel. The constructor maps 29 view
 * slots, including five nested layout bindings, and then calls invalidateAll to schedule a first
 * pass. Setters, LiveData callbacks and include changes each OR a bit into mDirtyFlags under the
 * object lock. executeBindings snapshots and clears those bits, reads only the view-model LiveData
 * whose bits are set and re-registers observers for them. It then pushes the values into views and
 * includes, and finally runs each include's own pending bindings. A click on the blur view goes
 * through a position click listener that holds this binding as its handler, and onItemClick
 * forwards it to the view model.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.home.revamp.cardfeed.CardFeedLayoutKt;
import app.ui.listener.PositionClickListener;
import app.ui.text.ImageLoadingKt;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.RevampHomeViewModel;
import com.jaldara.cn.home.revamp.cardfeed.CardFeed;
import com.jaldara.cn.home.revamp.cardfeed.CardFeedLayout;
import com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances;
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeMinorNewProductView;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeNewProductView;
import com.jaldara.cn.home.revamp.ordercard.PendingCardContainer;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;
import com.jaldara.cn.home.revamp.taskcenter.HomeTaskCenterView;
import com.jaldara.cn.home.revamp.views.RevampHomeTopCard;
import com.jaldara.cn.home.revamp.views.RevampStarPresentCard;
import com.jaldara.cn.home.revamp.widget.refresh.core.SbuxRefreshLayout;
import com.jaldara.cn.home.revamp.widget.refresh.core.header.StarRefreshHeader;
import com.jaldara.cn.home.revamp.widget.refresh.core.header.TwoLevelHeader;
import com.jaldara.cn.provision.model.ConfigByLang;
import com.jaldara.cn.provision.model.PullInfo;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

public class RevampHomeFragmentBinding2 extends RevampHomeFragmentBinding implements PositionClickListener.ItemClickHandler {
    // included layouts
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The count of 29 covers every mapped slot. Each setIncludes call names the parent slot
        // that hosts included layouts and the slots their bindings fill. Slot 3 hosts the
        // collapsed entry at slot 14. Slot 4 hosts the location, entry and tip layouts at slots
        // 10, 11 and 13. Slot 9 hosts star news at slot 12.
        INCLUDES = new IncludedLayouts(29);
        INCLUDES.setIncludes(3, new String[] { "home_core_business_entry_collapse"}, new int[] { 14 }, new int[] { R.layout.home_core_business_entry_collapse});
        INCLUDES.setIncludes(4, new String[] { "layout_revamp_home_location", "home_core_business_entry", "home_second_floor_tip_layout"}, new int[] { 10, 11, 13 }, new int[] { R.layout.layout_revamp_home_location, R.layout.home_core_business_entry, R.layout.home_second_floor_tip_layout});
        INCLUDES.setIncludes(9, new String[] { "revamp_home_star_news_layout"}, new int[] { 12 }, new int[] { R.layout.revamp_home_star_news_layout});
        // Views with an id but no binding tag land in slots 15 to 28 through this map. Slots 10 to
        // 14 come from includes, which leaves slots 0 to 9 for tagged views.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.refreshLayout, 15);
        VIEW_ID_MAP.put(R.id.two_level_header, 16);
        VIEW_ID_MAP.put(R.id.second_floor_view, 17);
        VIEW_ID_MAP.put(R.id.no_data_background_image, 18);
        VIEW_ID_MAP.put(R.id.second_floor_fragment, 19);
        VIEW_ID_MAP.put(R.id.scroll_layout, 20);
        VIEW_ID_MAP.put(R.id.blur_root, 21);
        VIEW_ID_MAP.put(R.id.branchBackground, 22);
        VIEW_ID_MAP.put(R.id.messageCenterAnchor, 23);
        VIEW_ID_MAP.put(R.id.inboxMessageBadge, 24);
        VIEW_ID_MAP.put(R.id.topCardLayout, 25);
        VIEW_ID_MAP.put(R.id.order_pending_card, 26);
        VIEW_ID_MAP.put(R.id.minor_new_product_layout, 27);
        VIEW_ID_MAP.put(R.id.starPresentLayout, 28);
    }

    /**
     * Slot 3 is the parent of the collapsed business-entry include, and it is assigned here
     * instead of being passed to the superclass.
     */
    @NonNull
    public final FrameLayout rootFrame2;

    /**
     * Created once in the constructor and attached to the blur view only on a full-invalidation
     * pass.
     */
    @Nullable
    public final View.OnClickListener onClickListener;

    /**
     * Pending-work bits. 0x1 to 0x100 equal 1 << localFieldId for field ids 0 to 8, 0x200 marks a
     * new view model and 0x400 marks a full invalidation. The -1 start value is replaced by 0x400
     * when the constructor calls invalidateAll. After construction, every read and write of this
     * field happens inside synchronized (this).
     */
    public long mDirtyFlags = -1;

    public RevampHomeFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root view and fills a 29-element array by tag, include and id, and
        // the three-argument constructor then casts it slot by slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * The casts follow the superclass parameter order, not slot order, so each slot index must
     * stay paired with its parameter when the layout changes. The 9 is the number of observable
     * local fields and matches onFieldChange cases 0 to 8.
     */
    public RevampHomeFragmentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 9
            , (FrameLayout) bindings[21]
            , (SbuxImageView) bindings[22]
            , (CardFeedLayout) bindings[7]
            , (CoreBusinessEntrancesBinding) bindings[11]
            , (RevampHomeEntrancesBinding) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[0]
            , (HomeTaskCenterView) bindings[6]
            , (SbuxBadgeView) bindings[24]
            , (BlurView) bindings[5]
            , (RevampHomeBinding2) bindings[10]
            , (View) bindings[23]
            , (RevampHomeMinorNewProductView) bindings[27]
            , (RevampHomeNewProductView) bindings[8]
            , (AppCompatImageView) bindings[18]
            , (PendingCardContainer) bindings[26]
            , (SbuxRefreshLayout) bindings[15]
            , (MotionLayout) bindings[4]
            , (NestedScrollView) bindings[20]
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[19]
            , (TitleSubtitleBinding) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (SelreRexVideoBinding) bindings[12]
            , (RevampStarPresentCard) bindings[28]
            , (StarRefreshHeader) bindings[2]
            , (RevampHomeTopCard) bindings[25]
            , (TwoLevelHeader) bindings[16]
            );
        // Once the slots are mapped, clearing the tags removes the binding markers the layout left
        // on views that carry expressions.
        this.cardFeed.setTag(null);
        this.contentFrame.setTag(null);
        this.contentContainer.setTag(null);
        this.taskCenter.setTag(null);
        this.blurView.setTag(null);
        this.rootFrame2 = (FrameLayout) bindings[3];
        this.rootFrame2.setTag(null);
        this.newProductView.setTag(null);
        this.motionLayout.setTag(null);
        this.topIcon.setTag(null);
        this.refreshHeader.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        onClickListener = new PositionClickListener(this, 1);
        // Runs last so the first binding pass sees every field and the click listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        this.includedRevampHome.invalidateAll();
        this.includedCoreBusinessEntrances.invalidateAll();
        this.includedSelreRexVideo.invalidateAll();
        this.includedTitleSubtitle.invalidateAll();
        this.includedHomeEntrances.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRevampHome.hasPendingBindings()) {
            return true;
        }
        if (includedCoreBusinessEntrances.hasPendingBindings()) {
            return true;
        }
        if (includedSelreRexVideo.hasPendingBindings()) {
            return true;
        }
        if (includedTitleSubtitle.hasPendingBindings()) {
            return true;
        }
        if (includedHomeEntrances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RevampHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRevampHome.setLifecycleOwner(lifecycleOwner);
        includedCoreBusinessEntrances.setLifecycleOwner(lifecycleOwner);
        includedSelreRexVideo.setLifecycleOwner(lifecycleOwner);
        includedTitleSubtitle.setLifecycleOwner(lifecycleOwner);
        includedHomeEntrances.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((RevampHomeEntrancesBinding) object, fieldId);
            case 1 :
                return onChangeLocationBinding((RevampHomeBinding2) object, fieldId);
            case 2 :
                return onChangeTaskListData((LiveData<List<CardFeed>>) object, fieldId);
            case 3 :
                return onChangeSecondFloorBinding((TitleSubtitleBinding) object, fieldId);
            case 4 :
                return onChangePullInfo((androidx.lifecycle.MutableLiveData<PullInfo>) object, fieldId);
            case 5 :
                return onChangeSelreRexBinding((SelreRexVideoBinding) object, fieldId);
            case 6 :
                return onChangeNewProductData((LiveData<HomeNewProduct>) object, fieldId);
            case 7 :
                return onChangeSelreRexData((LiveData<SelreRex>) object, fieldId);
            case 8 :
                return onChangeCoreBusinessBinding((CoreBusinessEntrancesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all change counts: it sets bit 0x1 and returns true so that a rebind is requested.
     * The include bits 0x1, 0x2, 0x8, 0x20 and 0x100 are not tested in executeBindings. They only
     * make hasPendingBindings report work, because the includes rebind through executeBindingsOn.
     */
    public final boolean onChangeHeaderBinding(RevampHomeEntrancesBinding HeaderBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationBinding(RevampHomeBinding2 LocationBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in masks 0x6d4 and 0x604, so a card feed change reruns only the card feed
     * branch and its bindCardFeeds call.
     */
    public final boolean onChangeTaskListData(LiveData<List<CardFeed>> TaskListData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondFloorBinding(TitleSubtitleBinding SecondFloorBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x610 branch, which reloads the top icon and the release-to-refresh
     * text.
     */
    public final boolean onChangePullInfo(androidx.lifecycle.MutableLiveData<PullInfo> PullInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelreRexBinding(SelreRexVideoBinding SelreRexBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x640 branch, which toggles the new product view.
     */
    public final boolean onChangeNewProductData(LiveData<HomeNewProduct> NewProductData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x680 branch, which shows or hides the star news include and rebinds
     * it.
     */
    public final boolean onChangeSelreRexData(LiveData<SelreRex> SelreRexData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoreBusinessBinding(CoreBusinessEntrancesBinding CoreBusinessBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RevampHomeViewModel viewModel = this.mViewModel;
        int selreRexDataContentVisibility = 0;
        SelreRex viewModelSelreRexDataValue = null;
        CoreBusinessEntrances coreBusinessEntrances;
        String vPullInfoConfigByLangBackgroundImage;
        String pullInfoContinueTipConfig;
        boolean newProductDataDataNotNull;
        List<CardFeed> taskListDataValue;

        // 0x6d4 is the union of the four LiveData bits with 0x200 and 0x400.
        if ((dirtyFlags & 0x6d4L) != 0) {
            // Fetching the LiveData and registering it under id 2 keeps one observer on the
            // current source. A null view model passes null, which drops the previous registration
            // and leaves the value null.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<List<CardFeed>> viewModelTaskListData;
                if(viewModel != null) {
                    viewModelTaskListData = viewModel.getCardFeedLive();
                }
                else {
                    viewModelTaskListData = null;
                }
                updateLiveDataRegistration(2, viewModelTaskListData);
                if (viewModelTaskListData != null) {
                    taskListDataValue = viewModelTaskListData.getValue();
                }
                else {
                    taskListDataValue = null;
                }
            }
            else {
                taskListDataValue = null;
            }
            // The entrances are a plain value, not LiveData, so they refresh only on a new view
            // model or a full invalidation and not on any LiveData change.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                coreBusinessEntrances = viewModel.getCoreBusinessEntrances();
            }
            else {
                coreBusinessEntrances = null;
            }
            // The background image string and the continue-tip text both come from one PullInfo
            // value. A null LiveData, value or tip yields null strings.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<PullInfo> viewModelPullInfo;
                if(viewModel != null) {
                    viewModelPullInfo = viewModel.getPullInfoData();
                }
                else {
                    viewModelPullInfo = null;
                }
                updateLiveDataRegistration(4, viewModelPullInfo);
                PullInfo pullInfoValue;
                if (viewModelPullInfo != null) {
                    pullInfoValue = viewModelPullInfo.getValue();
                }
                else {
                    pullInfoValue = null;
                }
                ConfigByLang pullInfoContinueTip;
                if (pullInfoValue != null) {
                    vPullInfoConfigByLangBackgroundImage = pullInfoValue.getBackgroundImage();
                    pullInfoContinueTip = pullInfoValue.getContinueTip();
                }
                else {
                    pullInfoContinueTip = null;
                    vPullInfoConfigByLangBackgroundImage = null;
                }
                pullInfoContinueTipConfig = pullInfoContinueTip != null ? pullInfoContinueTip.getConfig() : null;
            }
            else {
                pullInfoContinueTipConfig = null;
                vPullInfoConfigByLangBackgroundImage = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<HomeNewProduct> viewModelNewProductData;
                if(viewModel != null) {
                    viewModelNewProductData = viewModel.getNewProductLive();
                }
                else {
                    viewModelNewProductData = null;
                }
                updateLiveDataRegistration(6, viewModelNewProductData);
                HomeNewProduct newProductDataValue;
                if (viewModelNewProductData != null) {
                    newProductDataValue = viewModelNewProductData.getValue();
                }
                else {
                    newProductDataValue = null;
                }
                // True only when the LiveData, its value and the value's data are all non-null, so
                // a missing view model hides the new product view.
                newProductDataDataNotNull = (newProductDataValue != null ? newProductDataValue.getData() : null) != null;
            }
            else {
                newProductDataDataNotNull = false;
            }
            long selreRexDirtyFlags = dirtyFlags & 0x680L;
            if (selreRexDirtyFlags != 0) {
                LiveData<SelreRex> viewModelSelreRexData;
                if(viewModel != null) {
                    viewModelSelreRexData = viewModel.getSelreRexLive();
                }
                else {
                    viewModelSelreRexData = null;
                }
                // Id 7 matches onChangeSelreRexData and bit 0x80.
                updateLiveDataRegistration(7, viewModelSelreRexData);
                if (viewModelSelreRexData != null) {
                    viewModelSelreRexDataValue = viewModelSelreRexData.getValue();
                }
                boolean selreRexDataNull = viewModelSelreRexDataValue == null;
                if (selreRexDirtyFlags != 0) {
                    dirtyFlags |= selreRexDataNull ? 0x1000L : 0x800L;
                }
                // the star news section is hidden while there is no star news
                if (selreRexDataNull) {
                    // When star news is present the value stays 0, which is
                    // View.VISIBLE.
                    selreRexDataContentVisibility = View.GONE;
                }
            }
        }
        else {
            // These defaults only give the locals definite values. Every view write below is
            // guarded by bits inside 0x6d4, so none of them runs on this path.
            selreRexDataContentVisibility = View.VISIBLE;
            newProductDataDataNotNull = false;
            taskListDataValue = null;
            viewModelSelreRexDataValue = null;
            coreBusinessEntrances = null;
            pullInfoContinueTipConfig = null;
            vPullInfoConfigByLangBackgroundImage = null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CardFeedLayoutKt.bindCardFeeds(this.cardFeed, taskListDataValue);
        }
        // Feeds the same entrances to both entrance includes and the view model to the location
        // include. Their views update when executeBindingsOn runs below.
        if ((dirtyFlags & 0x600L) != 0) {
            this.includedCoreBusinessEntrances.setCoreBusinessEntrances(coreBusinessEntrances);
            this.includedHomeEntrances.setEntrances(coreBusinessEntrances);
            this.includedRevampHome.setViewModel(viewModel);
        }
        // Only invalidateAll sets 0x400, so the outline radii 8 and 16 and the blur view click
        // listener are applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewUtilsKt.setRoundedOutline(this.taskCenter, 8);
            this.blurView.setOnClickListener(this.onClickListener);
            ViewUtilsKt.setRoundedOutline(this.blurView, 16);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewExtensionsKt.setViewVisible(this.newProductView, newProductDataDataNotNull);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageView topIconView = this.topIcon;
            // The default pull drawable is passed for both trailing arguments of loadImage.
            ImageLoadingKt.loadImage(topIconView, vPullInfoConfigByLangBackgroundImage, AppCompatResources.getDrawable(topIconView.getContext(), R.drawable.home_pull_default), AppCompatResources.getDrawable(this.topIcon.getContext(), R.drawable.home_pull_default));
            this.refreshHeader.setReleaseToRefreshText(pullInfoContinueTipConfig);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Visibility of the include root and its data come from the same snapshot, so a null
            // SelreRex is both hidden and bound.
            this.includedSelreRexVideo.getRoot().setVisibility(selreRexDataContentVisibility);
            this.includedSelreRexVideo.setSelreRex(viewModelSelreRexDataValue);
        }
        // Each include's pending bindings run after its variables were set above, so the nested
        // views reflect this pass's values.
        executeBindingsOn(includedRevampHome);
        executeBindingsOn(includedCoreBusinessEntrances);
        executeBindingsOn(includedSelreRexVideo);
        executeBindingsOn(includedTitleSubtitle);
        executeBindingsOn(includedHomeEntrances);
    }

    // click callback of the blur view
    @Override
    public final void onItemClick(int position, View clickedView) {
        RevampHomeViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBlurViewClick();
        }
    }
}
