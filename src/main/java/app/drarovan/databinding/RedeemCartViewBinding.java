/*
 * Holds the views of a redeem cart layout as final fields with no bindable variables, so callers
 * drive each view directly. The views include the order bag and badge, the price, summary and
 * total texts, a notification banner with a close icon, a product list with its container,
 * background images and cards, and several plain Views. Two static inflate methods build it from
 * platformui_redeem_cart_view. The three-argument one supplies DataBindingUtil's default component
 * and delegates to the four-argument one, which passes the component through to inflateInternal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class RedeemCartViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView add_to_order;

  @NonNull
  public final CardView add_to_order_cardview;

  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView backgroundAnimationImageView;

  @NonNull
  public final MaterialCardView backgroundCardView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final View cart_bottom_baseline;

  @NonNull
  public final TextView cart_clear;

  @NonNull
  public final View cart_top_baseline;

  @NonNull
  public final ImageView order_bag;

  @NonNull
  public final TextView order_cart_badge;

  @NonNull
  public final FrameLayout order_cart_container;

  @NonNull
  public final TextView order_notification;

  @NonNull
  public final ImageView order_notification_close;

  @NonNull
  public final FrameLayout order_notification_container;

  @NonNull
  public final TextView order_price;

  @NonNull
  public final TextView order_summary;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout popup_icons;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final RecyclerView product_list;

  @NonNull
  public final ConstraintLayout product_list_container;

  @NonNull
  public final View transparent_background;

  /**
   * All 23 arguments are stored positionally in the same-named fields. Seven of them are
   * TextViews, and several are ImageViews or plain Views, so a caller that swaps two of the same
   * type compiles but wires the wrong view.
   */
  protected RedeemCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add_to_order, CardView add_to_order_cardview, View anchor, AppCompatImageView backgroundAnimationImageView, MaterialCardView backgroundCardView, AppCompatImageView backgroundImageView, View cart_bottom_baseline, TextView cart_clear, View cart_top_baseline, ImageView order_bag, TextView order_cart_badge, FrameLayout order_cart_container, TextView order_notification, ImageView order_notification_close, FrameLayout order_notification_container, TextView order_price, TextView order_summary, TextView totalText, ConstraintLayout popup_icons, AppCompatImageView productImageView, RecyclerView product_list, ConstraintLayout product_list_container, View transparent_background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add_to_order = add_to_order;
    this.add_to_order_cardview = add_to_order_cardview;
    this.anchor = anchor;
    this.backgroundAnimationImageView = backgroundAnimationImageView;
    this.backgroundCardView = backgroundCardView;
    this.backgroundImageView = backgroundImageView;
    this.cart_bottom_baseline = cart_bottom_baseline;
    this.cart_clear = cart_clear;
    this.cart_top_baseline = cart_top_baseline;
    this.order_bag = order_bag;
    this.order_cart_badge = order_cart_badge;
    this.order_cart_container = order_cart_container;
    this.order_notification = order_notification;
    this.order_notification_close = order_notification_close;
    this.order_notification_container = order_notification_container;
    this.order_price = order_price;
    this.order_summary = order_summary;
    this.totalText = totalText;
    this.popup_icons = popup_icons;
    this.productImageView = productImageView;
    this.product_list = product_list;
    this.product_list_container = product_list_container;
    this.transparent_background = transparent_background;
  }

  @NonNull
  public static RedeemCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and a null root with false gives a detached view. The component comes from
    // DataBindingUtil.setDefaultComponent, or is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result as this type, so no cast
    // is written. A layout that mapped to another binding type would still fail here with
    // ClassCastException.
    return ViewDataBinding.<RedeemCartViewBinding>inflateInternal(inflater, com.jaldara.cn.drarovan.R.layout.platformui_redeem_cart_view, root, attachToRoot, component);
  }
}
