/*
 * Binds a coupon text and an integer discount to a two-line row, writing the text to titleText and
 * a formatted negative amount to subtitleText. The row's root is shown only when the discount is
 * above zero. Each setter marks its own dirty bit and requests a rebind, and executeBindings then
 * updates only the views tied to the bits that are set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.di.BR;

public class QuantityTextBinding extends CouponDiscountItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * 0x1 marks the text, 0x2 the discount and 0x4 a full refresh.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public QuantityTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                    sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (BR.discount == variableId) {
      setDiscount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitleTextJavaLangStringSubtitleText = null;
    java.lang.String couponText = this.mCouponText;
    java.lang.Integer discountValue = this.mDiscountValue;
    // 0x5 and 0x6 each join one variable bit with the refresh bit, so a text change leaves the
    // discount views alone, and a discount change leaves the title alone.
    long textFlags = dirtyFlags & 0x5L;
    long discountFlags = dirtyFlags & 0x6L;
    boolean viewViewVisibleDiscountValueGreaterThan0 = false;

    // safeUnbox turns a null discount into 0 for the check below, while the formatter still
    // receives the boxed value as given.
    if (discountFlags != 0) {
        // read safeUnbox(discountValue)
        int discountValueUnboxDiscountValue = androidx.databinding.ViewDataBinding.safeUnbox(discountValue);
        // read PriceFormatter.formatNegativeYuanInteger(discountValue)
        subtitleTextJavaLangStringSubtitleText = PriceFormatter.formatNegativeYuanInteger(discountValue);
        // read discountValue > 0
        if (discountValueUnboxDiscountValue > 0) {
          // Example: a discount of 5 sets the flag; 0, a negative value or null leave it false,
          // which hides the row.
          viewViewVisibleDiscountValueGreaterThan0 = true;
        }
    }
    if (textFlags != 0) {
      TextViewBindingAdapter.setText(this.titleText, couponText);
    }
    if (discountFlags != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringSubtitleText);
      // Visibility is applied to rootLayout, so the title is hidden along with the amount.
      app.util2.ViewUtilsKt.setVisible(this.rootLayout, viewViewVisibleDiscountValueGreaterThan0);
    }
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mCouponText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setDiscount(@Nullable java.lang.Integer Discount) {
    this.mDiscountValue = Discount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.discount);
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
      // 0x4 alone is enough because both masks in executeBindings include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public QuantityTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which is why onFieldChange always returns false. rootLayout in slot
    // 0 is held here, not in the base class.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
