/*
 * Binds a delivery product list screen (an app bar, a sort tab strip and a product RecyclerView)
 * to a nullable delivery view model. The setter and the two LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads just the LiveData values the bits call for, re-registers observers on
 * them, and pushes the results into the views through static binding helpers. The constructor ends
 * with invalidateAll, so the first pass covers every binding.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import delivery.product.adapter.ProductRecyclerBindingsKt;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;

public class DeliveryProductListBindingImpl extends ProductListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id rather than by binding tag go into slots 3 and 4 of the bindings array.
    // This layout has no included layouts.
    includes  = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_icon_screening, 3);
    sViewsWithIds.put(R.id.goods_icon_screening_icon, 4);
  }

  // 0x1: filter results, 0x2: list loading, 0x4: view model, 0x8: rebind all
  public long mDirtyFlags = -1L;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Maps the inflated root into a five-slot array (0 the app bar, 1 the sort tabs, 2 the product
   * list, 3 and 4 the two id-only views), then hands it to the array constructor.
   */
  public DeliveryProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  public DeliveryProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares two local observable fields, matching the two LiveData registrations used by
    // executeBindings and onFieldChange: 0 for filter results and 1 for list loading.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.jaldara.cn.ecommerce.widget.TabSortLayout) bindings[1]
        );
    // Tags are cleared only on the tagged views after mapping; the id-only views in slots 3 and 4
    // are left alone.
    this.productList.setTag(null);
    this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
    this.appBarLayout.setTag(null);
    this.tabSort.setTag(null);
    // root here is the constructor parameter. It ties this binding to the root view so the binding
    // can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x8 alone matches every mask in executeBindings (0xf, 0xd,
        // 0xe, 0xc), so older bits add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after the setter or a
      // LiveData callback marks a bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and any other id returns false. A non-null value of the
    // wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setDeliveryViewModel((com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliveryViewModel(@Nullable ECommerceDeliveryProductListViewModel DeliveryViewModel) {
    this.mDeliveryViewModel = DeliveryViewModel;
    // Set under the lock that executeBindings uses to read and clear the flags. Bit 0x4 makes the
    // next pass re-read both LiveData fields and rebuild the sort tabs.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 for filter results, 1 for
    // list loading). Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onFilterResultsChanged((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult>>) object, fieldId);
      case 1 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onFilterResultsChanged(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult>> FilterResults, int fieldId) {
    // Only whole-value changes (BR._all) count. Returning true asks for a rebind, and bit 0x1
    // limits that rebind to the filter chips.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // Same rule as for filter results, but bit 0x2 limits the rebind to the list visibility.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear, under the lock. A change arriving mid-pass sets a fresh bit and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult> FilterResultsGet = null;
    java.lang.Boolean androidxLifecycleLiveDataGetValueLoading = null;
    com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel deliveryViewModel = this.mDeliveryViewModel;

    // The masks pick the work for each bit. Example: a loading update gives dirtyFlags 0x2. 0x2 &
    // 0xd is 0, so filter results are neither re-read nor rebound. 0x2 & 0xe is 0x2, so
    // listLoading is re-read and the list visibility set. 0x2 & 0xc is 0, so the sort tabs stay as
    // they are.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult>> FilterResults = null;
        if (deliveryViewModel != null) {
          // read viewModel.filterResults
          FilterResults = deliveryViewModel.getFilterResults();
        }
        // Re-registering on each pass moves the observer to whichever LiveData the current view
        // model returns. With no view model, null is passed and slot 0 is left unobserved.
        updateLiveDataRegistration(0, FilterResults);


        // With no view model or no LiveData, the value stays null and is passed on as null.
        if (FilterResults != null) {
          // read viewModel.filterResults.getValue()
          FilterResultsGet = FilterResults.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        androidx.lifecycle.LiveData<java.lang.Boolean> Loading = null;
        if (deliveryViewModel != null) {
          // read viewModel.listLoading
          Loading = deliveryViewModel.getListLoading();
        }
        // Same re-registration for slot 1; a null view model leaves list loading unobserved.
        updateLiveDataRegistration(1, Loading);


        if (Loading != null) {
          // read viewModel.listLoading.getValue()
          androidxLifecycleLiveDataGetValueLoading = Loading.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The list's visibility helper receives the raw listLoading value, including null when
      // nothing is observed.
      ViewExtensionKt.setVisibleOrGone(this.productList, androidxLifecycleLiveDataGetValueLoading);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The chip binding also receives the view model, so it reruns on a view model change even
      // when the filter list is unchanged.
      ProductRecyclerBindingsKt.bindFilterChips(this.productList, FilterResultsGet, deliveryViewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Sort tabs depend only on the view model, so they are redone only for bit 0x4 or a full
      // rebind.
      ECommerceFilterBindingsKt.setupSortTabs(this.tabSort, deliveryViewModel);
    }
  }
}
