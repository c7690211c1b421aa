/*
 * Binds the views of a refund detail screen. Besides layouts, texts and buttons, it has six fields
 * typed with other classes, one of them RefundItemBinding2, which extends ViewDataBinding. It
 * holds one ECommerceRefundDetailViewModel in mViewModel behind an abstract setter.
 * RefundItemBinding2 declares its own mViewModel of the same type, and nothing in this class
 * copies the value into refundInfo.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;
import com.jaldara.cn.ecommerce.widget.HorizontalFlowLayout;

public abstract class RefundDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final RefundDetailBinding4 toolbar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayout chatOnline;

  @NonNull
  public final HorizontalFlowLayout flowLayout;

  @NonNull
  public final RefundDetailBinding11 summary;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final FloatingResizableActionPillCompact primaryButton;

  @NonNull
  public final FloatingResizableActionPillCompact secondaryButton;

  @NonNull
  public final RefundDetailBinding13 buttons;

  @NonNull
  public final RefundItemBinding2 refundInfo;

  @NonNull
  public final RefundOrderDetailBaseBinding address;

  @NonNull
  public final RefundDetailBinding8 orderSummary;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * space is typed only as View, so only base View calls apply to it without a cast.
   */
  @NonNull
  public final View space;

  public ECommerceRefundDetailViewModel mViewModel;

  /**
   * Fourteen view arguments follow the base ones by position. primaryButton and secondaryButton
   * share a type, so exchanging them compiles but swaps the two buttons.
   */
  public RefundDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RefundDetailBinding4 toolbar, LinearLayoutCompat bottomLayout, LinearLayout chatOnline,
      HorizontalFlowLayout flowLayout, RefundDetailBinding11 summary,
      AppCompatTextView emptyText, FloatingResizableActionPillCompact primaryButton,
      FloatingResizableActionPillCompact secondaryButton, RefundDetailBinding13 buttons,
      RefundItemBinding2 refundInfo, RefundOrderDetailBaseBinding address, RefundDetailBinding8 orderSummary,
      FrameLayout loadingContainer, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.chatOnline = chatOnline;
    this.flowLayout = flowLayout;
    this.summary = summary;
    this.emptyText = emptyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttons = buttons;
    this.refundInfo = refundInfo;
    this.address = address;
    this.orderSummary = orderSummary;
    this.loadingContainer = loadingContainer;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel);

    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        // Null until mViewModel is assigned, since the field has no initializer.
        return mViewModel;
    }
}
