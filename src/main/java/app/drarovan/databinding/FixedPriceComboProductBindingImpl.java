/*
 * Concrete binding for the fixed price combo product row that only locates its views and has no
 * expressions. Each view with an id is mapped to a slot, the constructor passes the views to the
 * superclass, and the dirty-flag methods keep the usual rebind cycle working even though
 * executeBindings writes nothing to the views.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class FixedPriceComboProductBindingImpl extends FixedPriceComboProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 hold position, product view, name, customization text and customization list;
    // slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.tvPosition, 1);
    sViewsWithIds.put(R.id.productView, 2);
    sViewsWithIds.put(R.id.tvProductName, 3);
    sViewsWithIds.put(R.id.tvProductCustomization, 4);
    sViewsWithIds.put(R.id.rvCustomization, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public long mDirtyFlags = -1L;

  public FixedPriceComboProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 covers slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FixedPriceComboProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: product view 2, list 5,
    // position 1, customization text 4, name 3.
    super(bindingComponent, root, 0
        , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing is bound, and it still makes hasPendingBindings return
      // true until the next executeBindings.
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
    // Returns true for any id and stores nothing, because the class has no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; with no expressions, the views keep whatever callers set on them.
      mDirtyFlags = 0;
    }
  }
}
