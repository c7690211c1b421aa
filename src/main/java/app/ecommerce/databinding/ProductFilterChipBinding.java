/*
 * Binds a single filter chip to a product filter and a filter view model. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings writes the chip text and
 * placeholder from the filter alone, then passes the filter and the view model to
 * ECommerceFilterBindingsKt.bindFilterChip. Because the view model bit is kept out of the text
 * mask, changing only the view model leaves the text alone.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel;
import ecommerce.injection.goods.pickup.filters.PickupFiltersBinder;

import com.google.android.material.chip.Chip;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;

public class ProductFilterChipBinding extends ECommerceFilterChipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds = null;
  
  public long dirtyFlags = -1L;
  
  public ProductFilterChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  
  public ProductFilterChipBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (Chip)views[0]);
    this.chip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Each branch casts its value. The method returns true after either setter and false for
        // any other id.
        if (BR.productFilter == variableId) {
            setProductFilter((ECommerceProductFilter) variable);
        } else if (BR.viewModel == variableId) {
            setFilterViewModel((ProductFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ECommerceProductFilter eCommerceProductFilter = this.mProductFilter;
    ProductFilterViewModel productFilterViewModel = this.mFilterViewModel;
    // Mask 0x5 is the filter bit 0x1 plus invalidateAll 0x4. Example: setFilterViewModel alone
    // gives dirty 0x2, so this block is skipped and only bindFilterChip runs.
    if ((dirty & 0x5L) != 0L) {
      PickupFiltersBinder.bindChipText(this.chip, eCommerceProductFilter);
      PickupFiltersBinder.bindChipPlaceholder(this.chip, eCommerceProductFilter);
    } 
    // Mask 0x7 adds the view model bit 0x2, so bindFilterChip runs after a change to either value
    // or after invalidateAll.
    if ((dirty & 0x7L) != 0L)
      ECommerceFilterBindingsKt.bindFilterChip(this.chip, eCommerceProductFilter, productFilterViewModel); 
  }
  
  @Override
  public void setProductFilter(@Nullable ECommerceProductFilter productFilter) {
    this.mProductFilter = productFilter;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productFilter);
    super.requestRebind();
  }
  
  @Override
  public void setFilterViewModel(@Nullable ProductFilterViewModel filterViewModel) {
    this.mFilterViewModel = filterViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    // The view model is announced under BR.viewModel, not under a name of its own.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // 4L sets the invalidateAll bit, which both masks include, so the first pass writes text,
        // placeholder and chip state.
        this.dirtyFlags = 4L;
      }
      requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  static {
      includedLayouts = null;
  }
  
}
