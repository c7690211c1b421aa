/*
 * Binds a goods search screen to its search view model. It feeds the model's filter results into
 * the goods list and sets up the sort tabs. Setting the model, a change in the observed results
 * LiveData and invalidateAll each OR a bit into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and redoes only the work the set bits
 * call for. The list binding re-reads the current LiveData value each pass, so the list always
 * shows the latest emitted results.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

import java.util.List;

import app.di.BR;
import delivery.product.adapter.ProductRecyclerBindingsKt;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;

public class GoodsScreeningBinding extends DeliverySearchGoodsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout view ids that carry no binding expression to their slot in the array that
    // mapBindings fills, so the constructor can pick them out by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.goods_icon_screening, 4);
    sViewsWithIds.put(R.id.goods_icon_screening_icon, 5);
  }

  @NonNull
  public final AppBarLayout appBarLayout;

  public GoodsScreeningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array with six slots, indexed as the
    // constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public GoodsScreeningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because exactly one observable, the results LiveData at
    // field 0, is tracked. The array slots are cast to the view types the superclass expects.
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[2]
      , (AppCompatTextView) bindings[4]
      , (AppCompatImageView) bindings[5]
      , (TabSortLayout) bindings[1]
      , (ConstraintLayout) bindings[3]
      );
    this.goodsList.setTag(null);
    this.appBarLayout = (AppBarLayout) bindings[0];
    this.appBarLayout.setTag(null);
    this.sortLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x4, overwriting its all-ones initial value, and requests a rebind. The
    // first executeBindings therefore does both the list and the tab work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 matches both executeBindings masks, 0x7 and 0x6, so a full invalidate refreshes
        // the list and the sort tabs.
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
    // Only the goodsViewModel id is accepted. Any other id leaves the binding untouched and
    // returns false, so the caller can tell the variable does not belong to this layout.
    if (BR.goodsViewModel == variableId) {
      setGoodsViewModel((ECommerceDeliverySearchGoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsViewModel(@Nullable ECommerceDeliverySearchGoodsViewModel GoodsViewModel) {
    this.mGoodsViewModel = GoodsViewModel;
    synchronized(this) {
      // Bit 0x2 falls in both masks. A new view model re-registers the LiveData, rebinds the list
      // and reconfigures the sort tabs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.goodsViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsData((LiveData<List<ECommerceProductFilterResult>>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the results as dirty only for BR._all, which is the id a LiveData change is reported
   * with. Returning true tells the base class to schedule a rebind.
   */
  public final boolean onChangeGoodsData(LiveData<List<ECommerceProductFilterResult>> GoodsData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x1 is inside 0x7 but not 0x6. A new results value rebinds the list only and leaves
        // the sort tabs alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A change that arrives while the views are
    // being updated sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ECommerceDeliverySearchGoodsViewModel goodsViewModel = mGoodsViewModel;
    LiveData<List<ECommerceProductFilterResult>> goodsViewModelGoodsData = null;
    List<ECommerceProductFilterResult> goodsViewModelGoodsDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (goodsViewModel != null) {
        goodsViewModelGoodsData = goodsViewModel.getFilterResults();
      }
      // Observes the current results LiveData as local field 0 and drops any earlier one. When the
      // view model is null, null is passed and observation stops.
      updateLiveDataRegistration(0, goodsViewModelGoodsData);


      if (goodsViewModelGoodsData != null) {
        goodsViewModelGoodsDataGetValue = goodsViewModelGoodsData.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, after a LiveData update the flags are 0x1: this runs with the new list, while
      // the 0x6 check below fails. The list value may be null when there is no model, no LiveData
      // or no value yet.
      ProductRecyclerBindingsKt.bindFilterChips(this.goodsList, goodsViewModelGoodsDataGetValue, goodsViewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ECommerceFilterBindingsKt.setupSortTabs(this.sortLayout, goodsViewModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goodsViewModel.filterResults
      flag 1 (0x2L): goodsViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
