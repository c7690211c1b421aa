/*
 * Binds the pickup product list screen to its list view model. The view model's empty, loading,
 * show-more, products and refreshing LiveData are observed as local fields 1, 2, 4, 5 and 6, and
 * three included layouts as fields 0, 3 and 7; a change on any of them sets its own dirty bit
 * through onFieldChange, and setPickupViewModel sets 0x100. executeBindings then re-reads and
 * re-registers only the LiveData whose bit, the view-model bit or the invalidate-all bit 0x200 is
 * set, applies visibility and the paged product list, and finally runs the three included
 * bindings. The view model is also handed to two of the includes.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class PickupProductListBinding5 extends PickupProductListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each group index is the slot of the view that holds the includes: group 0 sits in the
        // root (slot 0) with one layout stored in slot 7, and group 1 sits in the coordinator
        // layout (slot 1) with the app bar in slot 5 and the place-holder layout in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_e_commerce_product_list_more"},
            new int[] {7},
            new int[] {R.layout.layout_e_commerce_product_list_more});
        sIncludes.setIncludes(1, 
            new String[] {"appbar_e_commerce_pickup_product_list", "layout_e_commerce_pickup_product_place_holder"},
            new int[] {5, 6},
            new int[] {R.layout.appbar_e_commerce_pickup_product_list, R.layout.layout_e_commerce_pickup_product_place_holder});
        // Slots 3, 4 and 8 to 15 are found by view id; slots 1 and 2 are tagged views, so 16 slots
        // are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_place_holder, 3);
        sViewsWithIds.put(R.id.place_holder, 4);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.app_bar_title, 10);
        sViewsWithIds.put(R.id.city_layout, 11);
        sViewsWithIds.put(R.id.city_name, 12);
        sViewsWithIds.put(R.id.city_arrow_down, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.refresher, 15);
    }
    // dirty bits: 0x1 place holder layout, 0x2 empty, 0x4 loading, 0x8 app bar layout, 0x10 show more,
    // 0x20 products, 0x40 refreshing, 0x80 list more layout, 0x100 view model, 0x200 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout24;

    public PickupProductListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PickupProductListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves local field ids 0 to 7, one per case in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (app.ecommerce.databinding.PickupProductListBinding2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (app.ecommerce.databinding.PickupProductListBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (app.ecommerce.databinding.PickupProductLogoBindingBase) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Makes the three includes children of this binding so their rebinding is driven from
        // here.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.toolbarLayout);
        this.coordinatorLayout.setTag(null);
        this.rootLayout24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout24.setTag(null);
        setContainedBinding(this.footerLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone satisfies every mask in executeBindings (0x376, 0x300, 0x302 and
                // the rest), so a full invalidation re-reads all view-model data.
                mDirtyFlags = 0x200L;
        }
        headerLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while its own flags or any include's bindings are
        // outstanding.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.di.BR.pickupViewModel == variableId) {
            setPickupViewModel((com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel) variable);
        }
        else if (app.di.BR.activity == variableId) {
            setActivity((com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable Object activity) {
        // Stored without a dirty bit or rebind, since executeBindings never reads mActivity.
        this.mActivity = activity;
    }

    @Override
    public void setPickupViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel pickupViewModel) {
        // The model is stored before bit 0x100 is set, so the next pass reads the new model and
        // re-registers each of its LiveData.
        this.mPickupViewModel = pickupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.di.BR.pickupViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateLiveDataRegistration call (1 empty, 2
        // loading, 4 show-more, 5 products, 6 refreshing); ids 0, 3 and 7 carry the included
        // layouts.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceHolderLayout((app.ecommerce.databinding.PickupProductListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppbarLayout((app.ecommerce.databinding.PickupProductListBinding2) object, fieldId);
            case 4 :
                return onChangeViewModelShowMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProducts((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct>>) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeProductListMoreLayout((app.ecommerce.databinding.PickupProductLogoBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaceHolderLayout(app.ecommerce.databinding.PickupProductListBinding PlaceHolderLayout, int fieldId) {
        // Only a change of all properties (BR._all) is recorded; a single-field change returns
        // false and leaves the flags alone. The same rule holds for each handler below.
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x8 and 0x80 for the includes match no mask in executeBindings;
                    // the includes are updated by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppbarLayout(app.ecommerce.databinding.PickupProductListBinding2 AppbarLayout, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct>> ViewModelProducts, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductListMoreLayout(app.ecommerce.databinding.PickupProductLogoBindingBase ProductListMoreLayout, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the includes observe their data with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so a change arriving during this pass
            // sets new bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMoreData = null;
        java.lang.Boolean viewModelShowMore1 = null;
        java.lang.Boolean viewModelRefreshing1 = null;
        java.lang.Boolean viewModelLoading1 = null;
        boolean viewModelNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelShowMore = false;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct>> viewModelProductsData = null;
        androidx.paging.PagedList<com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct> viewModelProducts = null;
        java.lang.Boolean viewModelEmpty1 = null;
        com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel pickupViewModel1 = mPickupViewModel;

        // 0x376 is the union of the invalidate-all bit, the view-model bit and the five LiveData
        // bits; if none is set, for example when only an include changed, all view-model reads are
        // skipped.
        if ((dirtyFlags & 0x376L) != 0) {


            // Example: the empty LiveData emits, so onFieldChange case 1 sets 0x2; 0x2 & 0x302 is
            // nonzero and this block re-reads it, while the loading, show-more, products and
            // refreshing blocks are skipped because their bits are clear.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (pickupViewModel1 != null) {
                        // read pickupViewModel1.empty
                        viewModelEmpty = pickupViewModel1.getEmptyState();
                    }
                    // Called even with null, so a missing view model drops observation of the
                    // LiveData previously held under local id 1; ids 2, 4, 5 and 6 follow the same
                    // pattern.
                    updateLiveDataRegistration(1, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read pickupViewModel1.empty.getValue()
                        viewModelEmpty1 = viewModelEmpty.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(pickupViewModel1.empty.getValue())
                viewModelNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(pickupViewModel1.empty.getValue())
                viewModelNotEmpty = !viewModelNotEmpty;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (pickupViewModel1 != null) {
                        // read pickupViewModel1.loading
                        viewModelLoading = pickupViewModel1.getLoading6();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read pickupViewModel1.loading.getValue()
                        viewModelLoading1 = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (pickupViewModel1 != null) {
                        // read pickupViewModel1.showMore
                        viewModelShowMoreData = pickupViewModel1.getShowMore();
                    }
                    updateLiveDataRegistration(4, viewModelShowMoreData);


                    if (viewModelShowMoreData != null) {
                        // read pickupViewModel1.showMore.getValue()
                        viewModelShowMore1 = viewModelShowMoreData.getValue();
                    }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(pickupViewModel1.showMore.getValue())
                viewModelShowMore = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMore1);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (pickupViewModel1 != null) {
                        // read pickupViewModel1.products
                        viewModelProductsData = pickupViewModel1.getProducts();
                    }
                    updateLiveDataRegistration(5, viewModelProductsData);


                    if (viewModelProductsData != null) {
                        // read pickupViewModel1.products.getValue()
                        viewModelProducts = viewModelProductsData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (pickupViewModel1 != null) {
                        // read pickupViewModel1.refreshing
                        viewModelRefreshing = pickupViewModel1.getRefreshing();
                    }
                    updateLiveDataRegistration(6, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read pickupViewModel1.refreshing.getValue()
                        viewModelRefreshing1 = viewModelRefreshing.getValue();
                    }
            }
        }
        // Only a new view model or a full invalidation hands it to the header and toolbar
        // includes; LiveData changes alone do not.
        if ((dirtyFlags & 0x300L) != 0) {

            this.headerLayout.setViewModel(pickupViewModel1);
            this.toolbarLayout.setViewModel(pickupViewModel1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the negated empty value computed above, so this must stay under the same 0x302
            // mask as that computation.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.toolbarLayout.getRoot(), viewModelNotEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // loadingPlaceHolder follows the refreshing value and recyclerView the loading value,
            // each passed as a Boolean that may be null.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.loadingPlaceHolder, viewModelRefreshing1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.bottomView, viewModelShowMore);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.recyclerView, viewModelLoading1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The paged list is null when the view model or its products value is missing, and is
            // passed to the list binding as it is.
            app.ecommerce.pickup.product.list.ProductListBindings.bindPickupProducts(this.recyclerView, viewModelProducts);
        }
        // The includes run last so a view model just set on them is bound in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerLayout);
    }
}
