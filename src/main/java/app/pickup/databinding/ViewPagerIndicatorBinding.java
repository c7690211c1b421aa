/*
 * Binds a layout that holds an image ViewPager and an indicator inside a ConstraintLayout root,
 * handing all three views to LayoutMopAppbarResourcePlayerBinding. No variables or observables are
 * bound, so mDirtyFlags only records whether the pass requested by invalidateAll is still pending.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public class ViewPagerIndicatorBinding extends LayoutMopAppbarResourcePlayerBinding {
 @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
    sViewsWithIds.put(R.id.imageViewPager, 1);
    sViewsWithIds.put(R.id.indicatorContainer, 2);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x1; executeBindings sets it back to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the pager and the indicator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.jaldara.cn.mop.appbar.AppbarViewPagerCirculationIndicator) bindings[2]
        );
    // Only the root is found by tag, so only its tag is cleared before this binding is attached to
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With no bound expressions, a pass only clears the pending flag.
    synchronized(this) {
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
