/*
 * Binds a product row layout whose views come from a 14-slot array that mapBindings fills, using
 * viewIdMap to place views by id. That array feeds both the superclass constructor and
 * productLayout, and invalidateAll then asks for a first rebind. No values are bound here, because
 * executeBindings only clears dirtyFlags. hasPendingBindings is therefore true only between an
 * invalidateAll and the next executeBindings.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;

public class AdapterCalleVioProductBinding extends CalleVioProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sparseDefault = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll sets
   * it to 1. Every read and write here happens under the instance lock.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout productLayout;

  static {
    viewIdMap.put(com.jaldara.cn.mod.R.id.product_layout, 1);
    viewIdMap.put(com.jaldara.cn.mod.R.id.image, 2);
    viewIdMap.put(com.jaldara.cn.mod.R.id.name, 3);
    viewIdMap.put(com.jaldara.cn.mod.R.id.price_layout, 4);
    viewIdMap.put(com.jaldara.cn.mod.R.id.price, 5);
    viewIdMap.put(com.jaldara.cn.mod.R.id.priceSuffix, 6);
    viewIdMap.put(com.jaldara.cn.mod.R.id.more_customization, 7);
    viewIdMap.put(com.jaldara.cn.mod.R.id.operation, 8);
    viewIdMap.put(com.jaldara.cn.mod.R.id.reduction, 9);
    viewIdMap.put(com.jaldara.cn.mod.R.id.qty, 10);
    viewIdMap.put(com.jaldara.cn.mod.R.id.add, 11);
    viewIdMap.put(com.jaldara.cn.mod.R.id.card, 12);
    viewIdMap.put(com.jaldara.cn.mod.R.id.recycler, 13);
  }

  public AdapterCalleVioProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sparseDefault, viewIdMap));
  }

  public AdapterCalleVioProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This layout has no hidden group, divider or icon text: those three are null, as in the other
    // layout of the same binding. Each cast must match the view type at that slot, for example slot 11 is com.jaldara.cn.mod.R.id.add and slot 9
    // is com.jaldara.cn.mod.R.id.reduction. A mismatch throws ClassCastException during construction.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (CardView) bindings[12],
        (SbuxProductView) bindings[2], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[3],
        (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[5],
        (LinearLayout) bindings[4], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[10], (RecyclerView) bindings[13], (AppCompatImageView) bindings[9],
        null, null, null);
    this.productLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout left on this view, which mapBindings has already used to place it
    // in the array.
    this.productLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned: it sets the dirty flag to 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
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
  public void setCalleVioProduct(@Nullable com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct calleVioProduct) {
    // Only stores the product. It sets no dirty bit and requests no rebind, and executeBindings
    // reads nothing, so no view changes follow from this call.
    this.calleVioProduct = calleVioProduct;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
