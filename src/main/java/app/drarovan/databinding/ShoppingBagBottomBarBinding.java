/*
 * Binds the shopping-bag bottom bar with no data expressions; it only hands the root and eleven
 * child views to the superclass. mapBindings builds a 12-slot array. Slot 0, the root
 * ConstraintLayout, is passed as the fourth superclass argument rather than kept in a field of its
 * own. invalidateAll marks the binding dirty, and executeBindings just clears that flag.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class ShoppingBagBottomBarBinding extends CartInexpensiveHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The ids fill slots 1–11; slot 0 is the root, so mapBindings is asked for 12 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backgroundView, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.buttonContainer, 4);
    sViewsWithIds.put(R.id.reselectView, 5);
    sViewsWithIds.put(R.id.reselectText, 6);
    sViewsWithIds.put(R.id.reselectIcon, 7);
    sViewsWithIds.put(R.id.lyToPurchase, 8);
    sViewsWithIds.put(R.id.addProductsContainer, 9);
    sViewsWithIds.put(R.id.tvAddProduct, 10);
    sViewsWithIds.put(R.id.ivMore, 11);
  }

  /**
   * Nonzero means a pass is pending; the constructor's invalidateAll replaces the initial -1 with
   * 0x1.
   */
  public long dirtyFlags = -1;

  public ShoppingBagBottomBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));  }

  public ShoppingBagBottomBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not the slots, starting with
    // addProductsContainer (slot 9), backgroundView (slot 1), buttonContainer (slot 4) and the
    // root (slot 0); a cast on the wrong slot fails with a ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[9],
        (View) bindings[1], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0],
        (ImageView) bindings[2], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[8],
        (AppCompatImageView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[5],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3]);

    // Only the tag of this superclass view is cleared here, after mapBindings has finished with
    // the tags.
    this.inexpensiveContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag ends the pass and
    // hasPendingBindings then returns false.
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
