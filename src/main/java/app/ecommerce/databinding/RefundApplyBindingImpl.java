/*
 * Binds the refund application layout of sixteen mapped slots and accepts two variables, an order
 * and a view model, by BR id through setVariable. The root ConstraintLayout in slot 0 is passed to
 * RefundOrderBinding along with fifteen id-tagged views rather than kept in a field here. No
 * expression is evaluated, so executeBindings only clears the dirty flag.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public class RefundApplyBindingImpl extends RefundOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the mapBindings slot that the constructor casts. For example, R.id.cb_check
    // goes to slot 2 and becomes the first view argument.
    sViewsWithIds.put(R.id.tv_refund_upload_image, 1);
    sViewsWithIds.put(R.id.cb_check, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rv_store_goods, 4);
    sViewsWithIds.put(R.id.view_mask, 5);
    sViewsWithIds.put(R.id.tv_reminder, 6);
    sViewsWithIds.put(R.id.must_symbol, 7);
    sViewsWithIds.put(R.id.refund_reason, 8);
    sViewsWithIds.put(R.id.refund_reason_detail, 9);
    sViewsWithIds.put(R.id.refund_reason_arrow, 10);
    sViewsWithIds.put(R.id.tv_refund_upload_hint_image, 11);
    sViewsWithIds.put(R.id.tv_refund_upload, 12);
    sViewsWithIds.put(R.id.tv_refund_upload_suffix, 13);
    sViewsWithIds.put(R.id.tv_images_layout, 14);
    sViewsWithIds.put(R.id.time_view, 15);
  }

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public RefundApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public RefundApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match RefundOrderBinding's constructor. Nine slots are AppCompatTextView
    // (7, 8, 9, 12, 11, 13, 6, 3, 15) and two are plain View (1, 5), and a swap among same-typed
    // slots still compiles.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (RecyclerView) bindings[4]
        , (LinearLayoutCompat) bindings[14]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[5]
        , (AppCompatTextView) bindings[15]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 4 is nonzero, so hasPendingBindings reports true from construction until
      // executeBindings resets it.
      mDirtyFlags = 4;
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
    // Any other id leaves variableSet false, telling the caller this layout has no such variable.
    // A matching id with an object of the wrong class fails at the cast.
    if (BR.order == variableId) {
      setOrder((ECommerceRefundOrder) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ECommerceFoPaidRefundViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrder(@Nullable ECommerceRefundOrder Order) {
    this.mOrder = Order;
  }

  @Override
  public void setViewModel(@Nullable ECommerceFoPaidRefundViewModel ViewModel) {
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
