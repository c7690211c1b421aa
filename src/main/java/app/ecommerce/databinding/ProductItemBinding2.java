package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;

/**
 * Abstract holder for a single mProduct card. The subclass implements setProduct.
 */
public abstract class ProductItemBinding2 extends ViewDataBinding {
  /**
   * Holds the views of one product card, fourteen references in all: a CardView and a
   * ConstraintLayout top view, three image views, a divider, seven text views and the binding of
   * an included price layout. The constructor passes the binding component, root and local field
   * count to ViewDataBinding and stores these references. The product arrives through the abstract
   * setProduct and is read back with getProduct.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  /**
   * This is a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView stockText;

  @NonNull
  public final AppCompatTextView purchasePriceUnit;

  @NonNull
  public final AppCompatTextView soldOut;

  /**
   * This is the binding object of an included CommodityPriceBinding layout, so that layout's own
   * views are reached through it rather than as fields here.
   */
  @NonNull
  public final CommodityPriceBinding infoLayout;

  @NonNull
  public final AppCompatTextView subPrice;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Null until assigned; getProduct returns whatever this field holds.
   */
  public ECommerceProduct mProduct;

  /**
   * Many arguments share the AppCompatTextView or AppCompatImageView type, so only the position in
   * this list decides which view lands in which field.
   */
  public ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageView, View divider,
      AppCompatImageView favoriteIcon, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatImageView badgeIcon, TextView stockText,
      AppCompatTextView purchasePriceUnit, AppCompatTextView soldOut, CommodityPriceBinding infoLayout,
      AppCompatTextView subPrice, ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.badgeIcon = badgeIcon;
    this.stockText = stockText;
    this.purchasePriceUnit = purchasePriceUnit;
    this.soldOut = soldOut;
    this.infoLayout = infoLayout;
    this.subPrice = subPrice;
    this.topView = topView;
  }

  public abstract void setProduct(@Nullable ECommerceProduct mProduct);

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }
}
