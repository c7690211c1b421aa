/*
 * Binds a layout with a ConstraintLayout root, a back image view and a title text view, and hands
 * those two views to IconTextBinding. The public two-argument constructor maps the view tree into
 * a three-slot array. The array constructor then casts each slot into a field and marks the
 * binding dirty. From then on the dirty-flag methods only track whether a rebind is pending. No
 * variables or observable fields are bound, so a rebind just clears that flag.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class BackTitleBinding extends IconTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bound views array
  static {
    // Slot 0 is kept for the root, so these two ids take slots 1 and 2, which is why mapBindings
    // is given a size of 3.
    sViewsWithIds.put(R.id.go_back, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with a single flag
   * before the binding is used.
   */
  public long dirtyFlags = -1;

  public BackTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] _obs) {
    super(bindingComponent, root, 0, (AppCompatImageView) _obs[1], (AppCompatTextView) _obs[2]);

    this.rootLayout = (ConstraintLayout) _obs[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so executing only resets the pending state that
      // invalidateAll set, and hasPendingBindings then returns false.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
