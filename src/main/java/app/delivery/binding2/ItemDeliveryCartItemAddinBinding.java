/*
 * Binds a row holding an add-in item and its price by handing slots 1 and 2 of a 3-slot array to
 * TextPairBinding and keeping slot 0 as the root layout. No variables are bound: setVariable
 * accepts every id without storing anything, and executeBindings only clears the flag set by
 * invalidateAll.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ItemDeliveryCartItemAddinBinding extends TextPairBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sparseDefault = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  /**
   * setRootTag(root) in the constructor uses the View parameter, not this field.
   */
  @NonNull
  public final LinearLayout root;

  static {
    viewIdMap.put(com.jaldara.cn.mod.R.id.addInItem, 1);
    viewIdMap.put(com.jaldara.cn.mod.R.id.addInItemPrice, 2);
  }

  public ItemDeliveryCartItemAddinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sparseDefault, viewIdMap));
  }

  public ItemDeliveryCartItemAddinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag used; hasPendingBindings stays true until executeBindings clears
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
