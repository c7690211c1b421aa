/*
 * Abstract binding for one refund order item with a single refund order variable. It stores
 * references to a selection checkbox, two image views, two linear layouts, a chip group, two plain
 * View holders and many text views. A subclass maps the layout, passes every view to the
 * constructor in parameter order and implements setRefundOrder. getRefundOrder returns
 * mRefundOrder, which stays null until written. No binding logic or observed fields live here.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;

public abstract class RefundOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat tvImagesLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView reasonText;

  /**
   * Held as a plain View, so code needing a specific container API has to cast it.
   */
  @NonNull
  public final View tvRefundCountLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView tvRefundReasonArrow;

  @NonNull
  public final AppCompatTextView tvRefundReasonDetail;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView tvRefundUpload;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Also a plain View; cast it before using anything beyond View methods.
   */
  @NonNull
  public final View tvRefundUploadImage;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final ChipGroup optionGroup;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView purchasePrice;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final AppCompatTextView uploadHintView;

  public ECommerceRefundOrder mRefundOrder;

  /**
   * Twenty-one views are passed positionally and most are AppCompatTextView. A subclass call that
   * swaps two text parameters compiles yet sets, for instance, priceText to the total view, so
   * keep the argument order matching this list.
   */
  public RefundOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, AppCompatImageView productImage,
      AppCompatTextView titleText, LinearLayoutCompat tvImagesLayout, AppCompatTextView dateText,
      AppCompatTextView amountText, AppCompatTextView reasonText, View tvRefundCountLayout,
      AppCompatTextView statusText, AppCompatImageView tvRefundReasonArrow, AppCompatTextView tvRefundReasonDetail,
      AppCompatTextView priceText, AppCompatTextView tvRefundUpload, AppCompatTextView totalText,
      View tvRefundUploadImage, AppCompatTextView noteText, ChipGroup optionGroup,
      AppCompatTextView actionText, AppCompatTextView purchasePrice, LinearLayoutCompat detailLayout,
      AppCompatTextView uploadHintView) {
    // _localFieldCount tells ViewDataBinding how many observed fields subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.productImage = productImage;
    this.titleText = titleText;
    this.tvImagesLayout = tvImagesLayout;
    this.dateText = dateText;
    this.amountText = amountText;
    this.reasonText = reasonText;
    this.tvRefundCountLayout = tvRefundCountLayout;
    this.statusText = statusText;
    this.tvRefundReasonArrow = tvRefundReasonArrow;
    this.tvRefundReasonDetail = tvRefundReasonDetail;
    this.priceText = priceText;
    this.tvRefundUpload = tvRefundUpload;
    this.totalText = totalText;
    this.tvRefundUploadImage = tvRefundUploadImage;
    this.noteText = noteText;
    this.optionGroup = optionGroup;
    this.actionText = actionText;
    this.purchasePrice = purchasePrice;
    this.detailLayout = detailLayout;
    this.uploadHintView = uploadHintView;
  }

  public abstract void setRefundOrder(@Nullable ECommerceRefundOrder refundOrder);

    @Nullable
    public ECommerceRefundOrder getRefundOrder() {
        return mRefundOrder;
    }
}
