/*
 * Binds an order product row layout: two images, a card, a tag chip group, eight text views and a
 * nested CommodityPriceBinding for an included sub-layout. All of these are final and assigned
 * once in the constructor. The order product enters through the abstract setOrderProduct, which a
 * concrete subclass implements. getOrderProduct just reads the public field mOrderProduct, which
 * this class never assigns.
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

public abstract class OrderProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * This is a binding object, not a view, so code reaches the price views one level down through
   * this object's own fields.
   */
  @NonNull
  public final CommodityPriceBinding starRedeemPrice;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCustomize;

  @NonNull
  public final AppCompatTextView subtotalView;

  @NonNull
  public final AppCompatTextView optionView;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView totalView;

  /**
   * Public and not final; it stays null until code outside this class assigns it.
   */
  public ECommerceOrderProduct mOrderProduct;

  public OrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView badgeImageView, CardView cardView,
      ChipGroup tagGroup, CommodityPriceBinding starRedeemPrice, AppCompatTextView nameView,
      AppCompatTextView tvCount, AppCompatTextView tvCustomize, AppCompatTextView subtotalView,
      AppCompatTextView optionView, AppCompatTextView noteView, AppCompatTextView tvRefund,
      AppCompatTextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.badgeImageView = badgeImageView;
    this.cardView = cardView;
    this.tagGroup = tagGroup;
    this.starRedeemPrice = starRedeemPrice;
    this.nameView = nameView;
    this.tvCount = tvCount;
    this.tvCustomize = tvCustomize;
    this.subtotalView = subtotalView;
    this.optionView = optionView;
    this.noteView = noteView;
    this.tvRefund = tvRefund;
    this.totalView = totalView;
  }

  /**
   * The annotation accepts null; what happens to the views is up to the implementing subclass.
   */
  public abstract void setOrderProduct(@Nullable ECommerceOrderProduct orderProduct);

    @Nullable
    public ECommerceOrderProduct getOrderProduct() {
        return mOrderProduct;
    }
}
