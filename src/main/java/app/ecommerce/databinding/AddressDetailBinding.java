/*
 * Concrete binding for a layout with no bound variables. The constructor maps the view tree into a
 * nine-slot array, hands slots 1 to 8 to the OrderSummaryBinding constructor and keeps slot 0 as
 * the root ConstraintLayout. The only state is pendingFlags, guarded by the binding's own monitor.
 * invalidateAll marks it dirty and schedules a rebind, and executeBindings clears it without
 * touching any view, so hasPendingBindings is true only between those two calls.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class AddressDetailBinding extends OrderSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here are positions in the array that mapBindings fills, and the second
    // constructor reads the same positions; renumbering one side without the other casts the wrong
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.tv_address_name, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.tv_address_phone, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_detail, 7);
    sViewsWithIds.put(R.id.tv_know, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout5;

  /**
   * Starts at -1 with every bit set, but the constructor's invalidateAll call replaces it with 1
   * before the binding is used.
   */
  public long pendingFlags = -1L;

  public AddressDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is the array size: slot 0 for the root plus the eight ids registered in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AddressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (View) bindings[4]);
    this.rootLayout5 = (ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    // setRootTag marks root as belonging to this binding once the mapped views are in place.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is declined with false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
