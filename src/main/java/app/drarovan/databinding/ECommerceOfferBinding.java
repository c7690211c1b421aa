/*
 * An abstract binding for the platformui_redeem_cart_view layout that keeps final references to
 * its views: text fields, dividers, image views, two card containers, two ConstraintLayouts and a
 * RecyclerView. A subclass supplies every view through the constructor. Callers get an instance
 * from inflate, which inflates the layout and casts the binding created for it. No variables or
 * binding logic are declared here.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.drarovan.R;

/**
 * Abstract because setting variables and executing bindings are left to the subclass for this
 * layout.
 */
public abstract class ECommerceOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View footerDivider;

  /**
   * Each argument is stored in the field of the same name, so views of the same type passed in
   * swapped positions would compile and end up in the wrong fields. _localFieldCount sets how many
   * observable slots ViewDataBinding reserves.
   */
  public ECommerceOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardView, View topDivider, AppCompatImageView iconImage,
      MaterialCardView materialCard, AppCompatImageView checkIcon, View bottomDivider,
      TextView subtitleText, View dividerLine, ImageView thumbnail, TextView priceText,
      FrameLayout thumbnailFrame, TextView quantityText, ImageView badgeImage,
      FrameLayout badgeFrame, TextView nameText, TextView countText, TextView totalText,
      ConstraintLayout contentLayout, AppCompatImageView closeIcon, RecyclerView cartList,
      ConstraintLayout footerLayout, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.topDivider = topDivider;
    this.iconImage = iconImage;
    this.materialCard = materialCard;
    this.checkIcon = checkIcon;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.dividerLine = dividerLine;
    this.thumbnail = thumbnail;
    this.priceText = priceText;
    this.thumbnailFrame = thumbnailFrame;
    this.quantityText = quantityText;
    this.badgeImage = badgeImage;
    this.badgeFrame = badgeFrame;
    this.nameText = nameText;
    this.countText = countText;
    this.totalText = totalText;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.cartList = cartList;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ECommerceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is the parent for inflation and receives the view only when attachToRoot is true. The
   * cast throws ClassCastException if the binding created for this layout is not an
   * ECommerceOfferBinding.
   */
  @Deprecated
  @NonNull
  public static ECommerceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ECommerceOfferBinding)inflateInternal(inflater, R.layout.platformui_redeem_cart_view, root, attachToRoot, bindingComponent));
  }
}
