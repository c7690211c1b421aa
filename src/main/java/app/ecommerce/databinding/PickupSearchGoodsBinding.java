/*
 * Binds a pickup goods search screen to its view model: a paged product list, a divider driven by
 * a loading flag, and two included layouts for the search bar area and the empty state. Three
 * LiveData values from the view model are observed through registration slots 1, 3 and 4, and
 * onFieldChange routes slots 0 and 2 to the included bindings. Each callback sets one bit of
 * dirtyFlags, and executeBindings maps those bits to the views they affect. The included bindings
 * receive the same view model and lifecycle owner, are invalidated and checked for pending work
 * together with this binding, and run their own bindings at the end of each pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.BR;
import app.ecommerce.pickup.product.list.ProductListBindings;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel;

/**
 * Bits in dirtyFlags: 1 and 4 belong to the included bindings, 2 to the hasResults LiveData, 8 to
 * the products LiveData, 16 to the loading LiveData, 32 to a new view model and 64 to a full
 * invalidation.
 */
public class PickupSearchGoodsBinding extends PickupSearchBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        // Ten binding slots; the root at slot 0 contains the two included layouts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        String[] includedLayouts = {"appbar_e_commerce_pickup_search_goods", "layout_e_commerce_pickup_search_empty"};
        // The search appbar layout goes to slot 3 and the empty-state layout to slot 4, in the
        // same order as the names above.
        int[] layoutIds = {3, 4};
        int[] layoutSources = {R.layout.appbar_e_commerce_pickup_search_goods, R.layout.layout_e_commerce_pickup_search_empty};
        INCLUDES.setIncludes(0, includedLayouts, layoutIds, layoutSources);
        // These views have ids but no expressions, so they are found by id and stored at the
        // listed slots.
        VIEWS_WITH_IDS.put(R.id.loading_place_holder, 2);
        VIEWS_WITH_IDS.put(R.id.title_bar, 5);
        VIEWS_WITH_IDS.put(R.id.back_button, 6);
        VIEWS_WITH_IDS.put(R.id.app_bar_title, 7);
        VIEWS_WITH_IDS.put(R.id.line, 8);
        VIEWS_WITH_IDS.put(R.id.refresher, 9);
    }

    public PickupSearchGoodsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData themselves, so they get the same owner and their
        // observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.placeholderLayout.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public PickupSearchGoodsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 5 is the number of observable slots routed by onFieldChange; bindings[3] and bindings[4]
        // are the included bindings.
        super(component, root, 5, (AppCompatTextView) bindings[7], (ECommercePickupSearchBinding) bindings[3], (AppCompatImageView) bindings[6], (ECommerceImageListBinding) bindings[4], (View) bindings[8], (View) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[9], (ConstraintLayout) bindings[5]);
        this.dirtyFlags = -1;
        // Marks the included bindings as contained in this one, so their rebind requests are
        // handled through this binding.
        setContainedBinding(this.placeholderLayout);
        setContainedBinding(this.includedLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object viewModel) {
        // Only the viewModel id is handled, and it is stored through setSearchViewModel.
        if (BR.viewModel != i) {
            return false;
        }
        setSearchViewModel((ECommercePickupSearchGoodsViewModel) viewModel);
        return true;
    }

    @Override
    public void setSearchViewModel(@Nullable ECommercePickupSearchGoodsViewModel viewModel) {
        this.mSearchViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a new view model re-evaluates
            // all three LiveData values and is pushed into both includes.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeModel(ECommercePickupSearchBinding binding, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        Boolean emptyState;
        androidx.paging.PagedList<ECommercePickupProduct> productPageList;
        Boolean loadingState;
        boolean showEmpty = false;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for the
        // next rebind.
        synchronized (this) {
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ECommercePickupSearchGoodsViewModel viewModel = this.mSearchViewModel;
        // 122 is 64|32|16|8|2, every bit that feeds a view here.
        if ((changedFlags & 122) != 0) {
            // 98 is 64|32|2: a full invalidation, a new view model or a change in hasResults.
            if ((changedFlags & 98) != 0) {
                LiveData<Boolean> emptyStateLive;
                if (viewModel != null) {
                    emptyStateLive = viewModel.getHasResults();
                } else {
                    emptyStateLive = null;
                }
                // Slot 1 routes the next change to onChangeLoadingFlag, which sets bit 2 and so
                // re-enters this branch.
                updateLiveDataRegistration(1, emptyStateLive);
                if (emptyStateLive != null) {
                    emptyState = emptyStateLive.getValue();
                } else {
                    emptyState = null;
                }
                // safeUnbox maps null to false, so showEmpty is true when hasResults is null or
                // false. Example: hasResults null gives showEmpty true, and the empty-state layout
                // is shown.
                showEmpty = !ViewDataBinding.safeUnbox(emptyState);
            } else {
                emptyState = null;
            }
            // 104 is 64|32|8.
            if ((changedFlags & 104) != 0) {
                LiveData<androidx.paging.PagedList<ECommercePickupProduct>> productsLive;
                if (viewModel != null) {
                    productsLive = viewModel.getProducts();
                } else {
                    productsLive = null;
                }
                // Slot 3 routes list changes to onChangeProducts, which sets bit 8.
                updateLiveDataRegistration(3, productsLive);
                if (productsLive != null) {
                    productPageList = productsLive.getValue();
                } else {
                    productPageList = null;
                }
            } else {
                productPageList = null;
            }
            // 112 is 64|32|16.
            if ((changedFlags & 112) != 0) {
                LiveData<Boolean> loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.getLoading();
                } else {
                    loadingLive = null;
                }
                // Slot 4 routes changes to onChangeEmptyState, which sets bit 16 and so reaches
                // this branch.
                updateLiveDataRegistration(4, loadingLive);
                if (loadingLive != null) {
                    loadingState = loadingLive.getValue();
                } else {
                    loadingState = null;
                }
            } else {
                loadingState = null;
            }
        } else {
            emptyState = null;
            productPageList = null;
            loadingState = null;
        }
        if ((98 & changedFlags) != 0) {
            // The placeholder layout and the recycler get the Boolean as is, while the empty-state
            // layout gets its negation. Example: hasResults true shows the placeholder and the
            // recycler and hides the empty state; false reverses that.
            ViewExtensionKt.setVisibleOrGone(this.placeholderLayout.getRoot(), emptyState);
            ViewExtensionKt.setVisibleOrGone(this.includedLayout.getRoot(), showEmpty);
            ViewExtensionKt.setVisibleOrGone(this.recycler, emptyState);
        }
        if ((96 & changedFlags) != 0) {
            // 96 is 64|32, so the includes receive the view model only when it changes or on a
            // full invalidation.
            this.placeholderLayout.setViewModel(viewModel);
            this.includedLayout.setViewModel(viewModel);
        }
        if ((112 & changedFlags) != 0) {
            // The divider visibility follows the loading LiveData value.
            ViewExtensionKt.setVisibleOrGone(this.divider, loadingState);
        }
        if ((changedFlags & 104) != 0) {
            // Passes the current page list, or null when there is no view model or no value yet.
            ProductListBindings.bindPickupProducts(this.recycler, productPageList);
        }
        // Runs after the view model has been handed over, so the included layouts bind against the
        // current one in the same pass.
        ViewDataBinding.executeBindingsOn(this.placeholderLayout);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    public final boolean onChangeContent(ECommerceImageListBinding binding, int fieldId) {
        // Sets bit 4 for slot 2, the empty-state binding; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyState(LiveData<Boolean> handler, int fieldId) {
        // Reached through slot 4, which executeBindings registers with the loading LiveData, and
        // sets bit 16.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(LiveData<Boolean> handler, int fieldId) {
        // Reached through slot 1, which executeBindings registers with the hasResults LiveData,
        // and sets bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProducts(LiveData<androidx.paging.PagedList<ECommercePickupProduct>> handler, int fieldId) {
        // Reached through slot 3, the products LiveData, and sets bit 8.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and then each included binding, so pending work in either
            // child keeps the whole binding pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderLayout.hasPendingBindings()) {
            return true;
        }
        if (!this.includedLayout.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so the next pass rebinds everything; the includes are
            // invalidated too so their own views refresh.
            this.dirtyFlags = 64;
        }
        this.placeholderLayout.invalidateAll();
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls and the included bindings, and
        // the casts rely on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ECommercePickupSearchBinding) object, fieldId);
            case 1:
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 2:
                return onChangeContent((ECommerceImageListBinding) object, fieldId);
            case 3:
                return onChangeProducts((LiveData) object, fieldId);
            case 4:
                return onChangeEmptyState((LiveData) object, fieldId);
            default:
                return false;
        }
    }
}
