/*
 * Binds a single filter image inside a ConstraintLayout to two nullable variables, a product
 * filter and a filter view model. There are no observed fields. The two setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the object
 * lock, redraws the image from the product filter, and rebinds its click handling from both
 * variables.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;

import app.di.BR;
import app.ecommerce.delivery.filters.adapter.FilterImageBindingsKt;
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel;

public class ProductFilterBindingImpl extends ProductFilterImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includes  = null;
    // With no ids and no includes, mapBindings finds both views by binding tag into a two-slot
    // array: the root at 0 and the filter image at 1.
    sViewsWithIds = null;
  }

  // 0x1: product filter, 0x2: filter item, 0x4: rebind all
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  public ProductFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  public ProductFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so there is no LiveData slot for onFieldChange to react to.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.filterImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // root here is the constructor parameter, which the field of the same name shadows.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 matches both masks, 0x5 and 0x7, so a full invalidation redoes the image and the
        // click binding.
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
    // The BR.viewModel id is routed to setFilterItem. Both casts fail on a non-null value of the
    // wrong type, and unknown ids return false.
    if (BR.productFilter == variableId) {
      setProductFilter((com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter) variable);
    }
    else if (BR.viewModel == variableId) {
      setFilterItem((ProductFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductFilter(@Nullable ECommerceProductFilter ProductFilter) {
    this.mProductFilter = ProductFilter;
    synchronized(this) {
      // Bit 0x1 makes the next pass redraw the image and rebind the click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productFilter);
    super.requestRebind();
  }
  @Override
  public void setFilterItem(@Nullable ProductFilterViewModel FilterItem) {
    this.mFilterItem = FilterItem;
    synchronized(this) {
      // Bit 0x2 alone only rebinds the click, since the image does not depend on the filter item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is registered for observation, so no field change can need a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter productFilter = this.mProductFilter;
    ProductFilterViewModel filterItem = this.mFilterItem;
    // Example: setFilterItem alone gives dirtyFlags 0x2. 0x2 & 0x5 is 0, so the image is skipped;
    // 0x2 & 0x7 is 0x2, so the click is rebound. setProductFilter gives 0x1, which passes both
    // tests.
    if ((dirtyFlags & 0x5L) != 0) {

      FilterImageBindingsKt.bindFilterImage(this.filterImage, productFilter);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      FilterImageBindingsKt.bindProductFilterClick(this.filterImage, productFilter, filterItem);
    }
  }
}
