/*
 * Binding for the drarovan_item_confirm_total_discount row: two text views plus a label string and
 * an int count, each set through an abstract setter. The three-argument inflate adds the default
 * component, and the four-argument form calls inflateInternal and casts the result to this type.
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

public abstract class ConfirmTotalDiscountBinding extends ViewDataBinding {
  public String mLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * A primitive int, so it starts at 0 and can never be null, unlike the String label.
   */
  public int mCount;

  public ConfirmTotalDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabel, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setCount(int count);

  @NonNull
  public static ConfirmTotalDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates drarovan_item_confirm_total_discount with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmTotalDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true the row is added
    // to root at once, which list adapters must avoid.
    return (ConfirmTotalDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_confirm_total_discount, root, attachToRoot, component);
  }
}
