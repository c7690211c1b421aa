/*
 * Binds a price item layout with a ConstraintLayout root, a product view and name, original price
 * and discount price texts, which it passes up to ProductSummaryBinding3. The layout has no
 * variables, so its only state is one dirty bit. invalidateAll sets that bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public class PriceItemBinding extends ProductSummaryBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and the four ids take slots 1 through 4, so mapBindings is asked for 5
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productView, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvOriginalPrice, 3);
    sViewsWithIds.put(R.id.tvDiscountPrice, 4);
  }

  // dirty flag: 0x1 invalidate all
  public long dirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above: bindings[1] is the product view, bindings[4] the
    // discount price, bindings[2] the name and bindings[3] the original price.
    super(bindingComponent, root, 0
        , (SbuxProductView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
