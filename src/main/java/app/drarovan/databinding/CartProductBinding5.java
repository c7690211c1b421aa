/*
 * Holds the seven views of a cart product row, together with the CartProduct and selection flag
 * bound to them. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view unchanged. Both setters are left to a subclass, and both
 * getters return the protected fields.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class CartProductBinding5 extends ViewDataBinding {
  @NonNull
  public final SbuxImageView productImage;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productQuantity;

  @NonNull
  public final AppCompatTextView productOptions;

  @NonNull
  public final AppCompatTextView productNote;

  @Nullable
  protected CartProduct cartProduct;

  /**
   * A boxed Boolean, so it has three states: null before any set, true and false. Unboxing a null
   * getSelected result throws NullPointerException.
   */
  @Nullable
  protected Boolean selected;

  protected CartProductBinding5(Object _bindingComponent, View _root, int _localFieldCount, SbuxImageView productImage, SbuxProductView productView, AppCompatTextView productName, AppCompatTextView productPrice, AppCompatTextView productQuantity, AppCompatTextView productOptions, AppCompatTextView productNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productView = productView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productOptions = productOptions;
    this.productNote = productNote;
  }

  /**
   * Abstract: how the product is applied is up to the subclass; getCartProduct only reads the
   * field.
   */
  public abstract void setCartProduct(@Nullable CartProduct cartProduct);

  @Nullable
  public CartProduct getCartProduct() {
    return cartProduct;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

}
