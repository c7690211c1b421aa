/*
 * Binds a product card and, on each full rebind, draws a strike-through on the tvOriginalPrice
 * text. mapBindings builds an 18-slot array from the ids in sViewsWithIds plus the root at slot 0.
 * Slot 1 has no id entry, so mapBindings fills it from a tagged view. The constructor hands all
 * slots except 0 to the superclass, clears the tags it no longer needs, and calls invalidateAll.
 * That sets bit 0x1, which executeBindings consumes to apply the strike-through.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public class ProductCardBinding3 extends EcommerceCache {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids start at slot 2: slot 0 is the root and slot 1 is left for a view that mapBindings locates
   * by its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.productView, 2);
    sViewsWithIds.put(R.id.productCountLayout, 3);
    sViewsWithIds.put(R.id.productCount, 4);
    sViewsWithIds.put(R.id.newBannerImageView, 5);
    sViewsWithIds.put(R.id.productTitle, 6);
    sViewsWithIds.put(R.id.productDescription, 7);
    sViewsWithIds.put(R.id.tvDoubleStarLabel, 8);
    sViewsWithIds.put(R.id.specialLimitLabel, 9);
    sViewsWithIds.put(R.id.barrier, 10);
    sViewsWithIds.put(R.id.warningIcon, 11);
    sViewsWithIds.put(R.id.unavailableDescription, 12);
    sViewsWithIds.put(R.id.unavailableGroup, 13);
    sViewsWithIds.put(R.id.productPrice, 14);
    sViewsWithIds.put(R.id.addToCartImageView, 15);
    sViewsWithIds.put(R.id.unavailableMask, 16);
    sViewsWithIds.put(R.id.changeStore, 17);
  }

  @NonNull

  public final ConstraintLayout rootLayout;

  /**
   * Only bit 0x1 is ever set, by invalidateAll; the initial -1 is replaced in the constructor.
   */
  public long dirtyFlags = -1;

  public ProductCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));  }

  public ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, so slot numbers jump, for example 15,
    // 10, 17, 5; keep this order in step with sViewsWithIds when editing either.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[15],
        (Barrier) bindings[10], (TextView) bindings[17], (AppCompatImageView) bindings[5],
        (TextView) bindings[4], (MaterialCardView) bindings[3], (TextView) bindings[7],
        (TextView) bindings[14], (TextView) bindings[6], (SbuxProductView) bindings[2],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[1], (TextView) bindings[12], (Group) bindings[13],
        (View) bindings[16], (AppCompatImageView) bindings[11]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing this tag after mapBindings has used it leaves the view's tag free for other code.
    this.tvOriginalPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and reset together under the lock, so a concurrent invalidateAll
      // is not lost between the read and the reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
          // Runs whenever bit 0x1 is set, so each invalidateAll reapplies the strike-through even
          // if it is already present.
          app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.tvOriginalPrice, true);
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
