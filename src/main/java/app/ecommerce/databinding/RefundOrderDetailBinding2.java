/*
 * Holds the views of a refund order detail screen and the refund order detail bound to them. There
 * is a summary card with a logo, title, subtitle, price, quantity, status, time and total texts, a
 * tag chip group, and a nested binding for the refunded items. The detail is set through an
 * abstract setter that a subclass implements and read back through its getter.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail;

public abstract class RefundOrderDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * A nested binding for the refunded items section. Its views are reached through this binding
   * and not through this layout's own references.
   */
  @NonNull
  public final CommodityPriceBinding refundItemsBinding;

  /**
   * Has no nullness annotation, but getRefundOrderDetail is nullable. It is null until assigned.
   */
  public ECommerceRefundOrderDetail mRefundOrderDetail;

  public RefundOrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView summaryCard, AppCompatImageView logoImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView quantityText, AppCompatTextView statusText, AppCompatTextView timeText,
      AppCompatTextView totalText, ChipGroup tagGroup, CommodityPriceBinding refundItemsBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.summaryCard = summaryCard;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.tagGroup = tagGroup;
    this.refundItemsBinding = refundItemsBinding;
  }

  /**
   * Abstract; the implementation decides how the detail fills the summary views and the nested
   * binding.
   */
  public abstract void setRefundOrderDetail(@Nullable ECommerceRefundOrderDetail refundOrderDetail);

    /**
     * Returns the stored detail as is, which may be null.
     */
    @Nullable
    public ECommerceRefundOrderDetail getRefundOrderDetail() {
        return mRefundOrderDetail;
    }
}
