/*
 * Holds the title and value text views of a discount row and one bindable DiscountData item, whose
 * setter a concrete subclass implements. The static inflate method creates instances: it inflates
 * item_drarovan_discount_normal and casts the result to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import app.cache.adapter.DiscountData;
import com.jaldara.cn.drarovan.R;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class DiscountNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Nullable
  protected DiscountData discountItem;

  protected DiscountNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setDiscountItem(@Nullable DiscountData discountItem);

  @Nullable
  public DiscountData getDiscountItem() {
    return discountItem;
  }


  @NonNull
  public static DiscountNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DiscountNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drarovan_discount_normal, root, attachToRoot, null);
  }
}
