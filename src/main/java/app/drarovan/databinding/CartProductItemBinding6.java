/*
 * Binds a cart product row rooted at a ConstraintLayout; it only hands seven child views to the
 * superclass and evaluates no data expressions. mapBindings fills an eight-slot array, with slot 0
 * as the root and slots 1–7 taken from sViewsWithIds. The constructor passes these views in the
 * superclass's parameter order, not in slot order. invalidateAll marks the binding dirty, and
 * executeBindings only clears that flag.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class CartProductItemBinding6 extends AddressListLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The slot numbers here must match the indices cast in the three-argument constructor; moving an
   * id to another slot without updating the cast hands the wrong view to the superclass or fails
   * with a ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivProduct, 1);
    sViewsWithIds.put(R.id.tvCustomize, 2);
    sViewsWithIds.put(R.id.tvEdit, 3);
    sViewsWithIds.put(R.id.ivRemove, 4);
    sViewsWithIds.put(R.id.tvQuantity, 5);
    sViewsWithIds.put(R.id.ivAdd, 6);
    sViewsWithIds.put(R.id.line, 7);
  }

  @NonNull

  public final ConstraintLayout rootLayout;

  /**
   * Nonzero means a pass is pending; the constructor's invalidateAll replaces the initial -1 with
   * 0x1.
   */
  public long dirtyFlags = -1;

  public CartProductItemBinding6(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));  }

  public CartProductItemBinding6(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments go in slot order 6, 1, 4, 7, 2, 3, 5, which is ivAdd, ivProduct, ivRemove,
    // line, tvCustomize, tvEdit, tvQuantity.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (View) bindings[7],
        (TextView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[5]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is the whole pass; afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
