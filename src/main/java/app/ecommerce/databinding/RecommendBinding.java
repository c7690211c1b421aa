/*
 * Feeds a paged product list from a ProductListContract model into the recycler view of a
 * recommendation panel. setItemModel, or setVariable with BR.viewModel, stores the model and sets
 * flag 0x2. A change of the model's products LiveData arrives through onFieldChange and sets flag
 * 0x1. executeBindings reads the flags, re-registers the observer on the current products LiveData
 * and passes its current PagedList, possibly null, to ProductRecyclerBindingsKt.bindProductList.
 * invalidateAll sets 0x4 so that everything is rebound.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.di.BR;
import delivery.product.adapter.ProductListContract;
import delivery.product.adapter.ProductRecyclerBindingsKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;

public class RecommendBinding extends ImageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        // Slots 2 to 4 of the five-entry bindings array are found by id; slot 1, the recycler
        // view, and slot 0, the root scroll view, are not in this table.
        sViewsWithIds.put(R.id.recommend, 4);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public RecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because the binding observes a single LiveData, registered
        // under index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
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
            setItemModel((ProductListContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ProductListContract ItemModel) {
        this.mItemModel = ItemModel;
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
                // Local field 0 is the products LiveData registered in executeBindings, so its
                // changes are routed here.
                return onChangeItemModelProducts((androidx.lifecycle.LiveData<androidx.paging.PagedList<ECommerceProduct>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemModelProducts(androidx.lifecycle.LiveData<androidx.paging.PagedList<ECommerceProduct>> ItemModelProducts, int fieldId) {
        // Only a change reported with BR._all marks the products flag and counts as handled; any
        // other field id is ignored and returns false.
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
        ProductListContract itemModel = mItemModel;
        LiveData<PagedList<ECommerceProduct>> androidxLifecycleLiveDataItemModelProducts = null;
        PagedList<ECommerceProduct> androidxLifecycleLiveDataGetValue = null;

        // 0x7 combines the products flag, the model flag and the full-refresh flag, so any one of
        // them triggers a re-read of the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemModel != null) {
                    // read itemModel.products
                    androidxLifecycleLiveDataItemModelProducts = itemModel.getProducts();
                }
                // Runs even when the model is null, passing null so that any observer left on a
                // previous model's LiveData is dropped.
                updateLiveDataRegistration(0, androidxLifecycleLiveDataItemModelProducts);

                if (androidxLifecycleLiveDataItemModelProducts != null) {
                    // read itemModel.products.getValue()
                    androidxLifecycleLiveDataGetValue = androidxLifecycleLiveDataItemModelProducts.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a LiveData without a value yields null here, and that null is what
            // bindProductList receives.
            ProductRecyclerBindingsKt.bindProductList(this.recyclerView, androidxLifecycleLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.products
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
