/*
 * Drives a kit-list screen's visibility states from an SRKitListViewModel. setViewModel sets bit
 * 0x80 and the seven LiveData observers set bits 0x1 to 0x40; executeBindings reads the marked
 * LiveData, registers it under field ids 0 to 6 and shows or hides the content, loading, empty,
 * error and banner views. The same isEmptyContent and isLoadError LiveData are each registered
 * under two field ids, one per view they drive. Two derived bits, 0x200 and 0x400, record whether
 * content is non-empty, and only 0x400 lets the empty-list LiveData be read.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ui.emptystate.EmptyUiState;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.list.SRKitListViewModel;

public class SrkitListBindingImpl extends SrkitListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The app bar, content list, spacer and buy button are found by id (slots 7 to 10). The
        // root and the other views fill slots 0 to 6 through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.banner_placeholder_view, 9);
        sViewsWithIds.put(R.id.buy_srkit_button, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout bannerPlaceholder;

    public SrkitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SrkitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives each observed LiveData its own field id, 0 to 6, as
        // listed in the flag mapping below.
        super(bindingComponent, root, 7
            , (SbuxLightAppBar) bindings[7]
            , (Space) bindings[9]
            , (FrameLayout) bindings[2]
            , (AppCompatButton) bindings[10]
            , (SbuxEmptyView) bindings[4]
            , (SbuxRecyclerView) bindings[8]
            , (SbuxEmptyView) bindings[5]
            , (SbuxEmptyView) bindings[1]
            , (CircleLoadingView) bindings[6]
            );
        this.contentView.setTag(null);
        this.emptyStateView.setTag(null);
        this.errorStateView.setTag(null);
        this.emptyListView.setTag(null);
        this.loadingView.setTag(null);
        // The root and bannerPlaceholder are fields of this subclass only.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerPlaceholder = (FrameLayout) bindings[3];
        this.bannerPlaceholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask that reads LiveData includes 0x180, so
                // a full refresh or a new view model re-reads all of it.
                mDirtyFlags = 0x100L;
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
            setViewModel((SRKitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SRKitListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every read mask, so swapping the model re-registers each LiveData
            // against the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the id passed to updateLiveDataRegistration in
        // executeBindings for the same LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeShowBottomButton((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEmptyContent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyList((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeEmptyContentState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLoadErrorState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowBottomButton(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowBottomButton, int fieldId) {
        // Only a whole-value change (BR._all) marks a bit; any other id is ignored and reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyContent(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadError(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyList(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyContentState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmptyContentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadErrorState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock; the pass may add derived bits to the local copy,
        // never to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SRKitListViewModel viewModel = mViewModel;
        boolean viewModelShowBottomButtonE;
        boolean viewModelFirstLoadingE;
        boolean viewModelEmptyContentE;
        boolean viewModelLoadErrorNotE;
        boolean viewModelEmptyContentStateE;
        EmptyUiState viewModelErrorUIState;
        boolean viewModelLoadErrorStateE;
        EmptyUiState viewModelEmptyContentUIState;

        // 0x1ff covers bits 0 to 8. When none is set every local falls back to false or null, and
        // every view update below is skipped too, because each one tests some of those bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is a showBottomButton change, a new view model or a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelShowBottomButton;
                if (viewModel != null) {
                    // read viewModel.showBottomButton
                    viewModelShowBottomButton = viewModel.isShowBottomButton();
                }
                else {
                    viewModelShowBottomButton = null;
                }
                // Points field 0 at the current LiveData, replacing any earlier one, so later
                // value changes reach onFieldChange case 0. A null view model passes null.
                updateLiveDataRegistration(0, viewModelShowBottomButton);
                // safeUnbox turns a null value into false.
                viewModelShowBottomButtonE = ViewDataBinding.safeUnbox(viewModelShowBottomButton != null ? (Boolean) viewModelShowBottomButton.getValue() : null);
            }
            else {
                viewModelShowBottomButtonE = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelFirstLoading;
                if (viewModel != null) {
                    // read viewModel.firstLoading
                    viewModelFirstLoading = viewModel.isFirstLoading();
                }
                else {
                    viewModelFirstLoading = null;
                }
                updateLiveDataRegistration(1, viewModelFirstLoading);
                viewModelFirstLoadingE = ViewDataBinding.safeUnbox(viewModelFirstLoading != null ? (Boolean) viewModelFirstLoading.getValue() : null);
            }
            else {
                viewModelFirstLoadingE = false;
            }
            // 0x194 is isEmptyContent (0x4), isEmptyList (0x10), the view model or a full refresh.
            long emptyContentFlags = dirtyFlags & 0x194L;
            if (emptyContentFlags != 0) {
                LiveData viewModelIsEmptyContent;
                if (viewModel != null) {
                    // read viewModel.isEmptyContent
                    viewModelIsEmptyContent = viewModel.isEmptyContent();
                }
                else {
                    viewModelIsEmptyContent = null;
                }
                updateLiveDataRegistration(2, viewModelIsEmptyContent);
                // true when the content is not empty
                viewModelEmptyContentE = !ViewDataBinding.safeUnbox(viewModelIsEmptyContent != null ? (Boolean) viewModelIsEmptyContent.getValue() : null);
                // Records the derived state in the local flags: 0x400 when content is non-empty,
                // otherwise 0x200. For example, isEmptyContent false gives viewModelEmptyContentE
                // true and sets 0x400, which lets isEmptyList be read below.
                if (emptyContentFlags != 0) {
                    if (viewModelEmptyContentE) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                viewModelEmptyContentE = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelLoadError;
                if (viewModel != null) {
                    // read viewModel.loadError
                    viewModelLoadError = viewModel.isLoadError();
                }
                else {
                    viewModelLoadError = null;
                }
                updateLiveDataRegistration(3, viewModelLoadError);
                // A null loadError unboxes to false, so the negation gives true.
                viewModelLoadErrorNotE = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadError != null ? (Boolean) viewModelLoadError.getValue() : null));
            }
            else {
                viewModelLoadErrorNotE = false;
            }
            // The same isEmptyContent LiveData is registered again as field 5, here without
            // negation, to drive the banner placeholder.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelIsEmptyContent;
                if (viewModel != null) {
                    // read viewModel.isEmptyContent
                    viewModelIsEmptyContent = viewModel.isEmptyContent();
                }
                else {
                    viewModelIsEmptyContent = null;
                }
                updateLiveDataRegistration(5, viewModelIsEmptyContent);
                viewModelEmptyContentStateE = ViewDataBinding.safeUnbox(viewModelIsEmptyContent != null ? (Boolean) viewModelIsEmptyContent.getValue() : null);
            }
            else {
                viewModelEmptyContentStateE = false;
            }
            // The two UI states come from plain getters, not LiveData, so they are refreshed only
            // for a new model or a full refresh; with no model both are null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.errorUIState
                viewModelErrorUIState = viewModel.getErrorUIState();
                // read viewModel.emptyContentUIState
                viewModelEmptyContentUIState = viewModel.getEmptyContentUIState();
            }
            else {
                viewModelErrorUIState = null;
                viewModelEmptyContentUIState = null;
            }
            // isLoadError is registered a second time as field 6, to drive the error view.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelLoadErrorState;
                if (viewModel != null) {
                    // read viewModel.loadError
                    viewModelLoadErrorState = viewModel.isLoadError();
                }
                else {
                    viewModelLoadErrorState = null;
                }
                updateLiveDataRegistration(6, viewModelLoadErrorState);
                viewModelLoadErrorStateE = ViewDataBinding.safeUnbox(viewModelLoadErrorState != null ? (Boolean) viewModelLoadErrorState.getValue() : null);
            }
            else {
                viewModelLoadErrorStateE = false;
            }
        }
        else {
            viewModelShowBottomButtonE = false;
            viewModelLoadErrorNotE = false;
            viewModelFirstLoadingE = false;
            viewModelLoadErrorStateE = false;
            viewModelEmptyContentUIState = null;
            viewModelEmptyContentE = false;
            viewModelEmptyContentStateE = false;
            viewModelErrorUIState = null;
        }
        boolean viewModelEmptyListE;
        // isEmptyList is read, and registered as field 4, only when this pass set 0x400, that is,
        // when content is non-empty.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData viewModelEmptyList;
            if (viewModel != null) {
                // read viewModel.isEmptyList
                viewModelEmptyList = viewModel.isEmptyList();
            }
            else {
                viewModelEmptyList = null;
            }
            updateLiveDataRegistration(4, viewModelEmptyList);
            viewModelEmptyListE = ViewDataBinding.safeUnbox(viewModelEmptyList != null ? (Boolean) viewModelEmptyList.getValue() : null);
        }
        else {
            viewModelEmptyListE = false;
        }
        long emptyListFlags = dirtyFlags & 0x194L;
        // The empty-list view shows only when the list is empty and content is not. For example,
        // isEmptyContent false with isEmptyList true gives true; isEmptyContent true forces false.
        if (emptyListFlags == 0 || !viewModelEmptyContentE) {
            viewModelEmptyListE = false;
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The content list's visibility follows showBottomButton.
            ViewExtensionsKt.setViewVisible(this.contentView, viewModelShowBottomButtonE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The empty-state view and the empty-list view share the same empty-content UI state.
            this.emptyStateView.setEmptyUIState(viewModelEmptyContentUIState);
            this.errorStateView.setEmptyUIState(viewModelErrorUIState);
            this.emptyListView.setEmptyUIState(viewModelEmptyContentUIState);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The empty-state view is visible while loadError is false or null.
            ViewExtensionsKt.setViewVisible(this.emptyStateView, viewModelLoadErrorNotE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The error view is visible while loadError is true.
            ViewExtensionsKt.setViewVisible(this.errorStateView, viewModelLoadErrorStateE);
        }
        if (emptyListFlags != 0) {

            // Driven by mask 0x194, the same bits that decide whether content is empty.
            ViewExtensionsKt.setViewVisible(this.emptyListView, viewModelEmptyListE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The loading view is visible while firstLoading is true.
            ViewExtensionsKt.setViewVisible(this.loadingView, viewModelFirstLoadingE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The banner placeholder is visible while isEmptyContent is true; a null value hides
            // it.
            ViewExtensionsKt.setViewVisible(this.bannerPlaceholder, viewModelEmptyContentStateE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBottomButton
        flag 1 (0x2L): viewModel.firstLoading
        flag 2 (0x4L): viewModel.isEmptyContent
        flag 3 (0x8L): viewModel.loadError
        flag 4 (0x10L): viewModel.isEmptyList
        flag 5 (0x20L): viewModel.isEmptyContent
        flag 6 (0x40L): viewModel.loadError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !safeUnbox(viewModel.isEmptyContent) is false
        flag 10 (0x400L): !safeUnbox(viewModel.isEmptyContent) is true
    flag mapping end*/
}
