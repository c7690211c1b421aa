/*
 * Binds a pickup filter panel. The filter result's list and the view model go to a RecyclerView
 * through PickupFiltersBinder.bindSubCategories, and the result's name goes to confirmText. Both
 * setters store the value, set a bit (0x1 view model, 0x2 filter result) and request a rebind, and
 * invalidateAll sets 0x4. Nothing here is observed, so onFieldChange always returns false and
 * values change only through the setters.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;

import java.util.List;

public class ProductFilterResultBinding2 extends ECommercePickupFiltersBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
    
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ProductFilterResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: root 0, confirmText 1 and filterList 2. sViewsWithIds is null, so all
    // three are found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ProductFilterResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.filterList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 (0x4) is invalidate all, which passes both masks in executeBindings.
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
      setViewModel((ECommercePickupFiltersViewModel) variable);
    }
    else if (BR.filterResult == variableId) {
      setFilterResult((ECommerceProductFilterResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterResult(@Nullable ECommerceProductFilterResult FilterResult) {
    this.mFilterResult = FilterResult;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.filterResult);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ECommercePickupFiltersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // getFilterList is taken as a raw List and passed on unchanged.
    List filterResultFilterList = null;
    ECommercePickupFiltersViewModel viewModel = this.mViewModel;
    java.lang.String filterResultName = null;
    ECommerceProductFilterResult filterResult = this.mFilterResult;

    // 0x7 covers all three bits because the sub-category list depends on both variables, so a view
    // model change alone rebinds it.
    if ((dirtyFlags & 0x7L) != 0) {



        // With a null filterResult the binder receives a null list.
        if (filterResult != null) {
            // read filterResult.filterList
            filterResultFilterList = filterResult.getFilterList();
        }
    }
    // 0x6 leaves out the view model bit. For example, setViewModel alone sets 0x1, 0x1 & 0x6 is 0,
    // and confirmText keeps its text.
    if ((dirtyFlags & 0x6L) != 0) {



        if (filterResult != null) {
            // read filterResult.name
            filterResultName = filterResult.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ecommerce.injection.goods.pickup.filters.PickupFiltersBinder.bindSubCategories(this.filterList, filterResultFilterList, viewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, filterResultName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): filterResult
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  static {
    sIncludes = null;
    // With no id map and no includes, every bound view is located by its tag.
    sViewsWithIds = null;
  }
}
