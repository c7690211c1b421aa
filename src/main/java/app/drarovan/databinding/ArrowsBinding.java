/*
 * Binds a layout whose root is a LinearLayout holding one image view, and paints a gradient
 * background on that root. The two-argument constructor maps the inflated views into a two-slot
 * array. The three-argument constructor passes slot 1 to the superclass and keeps slot 0 as
 * rootLayout. invalidateAll then sets the single dirty bit and schedules a rebind, and
 * executeBindings consumes that bit to apply the background.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class ArrowsBinding extends SingleImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps R.id.arrows to slot 1; slot 0 of the bindings array is always the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.arrows, 1);
  }

  @NonNull

  public final LinearLayout rootLayout;

  /**
   * Starts at -1 with every bit set until the constructor's invalidateAll narrows it to 0x1; any
   * nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags = -1;

  public ArrowsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));  }

  public ArrowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the same lock, so a bit set by invalidateAll after
    // this point stays set for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The colour is resolved through the root view's context, so it follows the current theme
        // and resources of that view.
        app.util2.ViewUtilsKt.setGradientBackground(this.rootLayout, ViewDataBinding.getColorFromResource(rootLayout, R.color.appres_true_black60), 0,0,0,0,0,11,0,0,0,0);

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
