/*
 * Binds a filter results layout to an ECommerceFiltersViewModel: a result list, a reset button,
 * and a confirm button whose text shows the product count. Setting the view model marks a dirty
 * bit and requests a rebind. executeBindings then reads the view model's productsQty and
 * filterResults LiveData, registers them in observation slots 0 and 1, and pushes their values to
 * the views. A later change in either LiveData comes back through onFieldChange and sets that
 * slot's bit, so only the views that depend on it are rebound.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;
import ecommerce.injection.goods.pickup.filters.PickupFiltersBinder;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

import java.util.List;

public class FilterResultsBinding extends DeliveryFiltersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the app bar is found by id. The list, both buttons and the root carry bindings, so
        // the constructor clears their tags instead, which is why slots 1 to 3 are not listed
        // here.
        sViewsWithIds.put(R.id.app_bar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout15;

    public FilterResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FilterResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots and matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.filterList.setTag(null);
        this.rootLayout15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout15.setTag(null);
        this.resetButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask used in executeBindings (0xf, 0xd, 0xe, 0xc), so
                // the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc. A new view model therefore re-reads both
            // LiveData sources and refreshes the list, the reset button's listener and the confirm
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeFilterResults((LiveData<List<ECommerceProductFilterResult>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilterCount(LiveData<Integer> FilterCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the count dirty. Returning true lets the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilterResults(LiveData<List<ECommerceProductFilterResult>> FilterResults, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer filterCountGet = null;
        androidx.lifecycle.LiveData<java.util.List<ECommerceProductFilterResult>> filterResultsFilterResults = null;
        java.util.List<ECommerceProductFilterResult> filterResultsGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> filterCountFilterCount = null;
        ECommerceFiltersViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers productsQty, viewModel and full invalidation. For example, if only
            // filterResults changed (0x2), this block is skipped and the confirm text is left as
            // it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productsQty
                    filterCountFilterCount = viewModel.getProductsQty();
                }
                // Points slot 0 at whatever LiveData the current view model returns, so after a
                // view model swap the new count is observed in place of the old one.
                updateLiveDataRegistration(0, filterCountFilterCount);


                if (filterCountFilterCount != null) {
                    // read viewModel.productsQty.getValue()
                    filterCountGet = filterCountFilterCount.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterResults
                    filterResultsFilterResults = viewModel.getFilterResults();
                }
                updateLiveDataRegistration(1, filterResultsFilterResults);


                if (filterResultsFilterResults != null) {
                    // read viewModel.filterResults.getValue()
                    filterResultsGet = filterResultsFilterResults.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model, its LiveData or the value is missing, the list receives a null
            // list together with the view model.
            ECommerceFilterBindingsKt.bindFilterResults(this.filterList, filterResultsGet, viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only on 0xc (view model or full invalidation), since the listener depends on
            // nothing but the view model.
            ECommerceFilterBindingsKt.bindClickListener(this.resetButton, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // filterCountGet stays null when there is no view model, no LiveData or no value yet.
            PickupFiltersBinder.bindShowProductsText(this.confirmButton, filterCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productsQty
        flag 1 (0x2L): viewModel.filterResults
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
