/*
 * Binds the choose-city screen: it maps seven view slots, links the included app bar, and forwards
 * vm to the app bar whenever vm changes or a full rebind is requested. No view here reads vm
 * fields directly, so the dirty flags track only the app bar, the vm variable and the full-rebind
 * bit, and executeBindings ends by running the app bar's own bindings.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public class ActivityDeliveryAddressChooseCityBindingImpl extends ActivityDeliveryAddressChooseCityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 is the included app bar, and 2-6 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"appbar_delivery_address_choose_city"},
        new int[] {1},
        new int[] {R.layout.appbar_delivery_address_choose_city});
    // The constructor casts slots 2-6 to the city recycler, side bar, search layout, search
    // recycler and empty layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cityRecycler, 2);
    sViewsWithIds.put(R.id.sideBar, 3);
    sViewsWithIds.put(R.id.constraint_search, 4);
    sViewsWithIds.put(R.id.searchRecycler, 5);
    sViewsWithIds.put(R.id.linear_empty, 6);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  // bit 0: appBar, bit 1: vm, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityDeliveryAddressChooseCityBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDeliveryAddressChooseCityBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the app bar in slot 0.
    super(bindingComponent, root, 1
        , (AppbarDeliveryAddressChooseCityBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (SideBar) bindings[3]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the full-rebind bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask in executeBindings, so a full rebind sends vm to the app
        // bar again.
        mDirtyFlags = 0x4L;
    }
    // The app bar keeps its own flags, so it must be invalidated as well.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 11 is also the id setVm notifies with; any other id returns false.
        if (11 == variableId) {
            setVm((DeliveryAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DeliveryAddressChooseCityViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x2 falls inside the 0x6 mask, so the next pass hands the new vm to the app bar.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((AppbarDeliveryAddressChooseCityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppbarDeliveryAddressChooseCityBinding AppBar, int fieldId) {
    // Records an app bar change in bit 0x1; the app bar's own bindings still run through
    // executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes made during the pass schedule another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryAddressChooseCityViewModel vm = mVm;

    // 0x6 is the vm bit plus the full-rebind bit; for example, flags 0x2 after setVm send vm to
    // the app bar, while 0x1 alone from an app bar change does not.
    if ((dirtyFlags & 0x6L) != 0) {
      this.appBar.setVm(vm);
    }
    // Runs the app bar's pending bindings as part of this pass.
    executeBindingsOn(appBar);
  }
}
