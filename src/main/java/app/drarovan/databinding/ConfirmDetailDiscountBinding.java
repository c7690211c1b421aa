/*
 * Holds the title and value text views of a discount row, with the discount text and colour
 * variables bound to it, and builds the row from drarovan_item_confirm_detail_discount. Both
 * setters are abstract, so a concrete subclass decides how the values reach the views.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ConfirmDetailDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Nullable, as the setter's annotation allows.
   */
  public String mDiscountText;

  /**
   * The colour is a plain int, so it reads 0 until set. Unlike the text, it has no null state.
   */
  public int mDiscountColor;

  public ConfirmDetailDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setDiscountText(@Nullable String discountText);

  public abstract void setDiscountColor(int discountColor);

  @NonNull
  public static ConfirmDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and hands off to the four-argument overload,
    // which is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding generated for
    // drarovan_item_confirm_detail_discount.
    return (ConfirmDetailDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_confirm_detail_discount, root, attachToRoot, component);
  }
}
