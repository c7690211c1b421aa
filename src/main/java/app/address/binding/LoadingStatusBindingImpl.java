/*
 * Drives a paging footer from an SvcSelectionViewModel: the view model's state LiveData and its
 * page count decide whether the label, the progress bar and the title are shown. One LiveData slot
 * is observed, so state changes arrive through onFieldChange and set bit 0x1, while setViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears those bits, recomputes the
 * three flags and passes each one to setVisibleOrGone.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.text.TextViewExtKt;
import app.di.BR;
import app.giftcard.cache.PagingState;
import app.giftcard.cache.SvcSelectionViewModel;

public class LoadingStatusBindingImpl extends SvcSelectionFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LoadingStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoadingStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, holds the state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.labelText.setTag(null);
        // The root LinearLayout in slot 0 is not handed to the superclass, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((SvcSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SvcSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LiveData<PagingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadState(LiveData<PagingState> LoadState, int fieldId) {
        // Only a BR._all change counts; other field ids leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean viewModelStateEqualsLoading;
        boolean viewModelStateEqualsComplete;
        boolean viewModelTotalPagesNotOne;
        boolean displayTitle = false;
        boolean displayLabel = true;
        SvcSelectionViewModel viewModel = this.mViewModel;
        PagingState viewModelStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                int viewModelTotalPages;
                LiveData<PagingState> viewModelState;
                // totalPages is read as a plain value, not observed, so a change to it alone is
                // picked up only on a pass triggered by state, viewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.totalPages
                    viewModelTotalPages = viewModel.getTotalPages();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                else {
                    // With no view model the page count is 0 and the state is null, which makes
                    // every displayed flag false below.
                    viewModelState = null;
                    viewModelTotalPages = 0;
                }
                updateLiveDataRegistration(0, viewModelState);

                // 0x40 can only be set here, since mDirtyFlags never holds it after the
                // constructor, so everythingIsLoaded can test the bit instead of this boolean.
                viewModelTotalPagesNotOne = (viewModelTotalPages != 1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTotalPagesNotOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // These are identity comparisons against the enum constants; a null state matches
                // neither.
                viewModelStateEqualsLoading = (viewModelStateGetValue) == (PagingState.LOADING);
                viewModelStateEqualsComplete = (viewModelStateGetValue) == (PagingState.COMPLETE);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateEqualsComplete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            viewModelStateEqualsLoading = false;
            viewModelStateEqualsComplete = false;
            viewModelTotalPagesNotOne = false;
        }

        // True only for a page count other than 1 together with a state of END.
        boolean everythingIsLoaded = (dirtyFlags & 0x40L) != 0 && viewModelStateGetValue == PagingState.END;

        // Example: COMPLETE keeps the default true, LOADING gives true, and END or a null state
        // gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            // the label shows while loading and once loading completed
            if (!viewModelStateEqualsComplete) {
                displayLabel = viewModelStateEqualsLoading;
            }
        }
        else {
            displayLabel = false;
        }
        // Example: three pages with state END show the title; one page, or any state other than
        // END, leaves it false.
        if ((dirtyFlags & 0x7L) != 0 && viewModelTotalPagesNotOne) {
            displayTitle = everythingIsLoaded;
        }
        // The progress bar follows LOADING alone; with state END and three pages, only the title
        // flag is true.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewExtKt.setVisibleOrGone(this.labelText, displayLabel);
            TextViewExtKt.setVisibleOrGone(this.progressBar, viewModelStateEqualsLoading);
            TextViewExtKt.setVisibleOrGone(this.titleText, displayTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue() == PagingState.COMPLETE == false
        flag 4 (0x10L): viewModel.state.getValue() == PagingState.COMPLETE
        flag 5 (0x20L): viewModel.totalPages != 1 == false
        flag 6 (0x40L): viewModel.totalPages != 1
    flag mapping end*/
}
