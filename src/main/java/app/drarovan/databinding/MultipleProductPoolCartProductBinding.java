/*
 * Abstract binding for one product row in a multi-product pool cart: it holds the row's views, an
 * included stepper binding and a cart model. It inflates item_multiple_product_pool_cart_product
 * through the data binding library. Registering the stepper as a contained binding links the
 * stepper's rebinds to this row.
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
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

import app.baseui.binding.ProductBadgeBinding;

public abstract class MultipleProductPoolCartProductBinding extends ViewDataBinding {
  @NonNull
  public final CircleFrameLayout frameLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final ProductBadgeBinding productStepper;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  /**
   * Cart model the row is bound to; concrete bindings assign it in setCart.
   */
  public MultipleProductPoolCartModel mCart;

  public MultipleProductPoolCartProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleFrameLayout frameLayout, TextView countText,
      SbuxProductView productView, ProductBadgeBinding productStepper,
      AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.countText = countText;
    this.productView = productView;
    this.productStepper = productStepper;
    // Makes this binding the stepper's container, so rebind requests from the stepper are routed
    // through this row's binding instead of being scheduled on their own.
    setContainedBinding(this.productStepper);
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  public abstract void setCart(@Nullable MultipleProductPoolCartModel cart);

  @NonNull
  public static MultipleProductPoolCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleProductPoolCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps item_multiple_product_pool_cart_product to this
    // type's concrete subclass; if attachToRoot is true, the inflated row is added to root.
    return (MultipleProductPoolCartProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multiple_product_pool_cart_product, root, attachToRoot, component);
  }
}
