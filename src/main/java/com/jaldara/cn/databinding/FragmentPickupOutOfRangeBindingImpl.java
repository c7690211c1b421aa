/*
 * Concrete binding for the out-of-range layout. It collects the root and five id-bearing views in
 * one pass, then keeps a single dirty bit under the instance lock. With no variables or observed
 * fields, invalidateAll only sets that bit and requests a rebind, and executeBindings only clears
 * it.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import top.zibin.luban.R;

public class FragmentPickupOutOfRangeBindingImpl extends FragmentPickupOutOfRangeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These numbers are array indexes read by the constructor below. space3 takes slot 2 and
    // space2 takes slot 4, so the casts there take them in that crossed order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.jaldara.cn.R.id.space3, 2);
    sViewsWithIds.put(com.jaldara.cn.R.id.text1, 3);
    sViewsWithIds.put(com.jaldara.cn.R.id.space2, 4);
    sViewsWithIds.put(com.jaldara.cn.R.id.text2, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentPickupOutOfRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPickupOutOfRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.legacy.widget.Space) bindings[4]
        , (androidx.legacy.widget.Space) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The root in slot 0 is constraintOutOfRange. Its tag is cleared before setRootTag links the
    // root to this binding.
    this.constraintOutOfRange.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock is the whole pass, since nothing in this layout is bound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
