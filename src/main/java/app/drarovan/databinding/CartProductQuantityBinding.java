/*
 * Binds one Boolean variable, checked, to a product row. When checked is true the price view is
 * made invisible and the points view visible, and the reverse holds otherwise. setChecked stores
 * the value, marks bit 0x1 dirty and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock, then applies visibility whenever
 * either bit was set. The views are passed up to InexpensiveRedeemBinding, which holds the fields
 * priceView, pointsView and mChecked used here.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public class CartProductQuantityBinding extends InexpensiveRedeemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 have no id entry here and are located by binding tag instead. With slots
    // running up to 8, mapBindings is asked for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productView, 3);
    sViewsWithIds.put(R.id.productTitleTextView, 4);
    sViewsWithIds.put(R.id.originalPriceTextView, 5);
    sViewsWithIds.put(R.id.ivRemove, 6);
    sViewsWithIds.put(R.id.tvQuantity, 7);
    sViewsWithIds.put(R.id.ivAdd, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public CartProductQuantityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public CartProductQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (SbuxProductView) bindings[3]
        , (TextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.pointsView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the checked variable is accepted; any other id returns false so the caller knows it was
    // not set here. A non-Boolean value would throw ClassCastException at the cast.
    if (BR.checked == variableId) {
        setChecked((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setChecked made during binding marks the flags
    // again and is applied on the next pass rather than lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean checked = mChecked;
    long bindingDirtyFlags = dirtyFlags & 0x3L;
    boolean checkedBoolean = false;
    int priceViewVisibility = 0;
    if (bindingDirtyFlags != 0) {
        // read checked
        checkedBoolean = ViewDataBinding.safeUnbox(checked);
        if (bindingDirtyFlags != 0) {
            if (checkedBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read checked ? View.INVISIBLE : View.VISIBLE
        priceViewVisibility = ((checkedBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.priceView.setVisibility(priceViewVisibility);
        ViewExtensionsKt.setViewVisible(this.pointsView, checkedBoolean);
    }
  }

  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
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
        // This assigns rather than ORs, so any pending 0x1 bit is overwritten. Nothing is lost,
        // because 0x2 falls inside the same 0x3 mask and rebinds checked as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flags: 0x1 checked, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
