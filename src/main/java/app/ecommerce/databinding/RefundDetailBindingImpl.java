/*
 * Binds a small header layout made of a ConstraintLayout root in slot 0, a back image in slot 1
 * and a title text in slot 2, cast in that order into RefundDetailBinding4's constructor. It
 * accepts one variable, the refund detail view model, through setVariable. It evaluates no
 * expressions, so executeBindings only resets the dirty flag.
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

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public class RefundDetailBindingImpl extends RefundDetailBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.go_back, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public RefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: one for the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RefundDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag left from mapping before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 2 is nonzero, so the binding reports pending work from construction until
      // executeBindings runs.
      mDirtyFlags = 2;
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
    // Only BR.viewModel is recognised, and any other id returns false. A non-matching object type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceRefundDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommerceRefundDetailViewModel ViewModel) {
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
