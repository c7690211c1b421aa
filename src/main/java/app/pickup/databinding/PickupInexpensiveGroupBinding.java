/*
 * Binds the inexpensive-group product item of the confirm-order screen. The item has a product
 * card with image, name, price and discount texts, a discount header, and two price blocks that
 * are themselves included bindings. It carries up to three cart products and a discount model as
 * variables, each with an abstract setter. inflate creates the layout and returns it cast to this
 * type.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.ProductDiscountBinding;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

public abstract class PickupInexpensiveGroupBinding extends ViewDataBinding {
  @NonNull
  public final ProductDiscountBinding productHeader;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * priceBlockOne and priceBlockTwo share one binding type, so they are told apart only by the
   * order in which the constructor receives them.
   */
  @NonNull
  public final PickupCartProductBinding3 priceBlockOne;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final PickupCartProductBinding3 priceBlockTwo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  /**
   * The three product slots and the discount model all start null, and nothing in this class reads
   * or writes them.
   */
  public PickupProductInCart mFirstProduct;

  public PickupProductInCart mSecondProduct;

  public PickupProductInCart mThirdProduct;

  public ProductDiscountModel mDiscountModel;

  public PickupInexpensiveGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductDiscountBinding productHeader, AppCompatImageView productImage,
      PickupCartProductBinding3 priceBlockOne, CardView productCard, TextView productName,
      PickupCartProductBinding3 priceBlockTwo, TextView priceText, TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productHeader = productHeader;
    // The header and both price blocks are registered as contained bindings, so the runtime ties
    // each included layout to this binding.
    setContainedBinding(this.productHeader);
    this.productImage = productImage;
    this.priceBlockOne = priceBlockOne;
    setContainedBinding(this.priceBlockOne);
    this.productCard = productCard;
    this.productName = productName;
    this.priceBlockTwo = priceBlockTwo;
    setContainedBinding(this.priceBlockTwo);
    this.priceText = priceText;
    this.discountText = discountText;
  }

  public abstract void setFirstProduct(@Nullable PickupProductInCart firstProduct);

  public abstract void setSecondProduct(@Nullable PickupProductInCart secondProduct);

  public abstract void setThirdProduct(@Nullable PickupProductInCart thirdProduct);

  public abstract void setDiscountModel(@Nullable ProductDiscountModel discountModel);

  @NonNull
  public static PickupInexpensiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupInexpensiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the inexpensive group item layout. The result is cast, so the layout id must map to
    // this binding type.
    return (PickupInexpensiveGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mop_confirm_product_inexpensive_group, root, attachToRoot, component);
  }
}
