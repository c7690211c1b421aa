/*
 * Binds a layout made of a LinearLayout root and eight id-tagged views, with no data variables and
 * no expressions, so executeBindings only clears the dirty flag. mapBindings fills a nine-slot
 * array with slot 0 as the root. The second constructor casts the slots in the order
 * CartItemsBinding's constructor expects.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;

public class OrderCouponBindingImpl extends CartItemsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are array slots, not argument positions. R.id.bg maps to slot 7 and is cast as the
    // second argument, while R.id.app_bar's slot 2 becomes the first.
    sViewsWithIds.put(R.id.place_holder, 1);
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.cl_nouse, 4);
    sViewsWithIds.put(R.id.cb_check, 5);
    sViewsWithIds.put(R.id.rv_order_coupon, 6);
    sViewsWithIds.put(R.id.bg, 7);
    sViewsWithIds.put(R.id.tv_sure, 8);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public OrderCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public OrderCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three arguments are cast to ConstraintLayout (slots 2, 7 and 4), so mixing them up still
    // compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (AppCompatCheckBox) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[1]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's binding tag is cleared after mapping. setRootTag then attaches this binding to
    // the root view so it can be looked up from there later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
