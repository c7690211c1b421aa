/*
 * Abstract data-binding class for the item_delivery_group_normal_product layout. It exposes that
 * layout's text, image, product and included-layout views as final fields, plus a mutable product
 * field that a concrete subclass sets through setProduct. Callers get an instance from inflate.
 * The three-argument form passes the default binding component to the four-argument form, which
 * asks ViewDataBinding.inflateInternal to build the binding for the layout resource.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.IconTextBinding2;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;

public abstract class DeliveryGroupNormalProductBinding extends ViewDataBinding {
  /**
   * Product variable that starts null and is public, so it can be read or replaced directly.
   */
  public DeliveryProductInCart mProduct;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final IconTextBinding2 includedBinding;

  @NonNull
  public final TextView descriptionText;

  public DeliveryGroupNormalProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, SbuxProductView productView, TextView priceText,
      ImageView iconView, TextView quantityText, IconTextBinding2 includedBinding,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.productView = productView;
    this.priceText = priceText;
    this.iconView = iconView;
    this.quantityText = quantityText;
    this.includedBinding = includedBinding;
    // Links the included binding to this one as a contained child. The call reads the field, so it
    // has to follow the assignment above.
    setContainedBinding(this.includedBinding);
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static DeliveryGroupNormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DeliveryGroupNormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the item layout under root, attaching only when attachToRoot is true, and returns
    // the binding built for it, typed as this class.
    return ViewDataBinding.<DeliveryGroupNormalProductBinding>inflateInternal(inflater, R.layout.item_delivery_group_normal_product, root, attachToRoot, bindingComponent);
  }

  public abstract void setProduct(@Nullable DeliveryProductInCart product);
}
