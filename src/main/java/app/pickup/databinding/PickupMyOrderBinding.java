/*
 * Binds a card layout with a title text, a divider and a RecyclerView, none driven by variables.
 * Views are located by id into a 4-slot array, the card becomes the root field, and
 * executeBindings only clears the pending flag.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mop.R;

public class PickupMyOrderBinding extends ProductListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.myOrderText, 1);
    viewsWithIds.put(R.id.myOrderDivider, 2);
    // Index 1 is the title text, 2 the divider and 3 the list; these indices set the argument
    // order in the constructor.
    viewsWithIds.put(R.id.myOrderRecyclerView, 3);
  }

  // views

  @NonNull
  public final CardView cardView;

  // 0x1: full rebind
  public long dirtyFlags = -1L;
  public PickupMyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  public PickupMyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider at index 2 is passed as a plain View, followed by the list and then the title
    // text.
    super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The one bit means a pass is pending; executeBindings clears it without touching any
            // view.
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
    // No variables exist, so every id returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; item content for the list has to come from whatever adapter is
    // attached elsewhere.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
