/*
 * Binds the pickup product list screen to its view model. Four of the model's LiveData values
 * (loadingState, visible, products, loading) are observed at local fields 0 to 3. Each LiveData
 * change reaches onFieldChange, which sets its bit from 0x1 to 0x8. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings then re-reads and re-applies only the LiveData whose
 * own bit, the view model bit or the invalidate bit is set. The results drive the visibility of
 * two dividers and the product list and hand the paged products to
 * ProductListBindings.bindProductList.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel;

public class PickupActivityBinding extends ECommercePickupActivityProductListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x20 before the first
   * bind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PickupActivityBinding(DataBindingComponent bindingComponent, View root_) {
    // There are fifteen slots: slots 0 to 2 are the tagged views cleared below, and slots 3 to 14
    // come from sViewsWithIds.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 15, sIncludes, sViewsWithIds));
  }
  public PickupActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    this.coordinatorLayout.setTag(null);
    this.productList.setTag(null);
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
      setViewModel((ECommercePickupActivityProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommercePickupActivityProductListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids must match the updateLiveDataRegistration slots in executeBindings: 0
    // loadingState, 1 visible, 2 products, 3 loading. A mismatch would mark the wrong bit and
    // refresh the wrong view.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelProducts((androidx.lifecycle.LiveData<androidx.paging.PagedList<ECommercePickupProduct>>) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * This and the three handlers below react only to BR.all, each setting its own bit and returning
   * true so a rebind is scheduled.
   */
  public final boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<androidx.paging.PagedList<ECommercePickupProduct>> ViewModelProducts, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a LiveData change during the bind
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.paging.PagedList<ECommercePickupProduct> viewModelPagedListProductsList = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    java.lang.Boolean viewModelLoadingStateGetValue = null;
    java.lang.Boolean viewModelVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
    ECommercePickupActivityProductListViewModel viewModel = this.mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
    boolean viewModelVisibleGetValueInverse = false;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<ECommercePickupProduct>> viewModelProducts = null;

    // 0x31 is invalidate all (0x20), view model (0x10) or loadingState (0x1). The other three
    // blocks follow the same pattern with 0x2, 0x4 and 0x8.
    if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
        // Moves the slot-0 observer to the current LiveData. With a null view model it passes
        // null, and the value stays null.
        updateLiveDataRegistration(0, viewModelLoadingState);


        if (viewModelLoadingState != null) {
            // read viewModel.loadingState.getValue()
            viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
        }
    }
    // Example: visible changes to false, which sets 0x2, and 0x2 & 0x32 is nonzero. visible is
    // re-read, the inverse becomes true, and dividerBottom receives true while the other blocks
    // are skipped. A null value unboxes to false, so the inverse is also true.
    if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.getVisible();
            }
        updateLiveDataRegistration(1, viewModelVisible);


        if (viewModelVisible != null) {
            // read viewModel.visible.getValue()
            viewModelVisibleGetValue = viewModelVisible.getValue();
        }


        // read !viewModel.visible.getValue()
        viewModelVisibleGetValueInverse = !safeUnbox(viewModelVisibleGetValue);
    }
    // Products are re-read on 0x4, a new view model or invalidate all.
    if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.products
                viewModelProducts = viewModel.getProducts();
            }
        updateLiveDataRegistration(2, viewModelProducts);


        if (viewModelProducts != null) {
            // read viewModel.products.getValue()
            viewModelPagedListProductsList = viewModelProducts.getValue();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
        updateLiveDataRegistration(3, viewModelLoading);


        if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            viewModelLoadingGetValue = viewModelLoading.getValue();
        }
    }
    // Each view update uses the same mask as the block that reads its value, so a value left
    // unread (still null) is never applied.
    if ((dirtyFlags & 0x38L) != 0) {

        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.dividerTop, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.dividerBottom, viewModelVisibleGetValueInverse);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // productList visibility follows loadingState. A products-only change (0x4) skips this and
        // rebinds only the list content below.
        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.productList, viewModelLoadingStateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // bindProductList receives the view model as well as the paged list. Because the mask
        // includes 0x10, a new view model rebinds the list even when the products are unchanged.
        app.ecommerce.pickup.product.list.ProductListBindings.bindProductList(this.productList, viewModelPagedListProductsList, viewModel);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.loadingState
      flag 1 (0x2L): viewModel.visible
      flag 2 (0x4L): viewModel.products
      flag 3 (0x8L): viewModel.loading
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 14 are views found by id. Slots 0 to 2 are found by tag.
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.loading_place_holder, 3);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.place_holder, 4);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.title_layout, 5);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.back_button, 6);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.app_bar_title, 7);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.city_layout, 8);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.city_name, 9);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.goods_bag_icon, 10);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.text_product_notification, 11);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.cl_top, 12);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_activity, 13);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.refresher, 14);
  }
}
