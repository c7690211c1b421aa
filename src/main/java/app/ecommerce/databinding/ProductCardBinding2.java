/*
 * Abstract holder for a product card layout with ten views: a card, its container, icon and badge
 * images, and six text views for title, subtitle, price, quantity, status and date. It declares no
 * variables or setters, so callers or subclasses write any data straight into these views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * The six text views share one type and are matched only by position. A subclass must pass them
   * in declared order, title through date; a swap compiles but shows each value in the wrong view.
   */
  public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout container, AppCompatImageView iconView,
      AppCompatImageView badgeView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView statusText,
      AppCompatTextView dateText) {
    // The @NonNull annotations are not checked here; a null argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.dateText = dateText;
  }
}
