/*
 * Wraps a bubble layout whose root, image, content text, action button and close icon are found by
 * view id and handed to the base binding. No variables or observed fields exist, so a binding pass
 * only clears the dirty state. The two-argument constructor maps the views and delegates to the
 * array constructor, which untags the root, records the root tag and schedules a first rebind.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;

public class BubbleBinding extends NotificationBubbleBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.BubbleImage, 1);
    sViewsWithIds.put(R.id.BubbleContent, 2);
    sViewsWithIds.put(R.id.BubbleButton, 3);
    sViewsWithIds.put(R.id.BubbleClose, 4);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public BubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      return false;
    }
  }

  /**
   * Returns true for every id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
