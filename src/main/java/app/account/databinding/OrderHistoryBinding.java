/*
 * Shows one of three views of an order list according to the LoadState in a view model's
 * exposedViewState LiveData. setVariable or setViewModel stores the view model, marks a dirty bit
 * and requests a rebind. executeBindings then reads the LiveData, registers it as observed field
 * 0, and sets visibility from three equality tests on its value. Later value changes come back
 * through onFieldChange, which sets bit 0x1 and triggers the same pass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import app.di.BR;
import app.order.history.viewmodel.LoadState;
import app.blur.ViewExtensionsKt;

public class OrderHistoryBinding extends FragmentHistoryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the ids of views without binding expressions; slots 0 to 3 are the tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.empty_order_image, 5);
        sViewsWithIds.put(R.id.empty_order_text, 6);
        sViewsWithIds.put(R.id.error_holder_image, 7);
        sViewsWithIds.put(R.id.error_holder_text, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public OrderHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout) bindings[4]
            );
        this.emptyGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so the first pass runs the read even before a view
                // model is set.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderState((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; any other field id returns false and causes no rebind.
     */
    public final boolean onChangeOrderState(androidx.lifecycle.MutableLiveData<LoadState> OrderState, int fieldId) {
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
        // Keyed on BR.historyViewModel rather than a generic view model id; any other id returns
        // false and stores nothing.
        if (BR.historyViewModel == variableId) {
            setViewModel((com.jaldara.cn.account.order.viewmodel.history.CommonHistoryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.order.viewmodel.history.CommonHistoryOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelExposedViewState = null;
        LoadState viewModelExposedViewStateGetValue = null;
        com.jaldara.cn.account.order.viewmodel.history.CommonHistoryOrderViewModel viewModel = mViewModel;
        boolean viewModelExposedViewStateError1 = false;
        boolean viewModelExposedViewStateComplete1 = false;
        boolean viewModelExposedViewStateEmpty1 = false;

        // 0x7 covers the LiveData, the view model and full invalidation, so any dirty bit runs
        // this same read. With no view model, or no value yet, all three tests compare null and
        // come out false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exposedViewState
                    viewModelExposedViewState = viewModel.getExposedViewState();
                }
            // Registering on each pass moves observation to the current view model's LiveData, and
            // drops it when that LiveData is null.
            updateLiveDataRegistration(0, viewModelExposedViewState);

                if (viewModelExposedViewState != null) {
                    // read viewModel.exposedViewState.getValue()
                    viewModelExposedViewStateGetValue = (LoadState) viewModelExposedViewState.getValue();
                }
            // At most one of the three tests can be true for a given value; any other LoadState
            // makes all three false.
            viewModelExposedViewStateError1 = (viewModelExposedViewStateGetValue) == (LoadState.ERROR);
            viewModelExposedViewStateComplete1 = (viewModelExposedViewStateGetValue) == (LoadState.COMPLETE);
            viewModelExposedViewStateEmpty1 = (viewModelExposedViewStateGetValue) == (LoadState.EMPTY);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // EMPTY maps to emptyGroup, ERROR to contentGroup and COMPLETE to recyclerView. For
            // example, a value of ERROR passes true only for contentGroup and false for the other
            // two.
            ViewExtensionsKt.setViewVisible(this.emptyGroup, viewModelExposedViewStateEmpty1);
            ViewExtensionsKt.setViewVisible(this.contentGroup, viewModelExposedViewStateError1);
            ViewExtensionsKt.setViewVisible(this.recyclerView, viewModelExposedViewStateComplete1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.exposedViewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
