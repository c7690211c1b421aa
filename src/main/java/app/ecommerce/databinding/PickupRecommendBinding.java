/*
 * Binds a recommendation list to a presenter's paged products. setViewModel stores the presenter.
 * executeBindings then fetches its products LiveData, registers it as observed field 0, and hands
 * the current PagedList to ProductListBindings.bindPickupProducts for the recycler view. When that
 * LiveData changes, onFieldChange routes to onProductsChange, which sets bit 0x1 so the list is
 * bound again. A null presenter or LiveData binds a null list and drops the earlier registration.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.pickup.product.list.PickupProductPresenter;
import app.ecommerce.pickup.product.list.ProductListBindings;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

public class PickupRecommendBinding extends ECommerceImageListBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * 0x1 is a products change, 0x2 a new presenter and 0x4 invalidateAll. executeBindings reacts to
   * any of them through mask 0x7.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  public PickupRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  public PickupRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The 1 declares one observed local field, the products LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1, (ImageView)views[2], (AppCompatTextView)views[3], (RecyclerView)views[1], (AppCompatTextView)views[4]);
    this.scrollView = (NestedScrollView)views[0];
    this.scrollView.setTag(null);
    // Clears the binding tags that mapBindings used to find the scroll view and the recycler view.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  /**
   * Only BR.all marks the products dirty. Any other field id is ignored and returns
   * false.
   */
  public final boolean onProductsChange(LiveData<androidx.paging.PagedList<ECommercePickupProduct>> products, int fieldId) {
    switch (fieldId) {
      case BR.all:
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
          }
      default:
        return false;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the presenter's products LiveData
    switch (localFieldId) {
      case 0:
          return onProductsChange((LiveData)object, fieldId);
    }
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PickupProductPresenter) variable);
            return true;
        }
        return false;
    }
  
  @Override
  public void setViewModel(@Nullable PickupProductPresenter pickupProductPresenter) {
    this.mViewModel = pickupProductPresenter;
    synchronized (this) {
      // A new presenter may expose a different LiveData, so this bit makes the next pass fetch and
      // register it again.
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    androidx.paging.PagedList<ECommercePickupProduct> productList;
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PickupProductPresenter pickupProductPresenter = this.mViewModel;
    LiveData<androidx.paging.PagedList<ECommercePickupProduct>> liveData = null;
    // getProducts is called again on every dirty pass, so the observation always follows the
    // current presenter.
    if ((dirty & 0x7L) != 0L) {
      if (pickupProductPresenter != null)
        liveData = pickupProductPresenter.getProducts(); 
      // Registering under id 0 makes later LiveData updates arrive at onFieldChange with
      // localFieldId 0. LiveData updates reach a binding only once a LifecycleOwner has been set
      // on it.
      updateLiveDataRegistration(0, liveData);
      // The value is null until the LiveData has emitted, and bindPickupProducts then receives
      // null.
      productList = (liveData != null) ? liveData.getValue() : null;
    } else {
      productList = null;
    } 
    if ((dirty & 0x7L) != 0L)
      ProductListBindings.bindPickupProducts(this.recyclerView, productList); 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // 4L is the invalidateAll bit, so the first pass registers the LiveData even before any
        // change arrives.
        this.dirtyFlags = 4L;
      } 
      requestRebind();
  }
  
  static {
      includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.empty_icon, 2);
    viewsWithIds.put(R.id.empty_text, 3);
    viewsWithIds.put(R.id.recommend, 4);
  }
  
}
