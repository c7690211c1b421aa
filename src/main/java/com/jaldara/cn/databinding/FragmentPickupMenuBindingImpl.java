/*
 * Concrete binding for the menu layout, which has one include and no bound variables. mapBindings
 * fills six slots: the refresher as root at 0, the include's container at 1, the included binding
 * at 2, and the menu layout, tab layout and pager at 3 to 5. In mDirtyFlags, 0x1 marks a change
 * reported by the included binding and 0x2 is set by invalidateAll. Each public operation also
 * forwards to bindOutOfRange, so the parent and the include stay in step.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class FragmentPickupMenuBindingImpl extends FragmentPickupMenuBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include sits inside slot 1, the ConstraintLayout. Its binding goes into slot 2 and is
    // built from fragment_pickup_out_of_range. The size 6 matches the bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[ ]{"fragment_pickup_out_of_range"},
            new int[ ]{2},
            new int[ ]{R.layout.fragment_pickup_out_of_range});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 5 must match the casts in the private constructor.
    sViewsWithIds.put(R.id.menu_layout, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.tab_view_pager, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentPickupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPickupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; it is numbered 0 in onFieldChange below.
    super(bindingComponent, root, 1
        , (com.jaldara.cn.databinding.FragmentPickupOutOfRangeBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (com.jaldara.cn.core.custom.base.VerticalTabLayout) bindings[4]
        , (com.jaldara.cn.core.custom.base.VerticalTabViewPager) bindings[5]
        );
    // Clears the tags on the include container and on the refresher, which is also the root passed
    // to setRootTag.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.refresher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 from the include is replaced by 0x2. The
        // include is then invalidated directly.
        mDirtyFlags = 0x2L;
    }
    bindOutOfRange.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so a caller checking this
    // binding also waits on the include.
    if (bindOutOfRange.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe with the same lifecycle as its
    // parent.
    bindOutOfRange.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding. Any other id falls through and reports no
            // change.
            return onChangeBindOutOfRange((com.jaldara.cn.databinding.FragmentPickupOutOfRangeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindOutOfRange(com.jaldara.cn.databinding.FragmentPickupOutOfRangeBinding BindOutOfRange, int fieldId) {
    // Only fieldId 0 marks this binding dirty, by setting bit 0x1. For example, flags of 0x2
    // become 0x3. Other field ids return false and leave the flags alone.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout's own views take no bound values, so the pass is clearing the flags and then
    // running the included binding's pending pass.
    executeBindingsOn(bindOutOfRange);
  }
}
