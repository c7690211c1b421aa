/*
 * Binds a coffee bean home screen to its view model: a loading flag drives the swipe-refresh
 * spinner, an error flag shows the empty view and turns off pull-to-refresh, and the view model's
 * error UI state fills the empty view. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits and updates just the
 * views they cover. Both the pull-to-refresh gesture and the empty view's button end in
 * fetchCoffeeBeanList on the current view model.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;
import app.listener.PositionClickListener;
import app.listener.PositionRefreshListener;
import app.ui.emptystate.EmptyUiState;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeViewModel;

public class CoffeeBeanHomeBinding2 extends CoffeeBeanHomeBinding implements PositionRefreshListener.PositionRefreshCallback, PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and placed in slot 3
        // of the bindings array; slots 0 to 2 are the tagged root, refresh layout and empty view.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SbuxSwipeRefreshLayout refreshLayout;

    @Nullable
    public final SbuxSwipeRefreshLayout.OnRefreshListener refreshListener;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bit layout: 0x1 means the loading LiveData changed, 0x2 and 0x4 mean the error LiveData
     * changed in its two observer slots, 0x8 means the view model was replaced and 0x10 means a
     * full rebind from invalidateAll. Reads and writes synchronize on this.
     */
    public long mDirtyFlags = -1L;

    public CoffeeBeanHomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CoffeeBeanHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the LiveData registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (SbuxEmptyView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SbuxSwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);

        // listeners
        this.refreshListener = new PositionRefreshListener(this, 1);
        this.clickListener = new PositionClickListener(this, 2);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // wires the listeners and reads every view-model value.
        invalidateAll();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoffeeBeanHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any set bit, including the full-rebind bit from the constructor, means executeBindings still
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CoffeeBeanHomeViewModel viewModel = this.viewModel;
        EmptyUiState viewModelGetErrorUIState = null;
        boolean viewModelIsLoading = false;
        boolean refreshEnabled = false;
        boolean viewModelGetHasError = false;

        // 0x1f covers every bit; when none is set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the loading bit plus the view-model and full-rebind bits; for example, after
            // setViewModel the flags hold 0x8, 0x8 & 0x19 is nonzero, and isLoading is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }
                // Registering slot 0 again moves its observer onto the current LiveData, or drops
                // it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a missing LiveData or a null value into false, which stops the
                // spinner.
                viewModelIsLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData hasError = null;
                if (viewModel != null) {
                    hasError = viewModel.getHasError();
                }
                // Slot 1 observes the same getHasError LiveData that slot 2 observes below, so one
                // change reaches onFieldChange for both slots and sets both 0x2 and 0x4.
                updateLiveDataRegistration(1, hasError);
                // refreshing is only enabled while the empty view is hidden
                refreshEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(hasError != null ? (Boolean) hasError.getValue() : null));
            }
            // The error UI state is not observed, so it is read again only for a new view model or
            // a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelGetErrorUIState = viewModel.getErrorUIState();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData hasError = null;
                if (viewModel != null) {
                    hasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(2, hasError);
                // A null error value unboxes to false, which hides the empty view.
                viewModelGetHasError = ViewDataBinding.safeUnbox(hasError != null ? (Boolean) hasError.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyView.setEmptyUIState(viewModelGetErrorUIState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewVisibilityUtils.setVisible(this.emptyView, viewModelGetHasError);
        }
        // Only the full-rebind bit wires the listeners, since both listener fields are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyView.setButtonClick(clickListener);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsLoading);
        }
        // With no error LiveData, the inner unbox yields false, so refreshEnabled becomes true and
        // pulling stays possible.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setEnabled(refreshEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR leaves only the full-rebind bit, and every mask in
            // executeBindings includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast assumes each slot holds a MutableLiveData<Boolean>; localFieldId picks which
        // bit gets set.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDataEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelErrorState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoffeeBeanHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of every mask except the listener-only one, so each view-model-derived
            // view is refreshed.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) counts; returning true tells ViewDataBinding to
     * schedule a rebind. This one sets 0x1, which refreshes only the spinner state.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which refreshes only the refresh layout's enabled state.
     */
    public final boolean onChangeViewModelDataEmpty(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which refreshes only the empty view's visibility.
     */
    public final boolean onChangeViewModelErrorState(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pull-to-refresh reloads the list through the current view model; the position is ignored,
     * and nothing happens while no view model is set.
     */
    @Override
    public final void onPositionRefresh(int position) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CoffeeBeanHomeViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fetchCoffeeBeanList();
        }
    }

    /**
     * The empty view's button runs the same reload as a pull-to-refresh, with the same null check.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CoffeeBeanHomeViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fetchCoffeeBeanList();
        }
    }
}
