/*
 * Binds one combo product row in a group order to the DeliveryProductInCart the layout reads. Its
 * views include a product image, an option RecyclerView, name, price and quantity texts, a product
 * view and title labels. It also holds two nested bindings, badge and icon text. The static
 * inflate methods load mod_item_group_order_combo_product and return this binding, and
 * setProductInCart is implemented by a subclass.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.databinding.IconTextBinding2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class GroupOrderComboProductBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView productImage;
  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final SbuxProductView productView;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final ProductBadgeBinding badge;
  @NonNull
  public final AppCompatTextView quantityText;
  @NonNull
  public final IconTextBinding2 iconText;
  @NonNull
  public final SbuxTitleLabels titleLabels;
  public DeliveryProductInCart mProductInCart;

  /**
   * The last two parameters are titleLabels and then iconText, the reverse of the field order, so
   * arguments must follow this order; their distinct types make a swap fail to compile.
   */
  public GroupOrderComboProductBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, RoundedImageView productImage,
                                       RecyclerView optionList, AppCompatTextView nameText,
                                       SbuxProductView productView, AppCompatTextView priceText,
                                       ProductBadgeBinding badge, AppCompatTextView quantityText,
                                       SbuxTitleLabels titleLabels, IconTextBinding2 iconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.optionList = optionList;
    this.nameText = nameText;
    this.productView = productView;
    this.priceText = priceText;
    this.badge = badge;
    // Each nested binding, badge here and iconText below, is linked right after it is stored, so
    // both run within this binding's execution.
    setContainedBinding(this.badge);
    this.quantityText = quantityText;
    this.titleLabels = titleLabels;
    this.iconText = iconText;
    setContainedBinding(this.iconText);
  }

  /**
   * Supplies DataBindingUtil's default component and delegates; attachToRoot decides whether root
   * also receives the view.
   */
  @NonNull
  public static GroupOrderComboProductBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOrderComboProductBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever inflateInternal builds for that layout, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mod_item_group_order_combo_product, root, attachToRoot, component);
  }

  public abstract void setProductInCart(@Nullable DeliveryProductInCart productInCart);
}
