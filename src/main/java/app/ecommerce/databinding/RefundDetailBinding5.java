/*
 * Abstract base holding a divider and six text views handed in by a subclass, plus one
 * refund-detail view model whose setter the subclass implements.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView timeText;

  public ECommerceRefundDetailViewModel mViewModel;

  /**
   * The six AppCompatTextView parameters share one type. A caller that reorders them still
   * compiles but fills titleText, priceText and the rest with the wrong views.
   */
  public RefundDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView statusText, AppCompatTextView reasonText, AppCompatTextView amountText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.reasonText = reasonText;
    this.amountText = amountText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel mViewModel);

    /**
     * Returns the stored field as is, and it is null until a subclass setter assigns it.
     */
    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
