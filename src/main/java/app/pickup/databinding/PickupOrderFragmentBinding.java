/*
 * Binds the store selection fragment layout: seven child views found by id are passed to
 * DialogFragmentStoreSelectionBinding, and the FrameLayout root is kept here. No variables or
 * observables are bound, so mDirtyFlags only records whether the pass requested by invalidateAll
 * is still pending.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public class PickupOrderFragmentBinding extends DialogFragmentStoreSelectionBinding {
 @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for indices 1 to 7; index 0 is the root, found through its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.tvSeeMore, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.searchFragment, 5);
    sViewsWithIds.put(R.id.pickupOrderTimeView, 6);
    sViewsWithIds.put(R.id.tvConfirm, 7);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it back to
   * 0.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public PickupOrderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PickupOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero listener slots, as nothing here registers an observable.
    super(bindingComponent, root, 0
        , (com.jaldara.cn.mop.core.custom.PickupOrderTimeView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (com.jaldara.cn.baseui.tab.SbuxTabLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.jaldara.cn.mop.core.custom.UnswipeableViewPager) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With no bound expressions, a pass only clears the flag that makes hasPendingBindings report
    // true.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, storing nothing.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered that could mark this binding dirty.
    return false;
  }
}
