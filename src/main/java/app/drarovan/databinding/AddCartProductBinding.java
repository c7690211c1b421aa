/*
 * Holds typed references to the views of an add-to-cart product row, an image, a product image and
 * name, price, quantity and subtitle texts, together with the AddCartProduct it shows. The
 * constructor only stores the views it is handed and passes the binding component, root and local
 * field count up to ViewDataBinding. Filling the views from the product is left to the subclass
 * that implements setAddCartProduct.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct;

public abstract class AddCartProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final SbuxImageView productImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  /**
   * Holds the value for the subclass to read when binding; nothing in this class reads it, and it
   * may be null since the setter accepts null.
   */
  public AddCartProduct addCartProduct;

  public AddCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImageView, SbuxImageView productImage,
      AppCompatTextView nameTextView, AppCompatTextView priceTextView,
      AppCompatTextView quantityTextView, AppCompatTextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.productImage = productImage;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.subtitleTextView = subtitleTextView;
  }

  public abstract void setAddCartProduct(@Nullable AddCartProduct addCartProduct);
}
