/*
 * Concrete binding for the discount star row that copies a DiscountData's title and formatted
 * value into two text views. Changes are tracked in mDirtyFlags under the instance lock:
 * setDiscountModel sets one bit and schedules a rebind, invalidateAll sets the other, and
 * executeBindings takes and clears the flags before it reads the model and writes the views.
 * setVariable sends the discountModel id to the typed setter.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.cache.adapter.DiscountData;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class DrarovanDiscountStarBindingImpl extends DrarovanDiscountStarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no expressions are mapped to slots here, star count to 3 and icon to 4;
    // as the constructor casts show, slots 1 and 2 hold the name and value views.
    sViewsWithIds.put(R.id.tvStarNum, 3);
    sViewsWithIds.put(R.id.icon, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  // bit 0x1: discountModel changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public DrarovanDiscountStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 5 slots with slot 0 holding the root ConstraintLayout, so the
    // highest index used, 4, must stay below that size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DrarovanDiscountStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    // The bound views have their tags cleared, then the root is tagged with this binding so the
    // binding can be found from the view later.
    this.tvDiscountName.setTag(null);
    this.tvDiscountValue.setTag(null);
    setRootTag(root);
    // The field starts at -1, with all bits set, and invalidateAll replaces it with 0x2, so the
    // first executeBindings fills the views even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, from a model change or from invalidateAll, means executeBindings still
      // has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the discountModel id is accepted; any other id changes nothing and returns false, which
    // tells the caller the variable is not part of this layout.
    if (BR.discountModel == variableId) {
      setDiscountModel((DiscountData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscountModel(@Nullable DiscountData DiscountModel) {
    this.mDiscountModel = DiscountModel;
    synchronized(this) {
      // OR keeps a pending full-rebind bit; for example, 0x2 after construction becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Fires property change callbacks registered on this binding for discountModel before the
    // rebind is scheduled.
    notifyPropertyChanged(BR.discountModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setter called while this method
      // runs marks a new pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscountData discountModel = mDiscountModel;
    java.lang.Integer discountModelValue = null;
    java.lang.String discountModelTitle = null;
    java.lang.String discountModelValueInt = null;

    // Mask 0x3 covers both bits, so either a model change or a full rebind recomputes the texts;
    // with a null model, title and value stay null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (discountModel != null) {
              // read discountModel.title
              discountModelTitle = discountModel.getTitle();
              // read discountModel.value
              discountModelValue = discountModel.getValue();
            }

            // This runs even when the model or its value is null: the possibly null Integer goes
            // through DisplayExtKt.intOrZero before PriceFormatter.formatNegativeYuanFloat.
            discountModelValueInt = PriceFormatter.formatNegativeYuanFloat(app.util2.DisplayExtKt.intOrZero(discountModelValue));
    }
    // Same mask as above, so the views are written exactly when the texts were recomputed;
    // tvStarNum and icon are never touched here.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvDiscountName, discountModelTitle);
      TextViewBindingAdapter.setText(this.tvDiscountValue, discountModelValueInt);
    }
  }
}
