/*
 * Declares the holder for one product extra row: a single name text view plus the mExtra field,
 * which getExtra returns and which the subclass's setExtra supplies. The inflate methods create
 * the row from R.layout.baseui_item_product_add_extra; the short form passes the default binding
 * component to the long one.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.model.ProductAddExtra;

public abstract class ProductAddExtraItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Stays null until a value is stored in it, and getExtra returns it as is, so callers must
   * handle null.
   */
  public ProductAddExtra mExtra;

  public ProductAddExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setExtra(@Nullable ProductAddExtra extra);

  @Nullable
  public ProductAddExtra getExtra() {
    return mExtra;
  }

  @NonNull
  public static ProductAddExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component, the same as the four-argument overload receives.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAddExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type, so a layout bound to another binding class would throw
    // ClassCastException.
    return (ProductAddExtraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.baseui_item_product_add_extra, parent, attachToParent, component);
  }
}
