/*
 * Abstract binding for one order product entry with a single product variable. It keeps references
 * to two image views, a card, an option chip group, a nested price binding and eight text views. A
 * subclass maps the layout, passes the views to the constructor and implements setProduct.
 * getProduct returns mProduct, which is null until written.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct;

public abstract class OrderProductBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView productThumbnail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup optionGroup;

  /**
   * A nested binding for an included layout; its own views and variables are reached through it
   * rather than through this class.
   */
  @NonNull
  public final CommodityPriceBinding priceBinding;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtotalText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalText;

  public ECommerceOrderProduct mProduct;

  /**
   * Eight AppCompatTextView parameters sit in a row, so a call that reorders them compiles and
   * silently binds, for example, taxText to the discount view.
   */
  public OrderProductBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, AppCompatImageView productThumbnail, CardView cardView,
      ChipGroup optionGroup, CommodityPriceBinding priceBinding,
      AppCompatTextView nameText, AppCompatTextView quantityText, AppCompatTextView priceText,
      AppCompatTextView subtotalText, AppCompatTextView discountText, AppCompatTextView taxText,
      AppCompatTextView statusText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productThumbnail = productThumbnail;
    this.cardView = cardView;
    this.optionGroup = optionGroup;
    this.priceBinding = priceBinding;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public abstract void setProduct(@Nullable ECommerceOrderProduct product);

    @Nullable
    public ECommerceOrderProduct getProduct() {
        return mProduct;
    }
}
