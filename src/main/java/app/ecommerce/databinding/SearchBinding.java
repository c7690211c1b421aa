/*
 * Binds a search screen made of an included app bar, an included delivery search layout and an
 * included pickup search layout, all inside a coordinator layout. A pickup and a delivery view
 * model come in through setVariable or their setters. Each setter ORs a bit into mDirtyFlags.
 * executeBindings then forwards each model only to the included binding that uses it, and runs all
 * three included bindings every pass. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * cascade to the included bindings, so they rebind and observe together with this one.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

public class SearchBinding extends StoreSearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The table has five slots. Slot 0, the root, includes the app bar layout into binding slot 2.
    // Slot 1, the content layout, includes the delivery and pickup search layouts into slots 3 and
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_e_commerce_search_appbar"},
        new int[] {2},
        new int[] {R.layout.layout_e_commerce_search_appbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_e_commerce_delivery_search", "layout_e_commerce_pickup_search"},
        new int[] {3, 4},
        new int[] {R.layout.layout_e_commerce_delivery_search,
        R.layout.layout_e_commerce_pickup_search});
    sViewsWithIds = null;
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots. The included layouts come back as their own binding objects,
    // not as views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 reserves one observed field for each of the three included bindings.
    super(bindingComponent, root, 3
      , (ConstraintLayout) bindings[1]
      , (DeliverySearchBinding2) bindings[3]
      , (PickupSearchBinding) bindings[4]
      , (TabLayoutBinding) bindings[2]
      );
    this.contentLayout.setTag(null);
    // Registers each included binding as a child, so its changes reach this binding's
    // onFieldChange and it follows this binding's lifecycle owner.
    setContainedBinding(this.deliverySearch);
    setContainedBinding(this.pickupSearch);
    setContainedBinding(this.appbar);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x20 and marks the included bindings dirty, so
    // the first pass pushes both view models down.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is in both executeBindings masks, 0x30 and 0x28, so both models are forwarded
        // on a full invalidate.
        mDirtyFlags = 0x20L;
    }
    appbar.invalidateAll();
    deliverySearch.invalidateAll();
    pickupSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included bindings are checked after this binding's own flags. A pending child makes the
    // whole screen report pending work.
    if (appbar.hasPendingBindings()) {
        return true;
    }
    if (deliverySearch.hasPendingBindings()) {
        return true;
    }
    if (pickupSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the pickup and delivery model ids; any other id returns false and changes
    // nothing.
    if (BR.pickupViewModel == variableId) {
      setPickupViewModel((ECommercePickupSearchViewModel) variable);
    }
    else if (BR.deliveryViewModel == variableId) {
      setDeliveryViewModel((ECommerceDeliverySearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliveryViewModel(@Nullable ECommerceDeliverySearchViewModel DeliveryViewModel) {
    this.mDeliveryViewModel = DeliveryViewModel;
    synchronized(this) {
      // Bit 0x10 matches only the 0x30 mask. Setting the delivery model updates deliverySearch
      // alone. Similarly, 0x8 in the pickup setter matches only 0x28.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.deliveryViewModel);
    super.requestRebind();
  }

  @Override
  public void setPickupViewModel(@Nullable ECommercePickupSearchViewModel PickupViewModel) {
    this.mPickupViewModel = PickupViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.pickupViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to every included binding too; without it their LiveData-backed
    // expressions would not observe.
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
    deliverySearch.setLifecycleOwner(lifecycleOwner);
    pickupSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observed local field to the bit of the included binding it stands for. Only a
    // BR._all change from that child sets the bit.
    switch (localFieldId) {
      case 0 :
        return onChangeDeliveryViewModel((PickupSearchBinding) object, fieldId);
      case 1 :
        return onChangeAppbarViewModel((DeliverySearchBinding2) object, fieldId);
      case 2 :
        return onChangePickupViewModel((TabLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDeliveryViewModel(PickupSearchBinding DeliveryViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAppbarViewModel(DeliverySearchBinding2 AppbarViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePickupViewModel(TabLayoutBinding PickupViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes and clears the flags under the lock, so changes made while binding set fresh bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    ECommercePickupSearchViewModel pickupViewModel = mPickupViewModel;
    ECommerceDeliverySearchViewModel deliveryViewModel = mDeliveryViewModel;

    // With flags 0x10 only, 0x10 & 0x30 is non-zero and the delivery model is forwarded. 0x10 &
    // 0x28 is zero, so the pickup binding keeps its model.
    if ((dirtyFlags & 0x30L) != 0) {
      this.deliverySearch.setSearchViewModel(deliveryViewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.pickupSearch.setViewModel(pickupViewModel);
    }
    // Runs each included binding's pending work every pass, whatever bits were set, so child
    // updates are applied in the same frame.
    executeBindingsOn(appbar);
    executeBindingsOn(deliverySearch);
    executeBindingsOn(pickupSearch);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pickupSearch
      flag 1 (0x2L): deliverySearch
      flag 2 (0x4L): appbar
      flag 3 (0x8L): pickupViewModel
      flag 4 (0x10L): deliveryViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
