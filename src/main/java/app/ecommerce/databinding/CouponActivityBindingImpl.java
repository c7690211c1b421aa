/*
 * Binds a layout made of a ConstraintLayout root and three id-tagged views, and it declares no
 * data variables, so a binding pass only clears the dirty flag. The public constructor lets
 * mapBindings walk the root into a four-slot array, with slot 0 the root and slots 1 to 3 taken
 * from sViewsWithIds. The second constructor casts those slots into ItemSummaryBinding's
 * constructor.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class CouponActivityBindingImpl extends ItemSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot in the mapBindings array. For example, R.id.info lands in slot 2 and is
    // cast to AppCompatImageView as the first view argument below, so changing a value without
    // reordering the casts binds the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_activity, 1);
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.tv_addon, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public CouponActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CouponActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The nonzero value makes hasPendingBindings report true until executeBindings zeroes it,
      // and every read or write of the flag here takes the instance lock.
      mDirtyFlags = 1;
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
      return variableSet;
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
}
