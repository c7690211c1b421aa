/*
 * Declares the views of a carousel commodity card: a card, a cover image, a nested price badge
 * binding and five text views. The model arrives only through the abstract setModel. getModel
 * returns whatever mModel holds, which is null until something assigns it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

/**
 * Holds one commodity card in the group carousel and the mModel it renders.
 */
public abstract class ECommerceGroupCarouselCommodityItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * A nested binding for an included layout, not a plain view, so the badge's own views are
   * reached through it.
   */
  @NonNull
  public final StringValueBinding badgePrice;

  @NonNull
  public final AppCompatTextView tvBg;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originPriceText;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Public, so a direct write bypasses setModel.
   */
  public ECommerceGroupCarouselCommodityModel mModel;

  /**
   * The five text views after the badge share one type and are matched by position only. Their
   * argument order must follow the field list.
   */
  public ECommerceGroupCarouselCommodityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView coverImage,
      StringValueBinding badgePrice, AppCompatTextView tvBg, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView originPriceText,
      AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.badgePrice = badgePrice;
    this.tvBg = tvBg;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable ECommerceGroupCarouselCommodityModel mModel);

    @Nullable
    public ECommerceGroupCarouselCommodityModel getModel() {
        return mModel;
    }
}
