/*
 * Pulls the six card views out of the inflated tree into the base fields and keeps one dirty bit.
 * With no variables, a rebind has nothing to set and only clears that bit.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jaldara.cn.baseui.image.SbuxImageView;

import com.jaldara.cn.obletor.R;

/**
 * Binding of item_activity_content: slot 0 is the root, slots 1 to 6 are the views found by id, in the order the
 * base constructor takes them. The layout declares no variables.
 */
public class ActivityCardBindingImpl extends ActivityCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_activity, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.iv_tag, 4);
    sViewsWithIds.put(R.id.iv_shadow, 5);
    sViewsWithIds.put(R.id.tv_register, 6);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids mapped above. mapBindings stores each view found by id at
    // its slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SbuxImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (SbuxImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so the binding can be found from that view
    // later.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variable id, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit under the same lock that hasPendingBindings takes makes that method
      // report false once a rebind has run.
      mDirtyFlags = 0;
    }
  }
}
