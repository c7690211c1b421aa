package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

/**
 * Holds the paid refund screen views, plus the view model and refund text they show.
 */
public abstract class ECommerceFoPaidRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Declared with the custom pill type, so the view in the layout must be that type.
   */
  @NonNull
  public final FloatingResizableActionPillCompact actionPill;

  @NonNull
  public final AppCompatTextView hintText;

  public ECommerceFoPaidRefundViewModel viewModel;

  /**
   * A plain String, not observable. Changes reach the views only through setRefundText.
   */
  public String refundText;

  public ECommerceFoPaidRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView amountText, FloatingResizableActionPillCompact actionPill,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.actionPill = actionPill;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable ECommerceFoPaidRefundViewModel viewModel);

  /**
   * Null is accepted, so bound text must handle a missing refund string.
   */
  public abstract void setRefundText(@Nullable String refundText);
}
