/*
 * Binds a quantity, a subtotal label and value, a currency code and a discount text to a subtotal
 * row. The five value setters each store their value, set their own bit (0x4 to 0x40) and request
 * a rebind. executeBindings tests each bit together with the invalidate-all bit 0x80, so one
 * setter refreshes only the views that use its value. Nothing is observed, so onFieldChange never
 * causes a pass.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class SubtotalBinding extends ConfirmAvailableSubtotalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two id-mapped images take slots 5 and 6. Tagged views fill 0 to 4, which makes the seven
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSubtotalIcon, 5);
    sViewsWithIds.put(R.id.ivSubtotalArrow, 6);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtotalText;

  public long mDirtyFlags = -1L;

  public SubtotalBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes,
            sViewsWithIds));
  }

  public SubtotalBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is passed to the superclass as container rather than kept in a field here.
    // subtotalText comes from slot 4, below.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.labelText.setTag(null);
    this.subtotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.subtotalText.setTag(null);
    this.container.setTag(null);
    this.valueText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is in every mask in executeBindings, so the next pass writes every view. That
      // includes the fixed background on subtotalText, which only this bit triggers.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids are matched in order, and an id that matches none returns false without changing
    // anything. The Integer casts unbox into int parameters, so a null quantity, spacing or
    // padding value throws NullPointerException.
    if (BR.paddingValue == variableId) {
      setPaddingValue((Integer) variable);
    } else if (BR.spacing == variableId) {
      setSpacing((Integer) variable);
    } else if (BR.quantity == variableId) {
      setQuantity((Integer) variable);
    } else if (BR.subtotalLabel == variableId) {
      setSubtotalLabel((String) variable);
    } else if (BR.subtotalValue == variableId) {
      setSubtotalValue((String) variable);
    } else if (BR.currencyCode == variableId) {
      setCurrencyCode((String) variable);
    } else {
      if (BR.discountText != variableId) {
        return false;
      }
      setDiscountText((String) variable);
    }
    return true;
  }

  @Override
  public void setSubtotalLabel(@Nullable String subtotalLabel) {
    this.mSubtotalLabel = subtotalLabel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.subtotalLabel);
    super.requestRebind();
  }

  @Override
  public void setSubtotalValue(@Nullable String subtotalValue) {
    this.mSubtotalValue = subtotalValue;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.subtotalValue);
    super.requestRebind();
  }

  @Override
  public void setDiscountText(@Nullable String discountText) {
    this.mDiscountText = discountText;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.discountText);
    super.requestRebind();
  }

  @Override
  public void setCurrencyCode(@Nullable String currencyCode) {
    this.mCurrencyCode = currencyCode;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.currencyCode);
    super.requestRebind();
  }

  @Override
  public void setQuantity(int quantity) {
    // Quantity feeds only the gradient background of labelText, so bit 0x4 redraws that background
    // and nothing else.
    this.mQuantity = quantity;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.quantity);
    super.requestRebind();
  }

  public void setSpacing(int spacing) {}

  public void setPaddingValue(int paddingValue) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int quantity = this.mQuantity;
    boolean currencyCodeIsNotEmptyString = false;
    java.lang.String subtotalLabel = this.mSubtotalLabel;
    java.lang.String subtotalValue = this.mSubtotalValue;
    java.lang.String currencyCode = this.mCurrencyCode;
    java.lang.String discountText = this.mDiscountText;
    // Each mask pairs one value bit with 0x80: 0x84 for quantity, 0x88 for the label, 0x90 for the
    // value, 0xa0 for the currency and 0xc0 for the discount.
    long dirtyFlagsAndDirtyFlags0x84L = dirtyFlags & 0x84L;
    long dirtyFlagsAndDirtyFlags0x88L = dirtyFlags & 0x88L;
    long dirtyFlagsAndDirtyFlags0x90L = dirtyFlags & 0x90L;
    long dirtyFlagsAndDirtyFlags0xa0L = dirtyFlags & 0xa0L;
    // Whether the currency code is empty is computed only when that code or invalidate-all
    // changed.
    if (dirtyFlagsAndDirtyFlags0xa0L != 0L) {
      // read app.util2.StringUtilsKtKt.isNotEmptyString(currencyCode)
      currencyCodeIsNotEmptyString = app.util2.StringUtilsKtKt.isNotEmptyString(currencyCode);
    }
    long dirtyFlagsAndDirtyFlags0xc0L = dirtyFlags & 0xc0L;
    if (dirtyFlagsAndDirtyFlags0x90L != 0L) {
      // labelText shows subtotalValue, while totalText further down shows subtotalLabel.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subtotalValue);
    }
    if (dirtyFlagsAndDirtyFlags0x84L != 0L) {
      app.util2.ViewUtilsKt.setGradientBackground(this.labelText, quantity, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0);
    }
    if (dirtyFlagsAndDirtyFlags0xa0L != 0L) {
      // Example: setCurrencyCode sets 0x20. The pass sees dirty 0x20, matches only the 0xa0 mask,
      // and updates the text and visibility of subtotalText while leaving the other views alone.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, currencyCode);
      app.blur.ViewExtensionsKt.setViewVisible(this.subtotalText, currencyCodeIsNotEmptyString);
    }
    // No variable affects this background, so it is drawn only on invalidate-all.
    if ((dirtyFlags & 0x80L) != 0L) {
      app.util2.ViewUtilsKt.setGradientBackground(this.subtotalText, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
    }
    if (dirtyFlagsAndDirtyFlags0xc0L != 0L) {
      // valueText shows the discount text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, discountText);
    }
    if (dirtyFlagsAndDirtyFlags0x88L != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, subtotalLabel);
    }
  }
  /* flag mapping
      flag 2 (0x4L): quantity
      flag 3 (0x8L): subtotalLabel
      flag 4 (0x10L): subtotalValue
      flag 5 (0x20L): currencyCode
      flag 6 (0x40L): discountText
      flag 7 (0x80L): invalidate all
    flag mapping end*/
}
