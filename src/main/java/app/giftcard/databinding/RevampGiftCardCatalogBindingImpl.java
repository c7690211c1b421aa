/*
 * Binds the catalog screen's refresh state to its view model. setViewModel sets bit 0x2. A change
 * in the observed loadingState LiveData sets bit 0x1, and invalidateAll sets 0x4. executeBindings
 * reads loadingState, re-registers the observer on it, and sets the spinner from its Boolean
 * value. A pull-to-refresh reaches refreshItem, which asks the current view model to fetch gift
 * cards.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.giftcard.R;

import app.di.BR;

import giftcard.reward.listeners.RefreshListener;

public class RevampGiftCardCatalogBindingImpl extends RevampGiftCardCatalogBinding implements RefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_error, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        // Views found by id take slots 2, 3 and 4. Slot 0 is the root layout and slot 1 is
        // swipeRefresh.
        sViewsWithIds.put(R.id.rv, 4);
    }
    /**
     * Starts fully set, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout.OnRefreshListener mCallback1;

    public RevampGiftCardCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RevampGiftCardCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer index 0 for the loadingState LiveData.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[3]
            , (android.view.View) bindings[2]
            , (com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new RefreshListener(this, 1);
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the LiveData that executeBindings registers.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        // Only a change with the catch-all field id marks bit 0x1. Returning true requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateE = false;
        LiveData ViewModelLoadingState = null;
        java.lang.Boolean ViewModelLoadingStateE = null;
        com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoadingState = viewModel.getLoadingState();
                }
                // Runs on every pass that reaches here. Passing null, when the view model or its
                // LiveData is null, drops the earlier registration.
                updateLiveDataRegistration(0, ViewModelLoadingState);


                if (ViewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    ViewModelLoadingStateE = (java.lang.Boolean) ViewModelLoadingState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateE = ViewDataBinding.safeUnbox(ViewModelLoadingStateE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, bit 0x4, which the constructor requests.
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. For example, a LiveData change sets 0x1, and the
            // spinner follows the new value.
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateE);
        }
    }
    // callback impls
    @Override
    public final void refreshItem(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The callback argument is unused. Without a view model the pull does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.fetchGiftCards();
        }
    }
}
