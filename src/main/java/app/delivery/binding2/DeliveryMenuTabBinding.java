/*
 * Concrete binding for the menu tab layout that wraps an included menu header and forwards two
 * view models into it. Setting a view model stores it, sets that model's bit in mDirtyFlags under
 * the lock, notifies observers and asks for a rebind. executeBindings then takes and clears the
 * bits in one locked step, pushes into the header binding only the models whose bit or the
 * invalidate-all bit 0x10 is set, and always runs the header's own bindings afterwards.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the header, so the two
 * bindings stay in step.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryMenuTabBinding extends DeliveryMenuHeaderBinding3 {
  @Nullable
  public static final IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Three slots in the bindings array: 0 for the root constraint layout, 1 for the included
    // header and 2 for the card view.
    INCLUDES = new IncludedLayouts(3);
    // The view in slot 0 includes mod_layout_menu_header, and that binding goes into slot 1, which
    // the constructor casts to DeliveryMenuHeaderBinding4.
    INCLUDES.setIncludes(0, new String[] {"mod_layout_menu_header"}, new int[] {1}, new int[] {R.layout.mod_layout_menu_header});
    VIEW_ID_MAP = new SparseIntArray();
    // rectangleView is found by its id and placed in slot 2, which the constructor casts to
    // CardView.
    VIEW_ID_MAP.put(R.id.rectangleView, 2);
  }
  // bits of the parts that still need binding
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DeliveryMenuTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree once and returns the filled three-slot array that the
    // other constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }
  public DeliveryMenuTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single id that onFieldChange handles, where local
    // field 0 is the header binding.
    super(bindingComponent, root, 1
        , (DeliveryMenuHeaderBinding4) bindings[1], (CardView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root layout for mapBindings, and setRootTag then links the
    // root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings pushes both view models into the
    // header even if they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x10 is already part of both view model masks
        // in executeBindings and earlier bits add nothing.
        mDirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as well, so a caller waiting until nothing is pending also
    // waits for the header.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id not listed, which tells the caller the variable does not belong to
    // this layout.
    boolean variableSet = true;
      if (BR.flag == variableId) {
          setFlag((Boolean) variable);
      } else if (BR.deliveryViewModel == variableId) {
          setDeliveryViewModel((DeliveryViewModel) variable);
      } else if (BR.deliveryMenuHeaderViewModel == variableId) {
          setDeliveryMenuHeaderViewModel((DeliveryMenuHeaderViewModel) variable);
      } 
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFlag(@Nullable Boolean Flag) {
  }
  @Override
  public void setDeliveryMenuHeaderViewModel(@Nullable DeliveryMenuHeaderViewModel deliveryMenuHeaderViewModel) {
    this.mDeliveryMenuHeaderViewModel = deliveryMenuHeaderViewModel;
    synchronized(this) {
        // Bit 0x8 is caught by the 0x18 mask in executeBindings.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.deliveryMenuHeaderViewModel);
    super.requestRebind();
  }
  @Override
  public void setDeliveryViewModel(@Nullable DeliveryViewModel deliveryViewModel) {
    this.mDeliveryViewModel = deliveryViewModel;
    synchronized(this) {
        // Bit 0x4 is caught by the 0x14 mask in executeBindings.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.deliveryViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedBinding((DeliveryMenuHeaderBinding4) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludedBinding(DeliveryMenuHeaderBinding4 includedBinding, int fieldId) {
    // Only a change reported for all fields of the header marks this binding dirty. Bit 0x1 is in neither mask in
    // executeBindings, so it just leads to the header being executed again.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock as the read means a setter that runs during this pass sets
      // its bit again and gets another pass.
      mDirtyFlags = 0;
    }
    DeliveryViewModel deliveryViewModel = mDeliveryViewModel;
    DeliveryMenuHeaderViewModel deliveryMenuHeaderViewModel = mDeliveryMenuHeaderViewModel;

    // 0x18 is 0x10 | 0x8. After the constructor the flags are 0x10, so this block and the next
    // both run; after only setDeliveryViewModel they are 0x4, so 0x4 & 0x18 is 0 and only the next
    // block runs.
    if ((dirtyFlags & 0x18L) != 0) {
        headerBinding.setMenuHeaderViewModel(deliveryMenuHeaderViewModel);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        headerBinding.setDeliveryViewModel(deliveryViewModel);
    }
    // Runs on every pass, so a pass started only by bit 0x1 still reaches the header.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner as this binding, so any lifecycle-aware observing it does
    // follows that owner too.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
