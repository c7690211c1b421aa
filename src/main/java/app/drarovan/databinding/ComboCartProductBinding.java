/*
 * Abstract binding for the item_combo_cart_product layout. It holds a circular frame, a product
 * view, name, price, count and sub texts, a quantity text, one included badge binding and a
 * ComboCartProductModel variable. editGroup is the same TextView as quantityText, and stepper is
 * the same binding as productInfoView. Instances come from the static inflate pair, and a subclass
 * implements setComboProduct.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

import app.baseui.binding.ProductBadgeBinding;

public abstract class ComboCartProductBinding extends ViewDataBinding {
  @NonNull
  public final CircleFrameLayout circleFrame;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView editGroup;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final ProductBadgeBinding productInfoView;

  @NonNull
  public final ProductBadgeBinding stepper;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView subText;

  /**
   * Holds the combo model for the subclass setter. This class declares no getter for it, and it
   * stays null until assigned.
   */
  public ComboCartProductModel mComboProduct;

  public ComboCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleFrameLayout circleFrame, TextView quantityText, SbuxProductView productView,
      ProductBadgeBinding productInfoView, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView countText, AppCompatTextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFrame = circleFrame;
    this.quantityText = quantityText;
    // editGroup and quantityText take the same argument, so hiding or retexting one affects the
    // other.
    this.editGroup = quantityText;
    this.productView = productView;
    this.productInfoView = productInfoView;
    // stepper and productInfoView are one object, so registering it once with setContainedBinding
    // covers both names.
    this.stepper = productInfoView;
    setContainedBinding(this.productInfoView);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.subText = subText;
  }

  public abstract void setComboProduct(
      @Nullable ComboCartProductModel comboProduct);

  @NonNull
  public static ComboCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComboCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_combo_cart_product. With attachToRoot true and a non-null root, the row is
    // added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_cart_product, root, attachToRoot, component);
  }
}
