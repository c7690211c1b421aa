/*
 * Binds a room journey screen to its view model, a recommendation and an index, and mostly toggles
 * view visibility. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and recomputes only the values whose mask
 * overlaps them. Some visibility values depend on other values, so the first pass can set extra
 * bits (0x1000 to 0x8000) that gate later reads. Two included bindings, actionBinding and
 * footerBinding, get the same invalidation, lifecycle owner and binding pass as this one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RecommendRepresentation;
import com.jaldara.cn.home.room.journey.RoomJourneyViewModel;

public class RoomJourneyBinding extends FragmentRoomJourneyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The tables are sized for the 12 slots mapBindings fills. The root (index 0) hosts
        // layout_network_exception in slot 9, and the view at index 4 hosts
        // home_room_recommendation in slot 10.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(
                0, new String[] {"layout_network_exception"},
                new int[] {9},
                new int[] { R.layout.layout_network_exception});
        includes.setIncludes(
                4, new String[] {"home_room_recommendation"},
                new int[] {10},
                new int[] { R.layout.home_room_recommendation});
        // empty_journey is found by id rather than by tag, and it ends up in slot 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty_journey, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout journeyRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recommendationLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyStateContainer;

    /**
     * Walks the root's view tree into a 12-slot array and hands it to the array constructor, so
     * every slot index below must agree with the static tables.
     */
    public RoomJourneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public RoomJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, which matches localFieldId cases 0 to 7
        // in onFieldChange. The cast slots follow the parent's parameter order.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (StarLoadingView) bindings[8]
                , (ActionButtonBinding) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (RecyclerView) bindings[5]
                , (RecommendationBinding) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each view, so only the root keeps a
        // binding tag.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.journeyRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.journeyRootLayout.setTag(null);
        this.recommendationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.recommendationLayout.setTag(null);
        this.emptyStateContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.emptyStateContainer.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first pass with every input marked dirty.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x800 is the all-inputs bit, and it is part of every mask in executeBindings, so the next
     * pass recomputes every value. The included bindings keep their own flags and need their own
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        actionBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so callers can tell the
     * variable was ignored. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recommendation == variableId) {
            setRecommendation((com.jaldara.cn.home.room.data.models.RecommendRepresentation) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.journey.RoomJourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x100 recommendation, 0x200 index, 0x400
     * viewModel), notifies listeners and requests a rebind. The actual work waits for
     * executeBindings.
     */
    @Override
    public void setRecommendation(@Nullable com.jaldara.cn.home.room.data.models.RecommendRepresentation Recommendation) {
        mRecommendation = Recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.recommendation);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.journey.RoomJourneyViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to a whole-object change (BR._all). It marks one bit and
     * returns true so a rebind follows, and any other field id returns false.
     */
    public final boolean onChangeNetworkLayout(ActionButtonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecommendationBinding(RecommendationBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 marks showContentLiveData, which drives contentLayout and loadingView.
     */
    public final boolean onChangeViewModelShowContentLiveData(LiveData<Boolean> viewModelShowContentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 marks isFirstLoading, which feeds the loading container.
     */
    public final boolean onChangeViewModelIsFirstLoading(MutableLiveData<Boolean> viewModelIsFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEmptyStateLiveData(LiveData<Boolean> viewModelEmptyStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 marks isRequestException, which swaps recommendationLayout and the network error view.
     */
    public final boolean onChangeViewModelIsRequestException(ObservableField<Boolean> viewModelIsRequestException, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasMoreLiveData(LiveData<Boolean> viewModelHasMoreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 marks qualificationLoadingState. It sits in the 0xc42 mask so that first-loading is
     * re-evaluated along with it.
     */
    public final boolean onChangeViewModelQualificationLoadingState(MutableLiveData<Boolean> viewModelQualificationLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
     * showContent, 1 firstLoading, 2 requestException, 3 emptyState, 6 qualification, 7 hasMore.
     * Slots 4 and 5 go to the included-binding handlers.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowContentLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsFirstLoading((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsRequestException((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelEmptyStateLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeNetworkLayout((ActionButtonBinding) object, fieldId);
            case 5:
                return onChangeRecommendationBinding((RecommendationBinding) object, fieldId);
            case 6:
                return onChangeViewModelQualificationLoadingState((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelHasMoreLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on so that LiveData inside the included layouts is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on a rebind. It derives each boolean from the current inputs, but only for masks that
     * overlap the snapshot of dirty bits, then pushes visibility and values into views and binds
     * the children last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.data.models.RecommendRepresentation recommendation = mRecommendation;
        java.lang.Integer index = mIndex;
        com.jaldara.cn.home.room.journey.RoomJourneyViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecommendationShow = false;
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        boolean viewModelShowContentValue = false;
        boolean viewModelNotShowContent = false;
        boolean viewModelIsFirstLoadingValue = false;
        boolean viewModelIsRequestExceptionValue = false;
        boolean viewModelNotRequestException = false;
        boolean viewModelEmptyStateValue = false;
        boolean viewModelNotEmptyState = false;
        boolean recyclerViewVisible = false;

        // 0x900 is all-inputs or recommendation. A null recommendation leaves show as false.
        if ((dirtyFlags & 0x900L) != 0) {
                if (recommendation != null) {
                        // read recommendation.show()
                        androidxDatabindingViewDataBindingSafeUnboxRecommendationShow = recommendation.show();
                }
        }
        // 0xa00 is all-inputs or index. safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(index)
                androidxDatabindingViewDataBindingSafeUnboxIndex = ViewDataBinding.safeUnbox(index);
        }
        // 0xccf joins all-inputs, viewModel and the observable bits 0x1, 0x2, 0x4, 0x8, 0x40 and
        // 0x80, so any of them enters this block.
        if ((dirtyFlags & 0xccfL) != 0) {

                    if ((dirtyFlags & 0xc01L) != 0) {
                        LiveData<Boolean> viewModelShowContentLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.showContentLiveData
                            viewModelShowContentLiveData = viewModel.getShowContentState();
                        }
                        // Moves observer slot 0 to the current LiveData, which drops the old one
                        // when the view model is replaced. A null view model unregisters the slot.
                        updateLiveDataRegistration(0, viewModelShowContentLiveData);


                        // A null LiveData or a null value both unbox to false, so content is
                        // hidden and loadingView is shown.
                        viewModelShowContentValue = ViewDataBinding.safeUnbox(viewModelShowContentLiveData != null ? viewModelShowContentLiveData.getValue() : null);
                        viewModelNotShowContent = ViewDataBinding.safeUnbox(!viewModelShowContentValue);
                    }
                    // Example: qualificationLoadingState changes, so bit 0x40 is set. 0xc42
                    // matches, isFirstLoading is re-read, and if it is false bit 0x4000 is added,
                    // so qualification is read again below.
                    if ((dirtyFlags & 0xc42L) != 0) {
                        LiveData<Boolean> viewModelIsFirstLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isFirstLoading()
                            viewModelIsFirstLoading = viewModel.isFirstLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsFirstLoading);


                        viewModelIsFirstLoadingValue = ViewDataBinding.safeUnbox(viewModelIsFirstLoading != null ? viewModelIsFirstLoading.getValue() : null);
                        // Records the branch as a bit: 0x8000 when first loading and 0x4000 when
                        // not. Later steps test these bits instead of re-reading the value.
                        if((dirtyFlags & 0xc42L) != 0) {
                            if(viewModelIsFirstLoadingValue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<Boolean> viewModelIsRequestException = null;
                        if (viewModel != null) {
                            // read viewModel.isRequestException()
                            viewModelIsRequestException = viewModel.isRequestException();
                        }
                    // Observes an ObservableField rather than a LiveData, hence
                    // updateRegistration. A null field unboxes to false, so the network error view
                    // is hidden.
                    updateRegistration(2, viewModelIsRequestException);


                    viewModelIsRequestExceptionValue = ViewDataBinding.safeUnbox(viewModelIsRequestException != null ? viewModelIsRequestException.get() : null);
                    viewModelNotRequestException = ViewDataBinding.safeUnbox(!viewModelIsRequestExceptionValue);
                    }
                    // 0xc88 includes hasMore (0x80) because footer visibility depends on hasMore
                    // gated by the empty state, so both must be recomputed together.
                    if ((dirtyFlags & 0xc88L) != 0) {
                        LiveData<Boolean> viewModelEmptyStateLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.emptyStateLiveData
                            viewModelEmptyStateLiveData = viewModel.getEmptyStateLiveData();
                        }
                    updateLiveDataRegistration(3, viewModelEmptyStateLiveData);


                    viewModelEmptyStateValue = ViewDataBinding.safeUnbox(viewModelEmptyStateLiveData != null ? viewModelEmptyStateLiveData.getValue() : null);
                    viewModelNotEmptyState = !viewModelEmptyStateValue;
                    // 0x2000 means "not empty", which is the only case where hasMore is read.
                    // 0x1000 marks the empty case.
                    if((dirtyFlags & 0xc88L) != 0) {
                        if(viewModelNotEmptyState) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0xc08 leaves out 0x80, so a hasMore change alone does not push recyclerView
                    // visibility again.
                    if ((dirtyFlags & 0xc08L) != 0) {
                        recyclerViewVisible = ViewDataBinding.safeUnbox(viewModelNotEmptyState);
                    }
                    }
        }
        boolean viewModelQualificationLoadingStateValue = false;
        // qualificationLoadingState is read and observed only when not first loading. While first
        // loading the container is shown anyway, so slot 6 is not refreshed then.
        if ((dirtyFlags & 0x4000L) != 0) {
                LiveData<Boolean> viewModelQualificationLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.qualificationLoadingState
                    viewModelQualificationLoadingState = viewModel.getQualificationLoadingState();
                }
            updateLiveDataRegistration(6, viewModelQualificationLoadingState);


            viewModelQualificationLoadingStateValue = ViewDataBinding.safeUnbox(viewModelQualificationLoadingState != null ? viewModelQualificationLoadingState.getValue() : null);
        }
        boolean viewModelHasMoreValue = false;
        // hasMore is read only when the list is not empty (bit 0x2000). Otherwise it keeps its
        // default false.
        if ((dirtyFlags & 0x2000L) != 0) {
                LiveData<Boolean> viewModelHasMoreLiveData = null;
                if (viewModel != null) {
                    // read viewModel.hasMoreLiveData
                    viewModelHasMoreLiveData = viewModel.getHasMoreLiveDataState();
                }
            updateLiveDataRegistration(7, viewModelHasMoreLiveData);


            viewModelHasMoreValue = ViewDataBinding.safeUnbox(viewModelHasMoreLiveData != null ? viewModelHasMoreLiveData.getValue() : null);
        }
            // Example: emptyState true gives notEmptyState false, so hasMore is forced to false
            // and footerLayout hides even if more items exist.
            if ((dirtyFlags & 0xc88L) == 0 || !viewModelNotEmptyState) {
                    // the empty image is only shown when there is content and more to load
                    viewModelHasMoreValue = false;
            }
            // The result is firstLoading or qualificationLoading. For example, firstLoading false
            // and qualification true still show rootLayout.
            boolean loadingContainerVisible = false;
            if ((dirtyFlags & 0xc42L) != 0) {
                if(viewModelIsFirstLoadingValue) {
                        loadingContainerVisible = true;
                }
                else {
                        loadingContainerVisible = viewModelQualificationLoadingStateValue;
                }
            }
        // contentLayout and loadingView always take opposite visibility from the same value.
        if ((dirtyFlags & 0xc01L) != 0) {
                ViewExtensionsKt.setViewVisible(this.contentLayout, viewModelShowContentValue);
                ViewExtensionsKt.setViewVisible(this.loadingView, viewModelNotShowContent);
        }
        if ((dirtyFlags & 0xc88L) != 0) {
                ViewExtensionsKt.setViewVisible(this.footerLayout, viewModelHasMoreValue);
        }
            if ((dirtyFlags & 0xc42L) != 0) {
                ViewExtensionsKt.setViewVisible(this.rootLayout, loadingContainerVisible);
            }
                // recommendationLayout and the network error root are exclusive: exactly one of
                // the two is visible.
                if ((dirtyFlags & 0xc04L) != 0) {
                    ViewExtensionsKt.setViewVisible(this.recommendationLayout, viewModelNotRequestException);
                    ViewExtensionsKt.setViewVisible(this.actionBinding.getRoot(), viewModelIsRequestExceptionValue);
                }
                // scrollView shows only the empty state, and recyclerView shows only when the list
                // is not empty.
                if ((dirtyFlags & 0xc08L) != 0) {
                    ViewExtensionsKt.setViewVisible(this.scrollView, viewModelEmptyStateValue);
                    ViewExtensionsKt.setViewVisible(this.recyclerView, recyclerViewVisible);
                }
            // Applies the spacing decoration using the unboxed index, which is 0 when the index is
            // null.
            if ((dirtyFlags & 0xa00L) != 0) {
                RoomBindingAdaptersKt.addSpacingDecoration(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxIndex);
            }
            // footerBinding's root follows recommendation.show, and the same recommendation object
            // is passed into that binding.
            if ((dirtyFlags & 0x900L) != 0) {
                ViewExtensionsKt.setViewVisible(this.footerBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxRecommendationShow);
                this.footerBinding.setRecommendation(recommendation);
            }
        // The children run after the parent, so values set on footerBinding above are applied in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.actionBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
    // bit set of pending changes; all bits are set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
