/*
 * Binds one title text and carries an ECommerceRefundDetailViewModel in mViewModel. The value is
 * set through an abstract setter and returned as stored by getViewModel, which yields null until
 * the field is assigned.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView refundTitle;

  /**
   * RefundDetailBinding2 holds an instance of this class as refundInfo. This mViewModel is
   * separate from that binding's own field.
   */
  public ECommerceRefundDetailViewModel mViewModel;

  public RefundItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView refundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundTitle = refundTitle;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel);

    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
