/*
 * Holds the views of a refund detail card and the refund detail view model bound to them. The
 * views are a status icon, order, time and amount texts, a price row, an image, and note, footer
 * and action texts. The constructor only stores the views. The view model is set through an
 * abstract setter that a subclass implements and read through getViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding8 extends ViewDataBinding {
  @NonNull
  public final View division2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView orderIdCopy;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Despite its name, this is a CardView, not a text view.
   */
  @NonNull
  public final CardView refundOrderInfoText;

  /**
   * A LinearLayoutCompat container for the price row, not a single text.
   */
  @NonNull
  public final LinearLayoutCompat refundPrice;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Carries no nullness annotation, though its getter is nullable; it stays null until set.
   */
  public ECommerceRefundDetailViewModel mViewModel;

  /**
   * Sixteen view references are stored in parameter order. Many share AppCompatTextView, so
   * callers must keep the order exact or texts go to the wrong views.
   */
  public RefundDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      View division2, ConstraintLayout contentLayout, AppCompatImageView statusIcon,
      AppCompatTextView titleText, AppCompatTextView orderIdCopy, AppCompatTextView timeText,
      ConstraintLayout refundLayout, AppCompatTextView amountText, CardView refundOrderInfoText,
      LinearLayoutCompat refundPrice, AppCompatTextView labelText, AppCompatTextView valueText,
      AppCompatImageView imageView, AppCompatTextView noteText, AppCompatTextView footerText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.division2 = division2;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.orderIdCopy = orderIdCopy;
    this.timeText = timeText;
    this.refundLayout = refundLayout;
    this.amountText = amountText;
    this.refundOrderInfoText = refundOrderInfoText;
    this.refundPrice = refundPrice;
    this.labelText = labelText;
    this.valueText = valueText;
    this.imageView = imageView;
    this.noteText = noteText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Abstract; how the view model updates these views is up to the implementation.
   */
  public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel);

    /**
     * Returns the stored view model, which may be null.
     */
    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
