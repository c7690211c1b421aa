package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with views only and no bindable variable, so there is no setter. Content has to
 * be written to the exposed views directly.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
  /**
   * Nine of the twelve arguments are AppCompatTextView or ConstraintLayout, so a reordered call
   * still compiles. Keep this order in step with every caller.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ConstraintLayout header, AppCompatImageView banner,
      ConstraintLayout bodyLayout, View divider, ConstraintLayout footerLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatTextView tagText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.header = header;
    this.banner = banner;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.tagText = tagText;
    this.actionText = actionText;
  }

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView actionText;
}
