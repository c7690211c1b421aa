/*
 * Concrete binding for a checkout fee section whose root ConstraintLayout is shown or hidden
 * according to a count. setCount stores mCount, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then unboxes the count and makes the root visible
 * only when it is non-zero. The five views found by id go straight to the RecyclerPairBinding base
 * constructor, and this class keeps only the root.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;

public class GoodsCheckoutFeeBinding extends RecyclerPairBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 1 to 5 are id lookups and slot 0 is the tagged root, so mapBindings needs six slots.
    VIEWS_WITH_IDS.put(R.id.tv_title, 1);
    VIEWS_WITH_IDS.put(R.id.rv_goods, 2);
    VIEWS_WITH_IDS.put(R.id.tv_check, 3);
    VIEWS_WITH_IDS.put(R.id.line, 4);
    VIEWS_WITH_IDS.put(R.id.rv_detail_fee, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public GoodsCheckoutFeeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  public GoodsCheckoutFeeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes the slots in the order 4, 5, 2, 3, 1; each cast must match its parameter type
    // at that position.
    super(bindingComponent, root, 0,
        (android.view.View) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    if (BR.count == variableId) {
      // null is accepted, but a value that is not an Integer throws ClassCastException.
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.mCount = count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer count = this.mCount;
    // safeUnbox turns a null count into 0, so an unset count hides the layout instead of throwing.
    int androidxDatabindingViewDataBindingSafeUnboxCount0 = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxCount0 = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Visible only for a non-zero count: a count of 3 shows the section, while 0 or null hides
      // it.
      app.pay.view.ViewVisibilityUtils.setVisible(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxCount0 != 0);
    }
  }
}
