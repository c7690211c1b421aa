/*
 * Binds one normal product row in a grouped cart menu: a thumbnail in a circle frame, a quantity
 * label, a product view, name, price, option, subtitle and detail texts, plus two included
 * bindings for a badge and a price line. The row's data arrives through setProduct, which a
 * concrete subclass implements, and inflate builds the view tree from
 * mop_item_group_menu_cart_product_normal.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.databinding.IconTextBinding2;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public abstract class MopItemGroupMenuCartProductNormalBinding extends ViewDataBinding {

  /**
   * The cart entry this row shows; it is meant to be set through setProduct rather than assigned
   * directly.
   */
  public PickupProductInCart product;

  @NonNull
  public final CircleFrameLayout imageContainer;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final ProductBadgeBinding productInfo;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView optionView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final IconTextBinding2 productPriceInfo;

  public MopItemGroupMenuCartProductNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleFrameLayout imageContainer, TextView quantityView,
      SbuxProductView productView, AppCompatImageView thumbnailView, ProductBadgeBinding productInfo,
      AppCompatTextView nameView, AppCompatTextView priceView,
      AppCompatTextView optionView, AppCompatTextView subtitleView,
      AppCompatTextView detailView, IconTextBinding2 productPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.quantityView = quantityView;
    this.productView = productView;
    this.thumbnailView = thumbnailView;
    this.productInfo = productInfo;
    // Registers the included badge binding as a child of this one, so the child's rebind requests
    // go through this binding; it must come after the field is assigned because the field is its
    // argument.
    setContainedBinding(this.productInfo);
    this.nameView = nameView;
    this.priceView = priceView;
    this.optionView = optionView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.productPriceInfo = productPriceInfo;
    // Same registration for the included price-info binding.
    setContainedBinding(this.productPriceInfo);
  }

  @NonNull
  public static MopItemGroupMenuCartProductNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MopItemGroupMenuCartProductNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the four-argument form so the component passed by the caller reaches the nested
    // bindings too.
    return ViewDataBinding.<MopItemGroupMenuCartProductNormalBinding>inflateInternal(inflater, R.layout.mop_item_group_menu_cart_product_normal, root, attachToRoot, component);
  }

  /**
   * Null is allowed and clears the row's product.
   */
  public abstract void setProduct(@Nullable PickupProductInCart product);
}
