/*
 * Holds the views of one refund order row and the refund order bound to it. The views are title,
 * image, number, status, time, price and count texts, and a tag chip group. The constructor keeps
 * only the views and declares no setter for the order field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;

public abstract class RefundOrderBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatImageView orderImage;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * A ChipGroup, so tags are added as Chip children rather than as text.
   */
  @NonNull
  public final ChipGroup tagGroup;

  /**
   * Public and without a setter or getter here; it is null until assigned directly.
   */
  public ECommerceRefundOrder mRefundOrder;

  public RefundOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView orderTitle, AppCompatImageView orderImage,
      AppCompatTextView orderNumberText, AppCompatTextView statusText, AppCompatTextView timeText,
      AppCompatTextView priceText, AppCompatTextView countText, ChipGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTitle = orderTitle;
    this.orderImage = orderImage;
    this.orderNumberText = orderNumberText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.tagGroup = tagGroup;
  }
}
