/*
 * Abstract binding for one product row in the cart. It holds a RecyclerView, a product view, an
 * icon image and four text views, along with a public DeliveryProductInCart field. The constructor
 * gives the root and field count to ViewDataBinding and stores the seven views. The cart product
 * is supplied through the abstract setCartProduct.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;

public abstract class DeliveryProductInCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SbuxProductView productView;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatTextView quantityText;
  @NonNull
  public final AppCompatTextView optionText;
  /**
   * Public and starts null; nothing in this class assigns it.
   */
  public DeliveryProductInCart mCartProduct;

  public DeliveryProductInCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SbuxProductView productView,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView quantityText, AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.productView = productView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.optionText = optionText;
  }

  /**
   * Accepts null, as its annotation allows; how the product reaches the views is left to the
   * subclass.
   */
  public abstract void setCartProduct(@Nullable DeliveryProductInCart cartProduct);
}
