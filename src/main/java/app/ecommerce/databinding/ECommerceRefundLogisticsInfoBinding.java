/*
 * Binds the refund logistics-info layout by mapping twelve view slots: the root, found by tag, and
 * eleven views found by id, among them two edit fields, a scroll view and a request button. A
 * viewModel variable is declared, but setViewModel stores nothing, so executeBindings has no
 * expressions to evaluate and only clears the dirty flag. The constructor casts each slot to the
 * type the base class expects and then invalidates once.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundLogisticsInfoViewModel;

public class ECommerceRefundLogisticsInfoBinding extends RefundLogisticsInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 11 all come from ids; only slot 0, the root, is located by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.number, 4);
    sViewsWithIds.put(R.id.number_title, 5);
    sViewsWithIds.put(R.id.number_text, 6);
    sViewsWithIds.put(R.id.company, 7);
    sViewsWithIds.put(R.id.company_title, 8);
    sViewsWithIds.put(R.id.company_text, 9);
    sViewsWithIds.put(R.id.background, 10);
    sViewsWithIds.put(R.id.refund_request_button, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ECommerceRefundLogisticsInfoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ECommerceRefundLogisticsInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 and 9, mapped from number_text and company_text, are passed on as edit texts, and
    // slot 11 as the floating action pill.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (AppCompatEditText) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (AppCompatEditText) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (FloatingResizableActionPillCompact) bindings[11]
        , (NestedScrollView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit; no other bit is ever set, because setViewModel does
        // nothing.
        mDirtyFlags = 0x2L;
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
    // A view model is accepted and reported as set, even though setViewModel discards it.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceRefundLogisticsInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the view model
  @Override
  public void setViewModel(@Nullable ECommerceRefundLogisticsInfoViewModel ViewModel) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is what makes hasPendingBindings return false after a pass.
      mDirtyFlags = 0;
    }
  }
}
