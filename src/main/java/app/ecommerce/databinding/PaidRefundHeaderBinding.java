/*
 * Concrete binding for a refund header layout. mapBindings fills three slots: the tagged root
 * ConstraintLayout in slot 0, and the back image and title text in slots 1 and 2, which go to the
 * RefundStatusBinding base. Its dirty flags start at -1 and become 0x2 through invalidateAll.
 * executeBindings only resets them to zero.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public class PaidRefundHeaderBinding extends RefundStatusBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.back, 1);
    VIEWS_WITH_IDS.put(R.id.title, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit pending until invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1;

  public PaidRefundHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the back image and the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public PaidRefundHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised, and any other id returns false; a value that is not this
    // view model type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setFoPaidViewModel((ECommerceFoPaidRefundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel FoPaidViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock makes hasPendingBindings return false after the first
    // pass.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
