/*
 * Abstract holder for a product detail layout: a root ConstraintLayout, two images, a RecyclerView
 * and seven text views for title, subtitle, price, description, action, status and footer. It has
 * no bound variables, so it only gives typed access to views a subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductDetailBinding5 extends ViewDataBinding {
  /**
   * This root field is one of the passed views, separate from the _root handed to the base
   * constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Seven AppCompatTextView parameters, and the two images, are told apart only by position. Pass
   * them in declared order, from iconView to footerText.
   */
  public ProductDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView iconView, AppCompatImageView imageView,
      RecyclerView recycler, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView descriptionText, AppCompatTextView actionText,
      AppCompatTextView statusText, AppCompatTextView footerText) {
    // @NonNull is not enforced here; null arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconView = iconView;
    this.imageView = imageView;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
