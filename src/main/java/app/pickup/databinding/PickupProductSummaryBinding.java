/*
 * Binds a product-summary row layout whose views carry no bound variables. The constructor maps
 * five views by id, hands four of them to the base class and keeps the root ConstraintLayout.
 * Because nothing is bound, executeBindings only clears the pending flag and the content must be
 * set on the views directly.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;

public class PickupProductSummaryBinding extends SbuxProductItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.image, 1);
    viewsWithIds.put(R.id.name, 2);
    viewsWithIds.put(R.id.deliveryDotLine, 3);
    viewsWithIds.put(R.id.qty, 4);
  }

  // views

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: full rebind
  public long dirtyFlags = -1L;
  public PickupProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root at 0 plus the four id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public PickupProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The dot-line at index 3 is passed first, as an AppCompatImageView, followed by the product
    // view, the name text and the qty text.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (SbuxProductView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit marks a pass as pending; no view depends on it.
            dirtyFlags = 0x1l;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, so hasPendingBindings turns false until the next
    // invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
