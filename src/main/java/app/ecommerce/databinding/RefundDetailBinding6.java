/*
 * Binds a refund detail header to five variables: a refund reason, a refund note, two nullable
 * Boolean button switches and an ECommerceRefundDetailViewModel. The header has back and share
 * icons plus title, subtitle, status and price texts. Each variable has an abstract setter that
 * subclasses implement and a getter that returns the matching public field unchanged. All five
 * fields start as null.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView priceText;

  public String mRefundReason;

  /**
   * This is a boxed Boolean, so it has three states: true, false and null, and null is its
   * starting value. Unboxing it while it is null throws a NullPointerException.
   */
  public Boolean mShowRefundButton;

  /**
   * Same rule as mShowRefundButton: null is a separate state from false.
   */
  public Boolean mShowCancelButton;

  public String mRefundNote;

  public ECommerceRefundDetailViewModel mRefundDetailViewModel;

  /**
   * backIcon and shareIcon share a type, as do the four text views, so the arguments must follow
   * this parameter order.
   */
  public RefundDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  public abstract void setRefundReason(@Nullable String mRefundReason);

  /**
   * Takes the boxed Boolean, so callers can pass null as well as true or false.
   */
  public abstract void setShowRefundButton(@Nullable Boolean mShowRefundButton);

  public abstract void setShowCancelButton(@Nullable Boolean mShowCancelButton);

  public abstract void setRefundNote(@Nullable String mRefundNote);

  public abstract void setRefundDetailViewModel(
      @Nullable ECommerceRefundDetailViewModel mRefundDetailViewModel);

    @Nullable
    public String getRefundReason() {
        return mRefundReason;
    }

    @Nullable
    public Boolean getShowRefundButton() {
        return mShowRefundButton;
    }

    @Nullable
    public Boolean getShowCancelButton() {
        return mShowCancelButton;
    }

    @Nullable
    public String getRefundNote() {
        return mRefundNote;
    }

    @Nullable
    public ECommerceRefundDetailViewModel getRefundDetailViewModel() {
        return mRefundDetailViewModel;
    }
}
