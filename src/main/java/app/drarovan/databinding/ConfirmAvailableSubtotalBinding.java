/*
 * Binds the subtotal row of the order confirmation screen: three strings, a currency code and a
 * quantity feed a label, a value and a total text, together with arrow and check icons. The
 * subclass setters store each input for the binding pass, and the getters read the same public
 * fields back. Callers use inflate to load item_drarovan_confirm_available_subtotal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ConfirmAvailableSubtotalBinding extends ViewDataBinding {
  /**
   * The inputs are public fields. Code can therefore assign them directly, bypassing the setters,
   * and then the views will not be rebound.
   */
  public String mSubtotalLabel;

  public String mSubtotalValue;

  public String mDiscountText;

  /**
   * A primitive int, so it starts at 0 and can never be null, unlike the string inputs.
   */
  public int mQuantity;

  public String mCurrencyCode;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * View arguments are stored in declared order. valueText, labelText and totalText share a type,
   * so their order must match the layout's slots.
   */
  public ConfirmAvailableSubtotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView valueText, AppCompatImageView arrowIcon,
      AppCompatImageView checkIcon, ConstraintLayout container, AppCompatTextView labelText,
      AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.checkIcon = checkIcon;
    this.container = container;
    this.labelText = labelText;
    this.totalText = totalText;
  }

  public abstract void setSubtotalLabel(@Nullable String subtotalLabel);

  public abstract void setSubtotalValue(@Nullable String subtotalValue);

  public abstract void setDiscountText(@Nullable String discountText);

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  public abstract void setQuantity(int quantity);

  /**
   * Returns the last stored label, or null if none has been set.
   */
  @Nullable
  public String getSubtotalLabel() {
    return mSubtotalLabel;
  }

  @Nullable
  public String getSubtotalValue() {
    return mSubtotalValue;
  }

  @Nullable
  public String getDiscountText() {
    return mDiscountText;
  }

  /**
   * Returns 0 until a quantity is set.
   */
  public int getQuantity() {
    return mQuantity;
  }

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  @NonNull
  public static ConfirmAvailableSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. It inflates
   * item_drarovan_confirm_available_subtotal into root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ConfirmAvailableSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_drarovan_confirm_available_subtotal, root, attachToRoot, _bindingComponent);
  }
}
