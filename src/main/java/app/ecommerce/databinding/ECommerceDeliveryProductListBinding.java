/*
 * Binds a paged product-list screen to a view model that exposes four LiveData values: the paged
 * products shown in the recycler, a show-products flag, a visible flag and a loading flag. Two
 * included bindings, the app-bar binding emptyLayout and the empty-search binding
 * emptyLayoutBinding, receive the same view model. They are invalidated, queried for pending work,
 * given the lifecycle owner and executed together with this binding. Each LiveData is registered
 * under a local id when its dirty bit is processed, and each emission ORs a bit into mDirtyFlags
 * through onFieldChange, so the next executeBindings re-reads only the affected value. Bit 0x20
 * marks a new view model and 0x40 a full invalidation; both appear in every mask in
 * executeBindings.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.BR;
import delivery.product.adapter.ProductRecyclerBindingsKt;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel;

public class ECommerceDeliveryProductListBinding extends DeliveryProductListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root at index 0 includes the app-bar layout at slot 4 and the
        // empty-search layout at slot 5, and each include gets its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"appbar_e_commerce_delivery_product_list", "layout_e_commerce_search_empty"}
            , new int[] {4, 5}
            , new int[] {R.layout.appbar_e_commerce_delivery_product_list,
                    R.layout.layout_e_commerce_search_empty});
        // These views have no binding expressions and are found by id at the given slots, so each
        // index must match the cast passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_place_holder, 2);
        sViewsWithIds.put(R.id.place_holder, 3);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.app_bar_title, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresher, 9);
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public final ImageListBinding emptyLayoutBinding;

    @NonNull
    public final CoordinatorLayout root;

    public ECommerceDeliveryProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ECommerceDeliveryProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[7]
                , (ProductListBinding3) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (View) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[9]
                , (AppCompatImageView) bindings[8]
        );
        // Links the included app-bar binding to this binding as its container.
        setContainedBinding(this.emptyLayout);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.emptyLayoutBinding = (ImageListBinding) bindings[5];
        setContainedBinding(this.emptyLayoutBinding);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidation bit. The included bindings are invalidated separately
            // because their flags live in their own objects.
            mDirtyFlags = 0x40L;
        }
        emptyLayout.invalidateAll();
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work for the whole screen.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceDeliveryProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceDeliveryProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included bindings, so their LiveData observation follows the
        // same lifecycle as this binding's.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id passed to updateLiveDataRegistration: id 0 sets bit 0x1, 1
        // sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsState((ProductListBinding3) object, fieldId);
            case 1 :
                return onChangeRefreshState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProductsState((LiveData<androidx.paging.PagedList<ECommerceProduct>>) object, fieldId);
            case 4 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemsState(ProductListBinding3 Items, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true reports that a rebind
        // is needed; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshState(LiveData<Boolean> Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(LiveData<Boolean> Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductsState(LiveData<androidx.paging.PagedList<ECommerceProduct>> Products, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        ECommerceDeliveryProductListViewModel viewModel = this.mViewModel;
        Boolean loadingValue = null;
        androidx.paging.PagedList<ECommerceProduct> productsStateValue = null;
        Boolean showProductsValue = null;
        boolean notVisible = false;
        boolean hideProducts = false;

        // 0x7e is every bit except 0x1, so a change reported only under local id 0 reads none of
        // the view model's LiveData here.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> showProductsState = null;
                if (viewModel != null) {
                    showProductsState = viewModel.getShowProducts();
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model returns; a null view model registers null.
                updateLiveDataRegistration(1, showProductsState);
                if (showProductsState != null) {
                    showProductsValue = showProductsState.getValue();
                }
                // safeUnbox turns null into false, so a missing or unset show-products value makes
                // hideProducts true.
                hideProducts = !ViewDataBinding.safeUnbox(showProductsValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> visibleState = null;
                if (viewModel != null) {
                    visibleState = viewModel.getVisible();
                }
                updateLiveDataRegistration(2, visibleState);
                // The same rule applies here: a null LiveData, or a LiveData with no value yet,
                // makes notVisible true.
                notVisible = !ViewDataBinding.safeUnbox(visibleState != null ? visibleState.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<androidx.paging.PagedList<ECommerceProduct>> productsState = null;
                if (viewModel != null) {
                    productsState = viewModel.getProducts();
                }
                updateLiveDataRegistration(3, productsState);
                if (productsState != null) {
                    productsStateValue = productsState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, loadingState);
                if (loadingState != null) {
                    loadingValue = loadingState.getValue();
                }
            }
        }
        // Example: setViewModel sets 0x20. 0x20 & 0x60 is nonzero, so both included bindings
        // receive the new view model, and every block below runs because each mask contains 0x20.
        if ((dirtyFlags & 0x60L) != 0) {
            this.emptyLayout.setDeliveryViewModel(viewModel);
            this.emptyLayoutBinding.setItemModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: when only the loading LiveData emits, onChangeLoadingState sets 0x10. Of
            // the masks in this method only 0x70 matches, so just the loading placeholder's
            // visibility is refreshed.
            ViewExtensionKt.setVisibleOrGone(this.loadingPlaceHolder, loadingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The empty layout and the list are driven by opposite forms of the same flag: the
            // empty layout by hideProducts, the list by the raw showProductsValue.
            ViewExtensionKt.setVisibleOrGone(this.emptyLayoutBinding.getRoot(), hideProducts);
            ViewExtensionKt.setVisibleOrGone(this.itemList, showProductsValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.footerView, notVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The current PagedList, or null, is handed to the recycler binding.
            ProductRecyclerBindingsKt.bindProductList(this.itemList, productsStateValue);
        }
        // The included bindings run last, so they bind with the view model set on them above.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.emptyLayoutBinding);
    }
}
