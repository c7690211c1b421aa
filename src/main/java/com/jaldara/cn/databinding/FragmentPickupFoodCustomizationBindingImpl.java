/*
 * Concrete binding for the food customization layout. It finds the root and ten id-bearing views
 * in one tree walk and hands them to the base class fields. Because the layout binds no variables
 * and observes no fields, it tracks only one dirty bit. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class FragmentPickupFoodCustomizationBindingImpl extends FragmentPickupFoodCustomizationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills, leaving slot 0 for the
    // root. The private constructor reads slots 1 to 10 by these same numbers, so any slot changed
    // here must be changed there too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.ingradient, 5);
    sViewsWithIds.put(R.id.fakeShadow, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.bottomBar, 8);
    sViewsWithIds.put(R.id.addToOrder, 9);
    sViewsWithIds.put(R.id.price, 10);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from creation until its first
   * pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPickupFoodCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPickupFoodCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.webkit.WebView) bindings[7]
        );
    // The root ConstraintLayout from slot 0 has its tag cleared. setRootTag then links the root
    // view to this binding, and invalidateAll schedules the first pass.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used here. Any nonzero value keeps hasPendingBindings true
        // until executeBindings clears it.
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
    // This layout declares no variable, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under the lock is the whole pass, since no view here takes a
    // bound value.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
