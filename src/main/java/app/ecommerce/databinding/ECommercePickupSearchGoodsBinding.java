/*
 * Binds the pickup search goods screen: a list, a sort tab layout and filter views, driven by a
 * pickup search view model whose filter results are observed as LiveData. Setting the view model
 * or a LiveData change marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags, re-registers the LiveData observation and reads the current
 * filter list. It calls each of the two binder helpers only when that helper's bits are set.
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
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

public class ECommercePickupSearchGoodsBinding extends ECommercePickupSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three plain views are listed here. Slots 1 and 2, the sort tabs and the list,
        // are not, and the constructor later clears their tags.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.goods_icon_screening, 4);
        sViewsWithIds.put(R.id.goods_icon_screening_icon, 5);
    }
    public ECommercePickupSearchGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ECommercePickupSearchGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the filter-results LiveData uses local
        // field id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (TabSortLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        this.itemList.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.tabSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for invalidate-all, 0x1 for the filter LiveData and 0x2 for the view
            // model, so 0x4 alone satisfies both masks tested in executeBindings.
            mDirtyFlags = 4;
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
            setViewModel((com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id
                // reports no change.
                return onChangeFilterResults((LiveData<java.util.List<ECommerceProductFilterResult>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilterResults(LiveData<java.util.List<ECommerceProductFilterResult>> FilterResults, int fieldId) {
        // Only a whole-object change (BR.all) dirties the filter bit, and returning true asks for
        // a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel ViewModel) {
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
            // Copying and zeroing the flags under the lock lets changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ECommerceProductFilterResult> tabItems = null;
        com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.util.List<ECommerceProductFilterResult>> viewModelFilterResults = null;
        // Mask 0x7 is all three bits, so a LiveData emission, a new view model or invalidate-all
        // each rereads the list. A null view model leaves both the LiveData and tabItems null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getFilterResults()
                viewModelFilterResults = viewModel.getFilterResults();
            }
            // Registration runs on each such pass, so the observed LiveData follows whichever view
            // model is current.
            updateLiveDataRegistration(0, viewModelFilterResults);

            if (viewModelFilterResults != null) {
                // read viewModel.getFilterResults().getValue()
                tabItems = viewModelFilterResults.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.ecommerce.pickup.product.list.ProductListBindings.bindSearchFilters(this.itemList, tabItems, viewModel);
        }
        // Mask 0x6 skips the LiveData bit. If only the filter list changed, the flags are 0x1 and
        // 0x1 & 0x6 is 0, so the sort tabs are not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            ecommerce.injection.goods.pickup.filters.PickupFiltersBinder.bindSortTabs(this.tabSort, viewModel);
        }
    }
    // Bit flags of pending binding changes
    public long mDirtyFlags = -1L;
}
