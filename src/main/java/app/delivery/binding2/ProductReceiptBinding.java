/*
 * Binds a receipt product row that has no variables to bind. The constructor finds the image, name
 * and receipt views by id and the root by tag. The bind pass only clears the dirty flag, so this
 * binding just exposes typed view references.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mod.R;

public class ProductReceiptBinding extends DeliveryProductBinding3 {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // All three children are found by id; slot 0, the LinearLayout root, is found by tag.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.receipt, 3);
  }

  @NonNull
  public final LinearLayout root;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ProductReceiptBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses four slots, indexes 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProductReceiptBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SbuxProductView) bindings[1]
        , (TextView) bindings[2], (TextView) bindings[3]
        );
    // The root is kept here because the superclass takes only the three child views.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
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
    // There are no variables, so this returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so clearing the flag is all the work; afterwards hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
