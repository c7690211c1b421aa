/*
 * Binds a product image layered over a background inside a ConstraintLayout root, with no data
 * expressions. mapBindings fills a five-slot array. The constructor passes the animation image,
 * the card, the background image and the product image (slots 1, 3, 2, 4) to the superclass and
 * keeps slot 0 as rootLayout. invalidateAll marks the binding dirty, so the first executeBindings
 * only clears the flag.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.drarovan.R;

public class ProductBackgroundBinding extends ShoppingBagPopupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The four child ids take slots 1–4; slot 0 is the root, which is why mapBindings is asked for
   * five slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backgroundAnimationImageView, 1);
    sViewsWithIds.put(R.id.backgroundImageView, 2);
    sViewsWithIds.put(R.id.backgroundCardView, 3);
    sViewsWithIds.put(R.id.productImageView, 4);
  }

  @NonNull

  public final ConstraintLayout rootLayout;

  /**
   * Any nonzero value makes hasPendingBindings return true; the constructor's invalidateAll turns
   * the initial -1 into 0x1.
   */
  public long dirtyFlags = -1;

  public ProductBackgroundBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));  }

  public ProductBackgroundBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not the slots: the card (slot 3) comes before
    // the background image (slot 2).
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
        (MaterialCardView) bindings[3], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[4]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is no expression to evaluate, so clearing the flag is the entire binding pass.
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
