/*
 * Abstract holder for a refund layout with an icon and a title. It is bound to one nullable refund
 * view model whose setter a concrete subclass supplies, and getViewModel returns the stored field
 * as is.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

public abstract class RefundBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until a setViewModel implementation or other code assigns it.
   */
  public ECommerceRefundViewModel mViewModel;

  public RefundBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundViewModel viewModel);

    @Nullable
    public ECommerceRefundViewModel getViewModel() {
        return mViewModel;
    }
}
