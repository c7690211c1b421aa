/*
 * Binds a subtotal and three Boolean flags for a confirm-order card and passes them all down to an
 * included summary binding. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings forwards only the values whose bits are set and then flushes the child's
 * bindings. The child also receives invalidation, pending-state checks and the lifecycle owner, so
 * the card and its summary refresh together.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;

public class ConfirmOrderSubTotalBinding extends SubTotalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(1, new String[] {"layout_drarovan_confirm_order_subtotal_entry"},
              new int[] {2}, new int[] {R.layout.layout_drarovan_confirm_order_subtotal_entry});
    sViewsWithIds = new SparseIntArray();
    // These four views have no binding expressions and are mapped only so the base class can
    // expose them.
    sViewsWithIds.put(R.id.orderedProducts, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.rvProducts, 6);
  }

  /**
   * 0x1 marks a child change, 0x2 showTax, 0x4 subTotal, 0x8 showFee, 0x10 showDiscount and 0x20 a
   * full refresh.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final CardView rootCard;

  public ConfirmOrderSubTotalBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                    sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Four variable ids are accepted; any other id returns false.
    if (BR.showTax == variableId) {
      setShowTax((java.lang.Boolean) variable);
    }
    else if (BR.subTotal == variableId) {
      setSubTotal((SubTotal) variable);
    }
    else if (BR.showFee == variableId) {
      setShowFee((java.lang.Boolean) variable);
    }
    else if (BR.showDiscount == variableId) {
      setShowDiscount((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowTax(@Nullable java.lang.Boolean ShowTax) {
    this.mShowTax = ShowTax;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showTax);
    super.requestRebind();
  }
  @Override
  public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
    this.mShowDiscount = ShowDiscount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.showDiscount);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showTax = this.mShowTax;
    SubTotal subTotal = this.mSubTotal;
    java.lang.Boolean showFee = this.mShowFee;
    java.lang.Boolean showDiscount = this.mShowDiscount;

    // Each mask pairs one variable bit with the refresh bit 0x20. Example: setShowFee(true) sets
    // 0x8, so only the 0x28 check passes and the child receives just setShowTotal. invalidateAll
    // sets 0x20 and pushes all four values.
    if ((dirtyFlags & 0x24L) != 0) {
      this.summaryView.setSubTotal(subTotal);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The fee flag is forwarded to the child as its showTotal value.
      this.summaryView.setShowTotal(showFee);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.summaryView.setShowDiscount(showDiscount);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.summaryView.setShowTax(showTax);
    }
    // Flushes the child after its variables are set, so it binds the new values in this same pass.
    executeBindingsOn(summaryView);
  }

  @Override
  public void setShowFee(@Nullable java.lang.Boolean ShowFee) {
    this.mShowFee = ShowFee;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showFee);
    super.requestRebind();
  }
  @Override
  public void setSubTotal(@Nullable SubTotal SubTotal) {
    this.mSubTotal = SubTotal;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subTotal);
    super.requestRebind();
  }

  public final boolean onChangeSubTotalEntry(ConfirmSummaryBinding SubTotalEntry, int fieldId) {
    // Only a whole-object change of the child sets bit 0x1; no forwarding depends on that bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (summaryView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The child is invalidated as well, since this class's flags do not cover the child's views.
      mDirtyFlags = 0x20L;
    }
    summaryView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubTotalEntry((ConfirmSummaryBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    summaryView.setLifecycleOwner(lifecycleOwner);
  }

  public ConfirmOrderSubTotalBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // One observable field: the included summary binding at local id 0. rootCard in slot 0 is held
    // here, not in the base class.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (ConfirmSummaryBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
