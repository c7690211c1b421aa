/*
 * Binds a list-item layout with no variables or expressions: the root, an image, two text lines
 * and a go-to-location text view are passed to the parent binding. The constructor maps the five
 * views by id, invalidateAll sets the single pending flag and asks for a rebind, and
 * executeBindings does nothing but clear that flag.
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


@SuppressWarnings("unchecked")
public class LocationItemBinding extends PickupCardInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root is slot 0 and these ids fill slots 1 to 4, so mapBindings gets five slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.image, 1);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.text1, 2);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.text2, 3);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.goto_location, 4);
  }
  // pending binding flags
  public long dirtyFlags = -1L;

  public LocationItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  public LocationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order rather than the slot order: slot 4, the
    // go-to-location view, comes before the image in slot 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[4],
        (AppCompatImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
        // rootLayout comes from the parent, which received slot 0, so only its tag needs clearing
        // here.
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
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // This is true right after construction, because invalidateAll leaves the flag at 1 until the
    // first executeBindings.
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
