/*
 * Binds the views of a product card and carries one ECommerceProduct in mProduct. The views are
 * two cards, a container, three images, a plain TextView and six AppCompat texts. The product has
 * an abstract setter and a getter that returns the field. The views are fixed at construction,
 * while mProduct is public and may be reassigned.
 */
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

public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  /**
   * nameText is a plain TextView, not an AppCompatTextView like the other texts, so code expecting
   * the AppCompat type must not cast it.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView successImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBag;

  @NonNull
  public final AppCompatTextView lowSubPrice;

  @NonNull
  public final AppCompatTextView otherPrice;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView soldOut;

  @NonNull
  public final AppCompatTextView subPrice;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ECommerceProduct mProduct;

  /**
   * cardView2 comes before cardView and both are CardView, so swapping them compiles but exchanges
   * the two fields. The same holds for the six AppCompatTextView arguments.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView nameText, AppCompatImageView successImg, CardView cardView,
      AppCompatImageView icon, ConstraintLayout container,
      AppCompatImageView ivBag, AppCompatTextView lowSubPrice, AppCompatTextView otherPrice,
      AppCompatTextView quantityText, AppCompatTextView soldOut, AppCompatTextView subPrice,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.nameText = nameText;
    this.successImg = successImg;
    this.cardView = cardView;
    this.icon = icon;
    this.container = container;
    this.ivBag = ivBag;
    this.lowSubPrice = lowSubPrice;
    this.otherPrice = otherPrice;
    this.quantityText = quantityText;
    this.soldOut = soldOut;
    this.subPrice = subPrice;
    this.subtitleText = subtitleText;
  }

  public abstract void setProduct(@Nullable ECommerceProduct product);

    @Nullable
    public ECommerceProduct getProduct() {
        // Null until mProduct is assigned, since the field has no initializer.
        return mProduct;
    }
}
