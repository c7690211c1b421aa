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
 * Holds the views of one order product row and the product bound to it.
 */
public abstract class ECommerceOrderProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * Nested binding for an included layout. The views inside it are not fields of this class.
   */
  @NonNull
  public final ECommerceBottomBarBinding priceLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * May be null. It is assigned through setProduct, which subclasses implement.
   */
  public ECommerceOrderProduct product;

  /**
   * The five text views share one type, so argument order alone decides which field receives which
   * view.
   */
  public ECommerceOrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, CardView productCard, ChipGroup tagGroup,
      ECommerceBottomBarBinding priceLayout, AppCompatTextView nameText,
      AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView stockText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productCard = productCard;
    this.tagGroup = tagGroup;
    this.priceLayout = priceLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.countText = countText;
  }

  public abstract void setProduct(@Nullable ECommerceOrderProduct product);
}
