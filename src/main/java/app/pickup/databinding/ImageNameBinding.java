/*
 * Binds a layout whose constraint-layout root holds a rounded image and a text view, and it has no
 * variables or expressions, so one pending flag is all the state it keeps. The constructor maps
 * the views, passes the image and text to the parent binding, then calls invalidateAll, which sets
 * the flag and asks for a rebind; executeBindings then only clears it.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public class ImageNameBinding extends MopSearchChangeStoreProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views with these ids go into the binding array at the given slots, and the root takes slot
    // 0, so mapBindings is asked for three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.image, 1);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.name, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // pending binding flags
  public long dirtyFlags = -1L;

  public ImageNameBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  public ImageNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means this binding observes no fields, which is why onFieldChange always reports no
    // change.
    super(bindingComponent, root, 0, (RoundedImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings stays
      // false until the next invalidateAll.
      this.dirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
