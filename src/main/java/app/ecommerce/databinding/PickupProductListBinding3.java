/*
 * Concrete binding for a pickup product list that watches two LiveData values from
 * ECommercePickupProductListViewModel and pushes them into views. setViewModel and the LiveData
 * callbacks set bits in pendingFlags under the binding's monitor and request a rebind.
 * executeBindings takes and clears those bits in one locked step, re-registers the LiveData it
 * reads in local slots 0 and 1, then runs only the view updates whose masks match. Filter results
 * go to the recycler view together with the view model, and the loading value toggles the
 * recycler's visibility. The sort tabs are rebound when the view model or everything is dirty.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import app.di.BR;
import app.ecommerce.pickup.product.list.ProductListBindings;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

import java.util.List;

public class PickupProductListBinding3 extends PickupProductListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 come from ids. Slots 0 to 2 are the appBar, tabSortLayout and
    // recyclerView views, whose tags the constructor clears after mapping.
    sViewsWithIds.put(R.id.goods_icon_screening, 3);
    sViewsWithIds.put(R.id.goods_icon_screening_icon, 4);
  }

  @NonNull
  public final AppBarLayout appBar;

  // Dirty bits: 0x1 filter results, 0x2 visibility state, 0x4 view model, 0x8 everything.
  public long pendingFlags = -1L;

  public PickupProductListBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 appBar, 1 tabSortLayout, 2 recyclerView, and 3 and 4 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PickupProductListBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots are reserved for the LiveData registrations made in executeBindings: 0
    // for filter results, 1 for loading.
    super(bindingComponent, root, 2, (RecyclerView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (TabSortLayout) bindings[1]);
    this.recyclerView.setTag(null);
    this.appBar = (AppBarLayout) bindings[0];
    this.appBar.setTag(null);
    this.tabSortLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches every mask used in executeBindings (0xd, 0xe and 0xc), so a full
        // rebind runs all three view updates.
        pendingFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ECommercePickupProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommercePickupProductListViewModel ViewModel) {
    // The field is written before the flag, so the next executeBindings reads the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData values and
      // rebinds the sort tabs.
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that lands during the binding pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    List<ECommerceProductFilterResult> androidxDatabindingViewDataBindingSafeUnboxViewModelProductFilterResults = null;
    LiveData<List<ECommerceProductFilterResult>> viewModelProductFilterResults = null;
    LiveData<Boolean> viewModelLoading6 = null;
    ECommercePickupProductListViewModel viewModel = this.mViewModel;
    Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading6 = null;

    // 0xf covers every bit; with no bit set, nothing is read or registered.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is filter results, view model or all. For example, when only 0x1 is dirty after a
        // filter-results change, 0x1 & 0xd = 1 runs this block, while 0x1 & 0xe = 0 skips the
        // loading block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelProductFilterResults = viewModel.getProductFilterResults();
                }
                // Registration runs even with a null LiveData, which ends observation of whatever
                // slot 0 held before. A later change to the registered LiveData comes back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelProductFilterResults);


                if (viewModelProductFilterResults != null) {
                    // The list stays null when the view model or its LiveData is null, and that
                    // null is passed on to bindDeliveryFilters.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductFilterResults = viewModelProductFilterResults.getValue();
                }
        }
        // 0xe is loading, view model or all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLoading6 = viewModel.getLoading6();
                }
                updateLiveDataRegistration(1, viewModelLoading6);


                if (viewModelLoading6 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading6 = viewModelLoading6.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The Boolean may be null when the view model or LiveData is absent, and it is passed to
        // setVisibleOrGone as is.
        ViewExtensionKt.setVisibleOrGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading6);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ProductListBindings.bindDeliveryFilters(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelProductFilterResults, viewModel);
    }
    // 0xc is view model or all only; LiveData changes alone never rebind the sort tabs.
    if ((dirtyFlags & 0xcL) != 0) {

        ProductListBindings.bindSortTabs(this.tabSortLayout, viewModel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots: 0 for filter results, 1 for loading.
    switch (localFieldId) {
      case 0 :
        return onChangeProductFilterResults((LiveData<List<ECommerceProductFilterResult>>) object, fieldId);
      case 1 :
        return onChangeSelectedState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeProductFilterResults(
      LiveData<List<ECommerceProductFilterResult>> ViewModelProductFilterResults,
      int fieldId) {
    // Only whole-value changes (BR.all) mark the filter bit; other field ids return false and
    // leave the flags untouched.
    if (fieldId == BR.all) {
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSelectedState(
      LiveData<Boolean> ViewModelLoading6, int fieldId) {
    // Same rule as for the filter results, but this sets the loading bit 0x2.
    if (fieldId == BR.all) {
      synchronized(this) {
        pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
