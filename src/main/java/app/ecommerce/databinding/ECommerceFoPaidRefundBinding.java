/*
 * Declares the views and variables of a refund layout: a currency symbol, an amount, a subtitle, a
 * hint and a request button. Subclasses take the view model and the refund text through the
 * abstract setters. The getters return the public fields as they currently stand.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public abstract class ECommerceFoPaidRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cnySymbol;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView refundAmount;

  @NonNull
  public final FloatingResizableActionPillCompact refundRequestButton;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Public and mutable. Writing it directly does not go through setViewModel, and getViewModel
   * returns whatever was last written.
   */
  public ECommerceFoPaidRefundViewModel mViewModel;

  public String mRefundText;

  /**
   * Views are assigned by position. Four text views share one type, so swapped arguments would
   * compile but attach the wrong view to a field.
   */
  public ECommerceFoPaidRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cnySymbol, AppCompatTextView subtitleText,
      AppCompatTextView refundAmount, FloatingResizableActionPillCompact refundRequestButton,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnySymbol = cnySymbol;
    this.subtitleText = subtitleText;
    this.refundAmount = refundAmount;
    this.refundRequestButton = refundRequestButton;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable ECommerceFoPaidRefundViewModel mViewModel);

  /**
   * Null is accepted, so bound expressions must cope with a missing refund text.
   */
  public abstract void setRefundText(@Nullable String mRefundText);

    @Nullable
    public ECommerceFoPaidRefundViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getRefundText() {
        return mRefundText;
    }
}
