/*
 * Declares the views of one ordered-product row: an image inside a card, a chip group, a nested
 * price binding, and text views for title, color, count, price and refund. The product variable
 * arrives through the abstract setProduct and is read back by getProduct.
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

/**
 * Holds the views of one order mProduct row and the mProduct bound to it.
 */
public abstract class ECommerceOrderProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final CardView ivItem;

  @NonNull
  public final ChipGroup rvNew;

  /**
   * A nested binding for an included price layout, so its own views are reached through it.
   */
  @NonNull
  public final CommodityPriceBinding priceLayout;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ECommerceOrderProduct mProduct;

  /**
   * Nine views are matched by position. Five of them are text views of one type, so a swap among
   * those compiles but binds the wrong view.
   */
  public ECommerceOrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, CardView ivItem, ChipGroup rvNew,
      CommodityPriceBinding priceLayout, AppCompatTextView tvColor,
      AppCompatTextView tvCount, AppCompatTextView priceText, AppCompatTextView tvRefund,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivItem = ivItem;
    this.rvNew = rvNew;
    this.priceLayout = priceLayout;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.priceText = priceText;
    this.tvRefund = tvRefund;
    this.tvTitle = tvTitle;
  }

  public abstract void setProduct(@Nullable ECommerceOrderProduct mProduct);

    /**
     * Null until a product is assigned.
     */
    @Nullable
    public ECommerceOrderProduct getProduct() {
        return mProduct;
    }
}
