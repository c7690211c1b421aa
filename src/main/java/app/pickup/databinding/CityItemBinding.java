/*
 * Binds a city list row layout whose five views (the root plus four id-only views) are found and
 * handed to the parent class. No data variables are bound, so no view content is set here.
 * Construction maps the views, marks the binding dirty and schedules a rebind, and the later
 * executeBindings pass only clears the dirty state.
 */
package app.pickup.databinding;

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

import com.jaldara.cn.mop.R;

public class CityItemBinding extends PickupInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps a view to its slot in the bindings array; slot 0 holds the root, so these ids
    // fill slots 1 to 4.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.text2, 3);
    sViewsWithIds.put(R.id.goto_city, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
   */
  public long dirtyFlags = -1L;

  public CityItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 covers the root at slot 0 plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CityItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
        // Accepts any id and reports it as set, since this binding has no variable to store.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
