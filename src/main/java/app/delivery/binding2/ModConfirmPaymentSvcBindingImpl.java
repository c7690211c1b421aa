/*
 * Concrete binding for the payment-service row that only maps views: each child but the root is
 * found by id and handed to the superclass, and there are no variables or expressions to evaluate.
 * Its dirty-flag bookkeeping still runs, so invalidateAll marks bit 0x1 and executeBindings simply
 * clears it.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.CustomSpinner;

public class ModConfirmPaymentSvcBindingImpl extends ModConfirmPaymentSvcBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ModConfirmPaymentSvcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root LinearLayout, found by its tag, and 1 to 9 are filled from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ModConfirmPaymentSvcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot numbers in the static block; for example, slot 4 is the
    // cardContainer spinner and slot 9 is the payment line.
    super(bindingComponent, root, 0
        , (CustomSpinner) bindings[4]
        , (RadioButton) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (FrameLayout) bindings[5]
        , (View) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (ConstraintLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root was found by tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings reports work while this bit is set, until the next executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, so any variable set on this binding is
    // accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; clearing the flags under the lock ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 9; these slot numbers and the casts in the constructor must stay in
    // step.
    sViewsWithIds.put(R.id.catalogLayout, 1);
    sViewsWithIds.put(R.id.noneSvcTitle, 2);
    sViewsWithIds.put(R.id.svcLayout, 3);
    sViewsWithIds.put(R.id.cardContainer, 4);
    sViewsWithIds.put(R.id.optionLayout, 5);
    sViewsWithIds.put(R.id.cardOption, 6);
    sViewsWithIds.put(R.id.cardOptionInfo, 7);
    sViewsWithIds.put(R.id.paymentPromotion, 8);
    sViewsWithIds.put(R.id.paymentLine, 9);
  }
}
