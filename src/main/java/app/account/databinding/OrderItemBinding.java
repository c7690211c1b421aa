/*
 * Binds an order row with a checkbox and text views for store, price, date and type, but declares
 * no variables and observes no fields, so binding only clears the dirty flags. The constructor
 * maps nine views, passes eight to the parent, keeps the root, and then invalidates to schedule a
 * first, empty pass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class OrderItemBinding extends CheckableRowsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot from 1 to 8, while slot 0, the root, is found through its layout tag.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.order_store_text, 2);
    sViewsWithIds.put(R.id.price_tv_key, 3);
    sViewsWithIds.put(R.id.order_price_text, 4);
    sViewsWithIds.put(R.id.date_tv_key, 5);
    sViewsWithIds.put(R.id.type_tv_key, 6);
    sViewsWithIds.put(R.id.order_date_text, 7);
    sViewsWithIds.put(R.id.order_type_text, 8);
  }

  @NonNull
  public final ConstraintLayout rootView;

  // Notes: mDirtyFlags are accessed from multiple threads.
  public long mDirtyFlags = -1;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the parent in its constructor's parameter order, not slot order, so slot 5 comes
    // second, right after the checkbox.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because invalidation is the only thing that marks this binding dirty.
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero, so there is no field to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
