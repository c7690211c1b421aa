/*
 * Gives typed access to the views of a redeem cart layout. These are the top icons and title, the
 * dividers, a content frame, a footer with icons, a loading text with a progress bar, an
 * OrderingRedeemCartView, and subtotal, total, discount and checkout texts. It also holds a
 * ProductsViewModel variable, set through the abstract setRedeemCart that a generated subclass
 * implements. The constructor stores each view argument in its same-named field and does nothing
 * else.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.ordering.view.OrderingRedeemCartView;
import app.ordering.singleproduct.ProductsViewModel;

public abstract class OrderingRedeemCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final OrderingRedeemCartView cartView;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final View footerDivider;

  /**
   * The view model behind this layout. It stays null until the subclass implementation of
   * setRedeemCart assigns it.
   */
  public ProductsViewModel mRedeemCart;

  /**
   * The constructor takes nineteen view arguments and stores them one to one, so callers must keep
   * this order. Many of them share a type: five AppCompatImageViews, four plain Views and six
   * TextViews. A swapped pair would still compile but would bind the wrong view.
   */
  public OrderingRedeemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView backIcon, AppCompatImageView helpIcon,
      View divider, TextView titleText, View topDivider, FrameLayout contentFrame,
      LinearLayout footerLayout, AppCompatImageView removeIcon, AppCompatImageView infoIcon,
      View bottomDivider, TextView loadingText, ProgressBar progressBar,
      OrderingRedeemCartView cartView, TextView subtotalText, TextView totalText,
      TextView discountText, TextView checkoutText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.helpIcon = helpIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
    this.removeIcon = removeIcon;
    this.infoIcon = infoIcon;
    this.bottomDivider = bottomDivider;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.cartView = cartView;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.checkoutText = checkoutText;
    this.footerDivider = footerDivider;
  }

  public abstract void setRedeemCart(@Nullable ProductsViewModel redeemCart);
}
