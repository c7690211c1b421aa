/*
 * Binds a search-result screen: a NestedScrollView root around a ConstraintLayout holding
 * emptyText, a RecyclerView found by id, and an included empty-result layout. setViewModel marks
 * bit 0x4 and requests a rebind. executeBindings then reads the view model's result LiveData,
 * registers it as observed field 1, and writes its whatsNewTitle into emptyText. The included
 * binding, held in the field toolbar and watched as field 0, gets a fixed no-result message on a
 * full rebind and is executed last. The dirty bits are 0x1 for the included binding, 0x2 for the
 * LiveData value, 0x4 for the view model and 0x8 for full invalidation.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.drarovan.databinding.SearchResultEmptyBinding;

public class DeliverySearchResultBinding2 extends DeliverySearchBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the ConstraintLayout hosting the include, 2 is
        // emptyText, 3 is the included empty-result binding, and 4 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_drarovan_search_result_empty"},
                new int[] {3},
                new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_search_result_empty});
        sViewsWithIds = new SparseIntArray();
        // whatsNewList has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.whatsNewList, 4);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliverySearchResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeliverySearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the included binding and slot 1 is the result LiveData.
        super(bindingComponent, root, 2
            , (SearchResultEmptyBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the 0xe tests in executeBindings include it, so a full
                // invalidation also rereads the LiveData and rewrites emptyText.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel ViewModel) {
        // A null view model leads executeBindings to drop the LiveData registration and set
        // emptyText to null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The property change is announced to observers of this binding before requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // A LiveData registered in slot 1 is observed only while a lifecycle owner is set, and the
        // owner is passed to the included binding too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids match the constructor's count of 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((SearchResultEmptyBinding) object, fieldId);
            case 1 :
                return onChangeResultLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(SearchResultEmptyBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultLiveData(androidx.lifecycle.MutableLiveData<com.jaldara.cn.delivery.common.model.MenuSearchResultData> ResultLiveData, int fieldId) {
        // A new LiveData value arrives as BR._all and sets 0x2, which lies inside the 0xe mask, so
        // the title is read again.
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
            // The mask is copied and cleared under the lock, so a change made during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultDataWhatsNewTitle = null;
        com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.MenuSearchResultData> viewModelResultDataGetValue = null;
        com.jaldara.cn.delivery.common.model.MenuSearchResultData viewModelResultData = null;

        // 0xe is 0x2, 0x4 and 0x8 together: a new LiveData value, a new view model or a full
        // invalidation rereads the title; a change in the included binding alone (0x1) skips this
        // step.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultDataGetValue = viewModel.getSearchResultData();
                }
            // This runs even when the LiveData is null, so slot 1 follows the current source or is
            // released, and a replaced view model's LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(1, viewModelResultDataGetValue);


                // Each step checks for null, so a missing view model, LiveData or value ends in a
                // null title instead of an exception.
                if (viewModelResultDataGetValue != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultData = viewModelResultDataGetValue.getValue();
                }


                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue().whatsNewTitle
                    viewModelResultDataWhatsNewTitle = viewModelResultData.getWhatsNewTitle();
                }
        }
        // The message is a fixed resource, so it is written only on a full invalidation (0x8):
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setMessage(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.delivery_menu_search_result_no_result));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelResultDataWhatsNewTitle);
        }
        // The included binding runs after its message is set, so the message is bound in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
