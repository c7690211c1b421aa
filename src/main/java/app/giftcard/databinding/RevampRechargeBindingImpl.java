/*
 * Creates the recharge screen's binding by locating 18 views and passing them to the base class in
 * the order its constructor expects. The layout binds no variables or expressions, so
 * executeBindings only clears the dirty mask and no field change is ever handled. invalidateAll
 * still sets bit 0x1 and requests a rebind. hasPendingBindings therefore reports true from
 * construction until that pass runs.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.revamp.recharge.RechargeInputView;

public class RevampRechargeBindingImpl extends RevampRechargeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
   * needs no entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cardCover, 1);
    sViewsWithIds.put(R.id.balanceTextView, 2);
    sViewsWithIds.put(R.id.cardInfoTextView, 3);
    sViewsWithIds.put(R.id.price_difference, 4);
    sViewsWithIds.put(R.id.lyRecharge, 5);
    sViewsWithIds.put(R.id.tvRechargePrice, 6);
    sViewsWithIds.put(R.id.rechargePriceListIcon, 7);
    sViewsWithIds.put(R.id.recharge_input_view, 8);
    sViewsWithIds.put(R.id.text_reload_max, 9);
    sViewsWithIds.put(R.id.anchor_view, 10);
    sViewsWithIds.put(R.id.featured_promotion, 11);
    sViewsWithIds.put(R.id.terms, 12);
    sViewsWithIds.put(R.id.button_agree, 13);
    sViewsWithIds.put(R.id.agreeWithTerms, 14);
    sViewsWithIds.put(R.id.svcTerms, 15);
    sViewsWithIds.put(R.id.msrTerms, 16);
    sViewsWithIds.put(R.id.acceptTermsContent, 17);
  }

  public RevampRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 18 slots: the root plus the 17 ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole rebind, since nothing in this layout depends on data.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only marks that a pass is pending. No view depends on it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public RevampRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the static map. For example, R.id.cardCover was registered as 1, so
    // bindings[1] is cast to ImageView and becomes cardCoverView. A mismatched index would cast
    // the wrong view and could throw ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[17]
        , (TextView) bindings[14]
        , (View) bindings[10]
        , (TextView) bindings[2]
        , (CheckBox) bindings[13]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (RechargeInputView) bindings[8]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[15]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        );
    // Only the root carries a binding tag. The other views were found by id, so they have no tag
    // to clear.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
}
