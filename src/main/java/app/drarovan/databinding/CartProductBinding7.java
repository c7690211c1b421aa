/*
 * Holds typed references to the views of a cart product row, among them two RecyclerViews for
 * options and coupons, and an included DraroVanBannerBinding named stepperBinding. The constructor
 * stores every view it receives and registers the included binding as a child of this one. A
 * subclass implements setCartProduct to fill the views from a CartProduct, and the cartProduct
 * field holds that value.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public abstract class CartProductBinding7 extends ViewDataBinding {
  @NonNull
  public final CircleFrameLayout circleLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final SbuxProductView productView;

  /**
   * This is the binding of an included layout rather than a single view, so its views are reached
   * through it.
   */
  @NonNull
  public final DraroVanBannerBinding stepperBinding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView originalPriceTextView;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView tagTextView;

  @NonNull
  public final RecyclerView couponRecyclerView;

  /**
   * Holds the value for the subclass to read during binding; it may be null because setCartProduct
   * accepts null.
   */
  public CartProduct cartProduct;

  public CartProductBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CircleFrameLayout circleLayout, AppCompatTextView nameTextView, SbuxProductView productView,
      DraroVanBannerBinding stepperBinding, CardView cardView, RecyclerView optionsRecyclerView,
      AppCompatTextView priceTextView, AppCompatTextView originalPriceTextView,
      AppCompatTextView discountTextView, AppCompatTextView quantityTextView,
      AppCompatTextView subtitleTextView, AppCompatTextView tagTextView,
      RecyclerView couponRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLayout = circleLayout;
    this.nameTextView = nameTextView;
    this.productView = productView;
    this.stepperBinding = stepperBinding;
    // Links the included binding to this one so that its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(stepperBinding);
    this.cardView = cardView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.priceTextView = priceTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.discountTextView = discountTextView;
    this.quantityTextView = quantityTextView;
    this.subtitleTextView = subtitleTextView;
    this.tagTextView = tagTextView;
    this.couponRecyclerView = couponRecyclerView;
  }

  public abstract void setCartProduct(@Nullable CartProduct cartProduct);
}
