/*
 * Binding for the drarovan_item_optional_combo_menu_product_gift layout: a product view, name,
 * price, gift tag and description texts, one included ProductBadgeBinding, and an
 * OptionalComboProductModel variable set through an abstract setter. The included binding is
 * registered as a contained binding so it rebinds with this one. Callers usually use the
 * three-argument inflate, which supplies the default component.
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

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel;

import app.baseui.binding.ProductBadgeBinding;

public abstract class OptionalComboGiftBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  public OptionalComboProductModel mOptionalComboProduct;

  @NonNull
  public final ProductBadgeBinding product;

  @NonNull
  public final ProductBadgeBinding stepper;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvGiftTag;

  @NonNull
  public final AppCompatTextView tvDesc;

  public OptionalComboGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, ProductBadgeBinding product, AppCompatTextView tvName,
      AppCompatTextView tvPrice, AppCompatTextView tvGiftTag, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.product = product;
    // stepper is given the same included binding as product, so both fields point at one nested
    // layout and one set of views.
    this.stepper = product;
    // Registering the nested binding ties its pending bindings and lifecycle to this parent. It
    // comes after the assignments because it reads the stored field.
    setContainedBinding(this.product);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvGiftTag = tvGiftTag;
    this.tvDesc = tvDesc;
  }

  public abstract void setOptionalComboProduct(@Nullable OptionalComboProductModel optionalComboProduct);

  @NonNull
  public static OptionalComboGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates drarovan_item_optional_combo_menu_product_gift with the default component. For list
    // rows pass attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionalComboGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout's binding class is this type or a subclass.
    return (OptionalComboGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_optional_combo_menu_product_gift, root, attachToRoot, component);
  }
}
