/*
 * Binds a refund screen layout: a terms checkbox with its row and text, a floating action pill,
 * and two included action rows. firstActionRow and secondActionRow are both RefundBinding
 * instances, one per included copy of the same sub-layout. Their inner fields share names, so code
 * tells them apart only by which row object it goes through. The view model comes in through the
 * abstract setViewModel, and getViewModel returns the public field mViewModel unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

public abstract class RefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final LinearLayoutCompat linearTerm;

  @NonNull
  public final RefundBinding firstActionRow;

  @NonNull
  public final FloatingResizableActionPillCompact refundRequestButton;

  @NonNull
  public final RefundBinding secondActionRow;

  @NonNull
  public final AppCompatTextView textTerm;

  public ECommerceRefundViewModel mViewModel;

  public RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTerm, LinearLayoutCompat linearTerm, RefundBinding firstActionRow,
      FloatingResizableActionPillCompact refundRequestButton, RefundBinding secondActionRow,
      AppCompatTextView textTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerm = cbTerm;
    this.linearTerm = linearTerm;
    this.firstActionRow = firstActionRow;
    this.refundRequestButton = refundRequestButton;
    this.secondActionRow = secondActionRow;
    this.textTerm = textTerm;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundViewModel viewModel);

    @Nullable
    public ECommerceRefundViewModel getViewModel() {
        return mViewModel;
    }
}
