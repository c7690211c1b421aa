/*
 * Wraps a store map dialog layout that has no bound variables. The constructor finds nine child
 * views by id, among them a map view, texts, two buttons, a close icon, a divider and a guideline.
 * It finds the root by tag and passes the children to the superclass. The bind pass only clears
 * the dirty flag, so the class serves as typed view access.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.mod.R;

public class StoreMapDialogBinding extends FragmentDeliveryCheckCartBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.dividerLine, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.address, 6);
    sViewsWithIds.put(R.id.yes, 7);
    sViewsWithIds.put(R.id.change, 8);
    sViewsWithIds.put(R.id.closeButton, 9);
  }

  @NonNull
  public final LinearLayout root;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public StoreMapDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses ten slots, indexes 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public StoreMapDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, slot 6, the
    // address text, is passed first.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6],
        (AppCompatButton) bindings[8], (AppCompatImageView) bindings[9], (SbuxDivider) bindings[2], (Guideline) bindings[3],
        (TextureMapView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatButton) bindings[7]
        );
    // The root is kept here because the superclass takes only the child views.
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
    boolean variableSet = true;
    // Returns true for any id without storing anything, since this layout declares no variables.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
