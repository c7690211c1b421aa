/*
 * Drives a delivery goods-search screen from a view model: a has-products flag switches between
 * the results list with its app bar and an empty-state layout, a loading flag shows a placeholder,
 * and a paged product list feeds the RecyclerView. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes a
 * snapshot of the bits, re-reads only the view-model LiveData whose bits are set, and pushes the
 * values to the views. It then runs the two included bindings' own passes. Their dirty state,
 * lifecycle owner and invalidation are forwarded from here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel;

public class ECommerceDeliverySearchGoodsBinding extends DeliverySearchGoodsBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    static {
        // Slot 0 holds two included layouts, placed in binding slots 3 and 4; the first array
        // gives their layout names and the last gives their resource IDs.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"appbar_e_commerce_search_goods", "layout_e_commerce_search_empty"},
            new int[] {3, 4},
            new int[] {R.layout.appbar_e_commerce_search_goods,
                       R.layout.layout_e_commerce_search_empty});
        // Views reached by ID take slots 2 and 5 to 9; slots 0 and 1 hold the root and the
        // RecyclerView, which are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_place_holder, 2);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.app_bar_title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.refresher, 9);
    }

    public ECommerceDeliverySearchGoodsBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // The 10 sizes the bindings array to cover slots 0 to 9.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public ECommerceDeliverySearchGoodsBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 5 is the count of local observed fields, ids 0 to 4, which onFieldChange switches
        // on.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (DeliverySearchGoodsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (app.ecommerce.databinding.ImageListBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Registers both included bindings as children of this one, so this binding coordinates
        // their rebinds.
        setContainedBinding(this.appbar);
        setContainedBinding(this.layoutSearchRecommend);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Clears the tag that was used to find this view during mapping, as is done for the root
        // just above.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is the invalidate-all bit; every mask tested in executeBindings includes
            // it, so after this call every block runs.
            mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately or
        // they would not rebind.
        appbar.invalidateAll();
        layoutSearchRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included binding counts as pending here, because
        // executeBindings runs their passes.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceDeliverySearchGoodsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceDeliverySearchGoodsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as changed; it is part of every data mask, so a new
            // view model refreshes all bound values and re-registers all three LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner for their own LiveData observers to follow the
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        layoutSearchRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the app bar binding, 1 for has-products, 2 for the empty
        // layout, 3 for the product list and 4 for loading. The ids 1, 3 and 4 match the
        // updateLiveDataRegistration calls in executeBindings. A change only counts when fieldId
        // is BR._all, and the bits go 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsAppBar((DeliverySearchGoodsBinding) object, fieldId);
            case 1 :
                return onChangeHasItems((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((ImageListBinding) object, fieldId);
            case 3 :
                return onChangeProducts((LiveData<androidx.paging.PagedList<ECommerceProduct>>) object, fieldId);
            case 4 :
                return onChangeProgressFlag((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeGoodsAppBar(DeliverySearchGoodsBinding GoodsAppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasItems(LiveData<java.lang.Boolean> hasItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(ImageListBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProducts(LiveData<androidx.paging.PagedList<ECommerceProduct>> products, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressFlag(LiveData<java.lang.Boolean> ProgressFlag, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasItems1 = null;
        LiveData<java.lang.Boolean> viewModelHasProducts = null;
        androidx.paging.PagedList<ECommerceProduct> productsGetValueProductsViewProductGoodsNull = null;
        LiveData<androidx.paging.PagedList<ECommerceProduct>> viewModelProducts = null;
        java.lang.Boolean progressFlag = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean hasItemsGetValueZeroVal = false;
        ECommerceDeliverySearchGoodsViewModel viewModel = this.mViewModel;

        // 0x7a is the union of the three data masks (0x62, 0x68, 0x70). For example, if only the
        // products LiveData fired (0x8), only the 0x68 block runs and has-products and loading are
        // not re-read.
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelHasProducts = viewModel.getHasProducts();
                    }
                    // Ties local field 1 to the current LiveData, replacing any earlier one. With
                    // a null view model, null is registered and hasItems1 stays null.
                    updateLiveDataRegistration(1, viewModelHasProducts);


                    if (viewModelHasProducts != null) {
                        hasItems1 = viewModelHasProducts.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unknown or null
                    // has-products value shows the empty layout. For example, null gives false,
                    // which is negated to true.
                    hasItemsGetValueZeroVal = !ViewDataBinding.safeUnbox(hasItems1);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        viewModelProducts = viewModel.getProducts();
                    }
                    updateLiveDataRegistration(3, viewModelProducts);


                    if (viewModelProducts != null) {
                        productsGetValueProductsViewProductGoodsNull = viewModelProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        progressFlag = viewModelLoading.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // hasItems1 is passed as is and may be null. Only its negation, used for
            // layoutSearchRecommend, is guaranteed non-null.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.appbar.getRoot(), hasItems1);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(ECommerceDeliverySearchGoodsBinding.this.layoutSearchRecommend.getRoot(), hasItemsGetValueZeroVal);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.recyclerView, hasItems1);
        }
        // Only a view model change (0x20) or invalidate-all (0x40) hands the view model to the
        // included bindings; LiveData changes do not.
        if ((dirtyFlags & 0x60L) != 0) {
            this.appbar.setGoodsViewModel(viewModel);
            this.layoutSearchRecommend.setItemModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.loadingPlaceHolder, progressFlag);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Receives the paged list's current value, which is null when there is no view model
            // or the LiveData has not been set.
            delivery.product.adapter.ProductRecyclerBindingsKt.bindProductList(this.recyclerView, productsGetValueProductsViewProductGoodsNull);
        }
        // Runs the included bindings' pending passes after this binding's values, including the
        // view model just handed to them, are set.
        ViewDataBinding.executeBindingsOn(this.appbar);
        ViewDataBinding.executeBindingsOn(this.layoutSearchRecommend);
    }
    // one bit per observed field and variable; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
