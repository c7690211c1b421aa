/*
 * Wraps a layout whose root is a single label text view that has no bound variables. It only
 * exposes that view through the superclass field, and its bind pass just clears the dirty flag.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class SimpleTextBinding extends ItemDeliveryStoreFilterLabelBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped; the single view in slot 0 is the root and is found by tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one slot, index 0, which holds the label root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The label view is the root, so it is passed to the superclass as the only child.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]
        );
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There are no variables, so this returns true for any id and stores nothing.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so the pass only resets the flag and stops further pending
    // reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
