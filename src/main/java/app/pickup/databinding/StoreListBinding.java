/*
 * Binds a store list screen: the CoordinatorLayout root and six children found by id are passed to
 * PickupAppbarBinding. No variables or observables are bound, so mDirtyFlags only records whether
 * the pass requested by invalidateAll is still pending.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public class StoreListBinding extends PickupAppbarBinding {
 @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.chooseAStore, 3);
    sViewsWithIds.put(R.id.lineDivide, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.storeListViewPager, 6);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x1; executeBindings sets it back to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public StoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public StoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.jaldara.cn.mop.core.custom.UnswipeableViewPager) bindings[6]
        , (com.jaldara.cn.baseui.tab.SbuxTabLayout) bindings[5]
        );
    // Only the root is located by tag, so it is the only view whose tag is cleared; setRootTag
    // then attaches this binding to it.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no bound expressions, a pass only clears the pending flag.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered.
    return false;
  }
}
