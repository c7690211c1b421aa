package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a product row's checkbox, two layouts, three icons and nine text views, with no data
 * variables at this level.
 */
public abstract class ProductSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fifteen views are assigned purely by position. The three image views and the nine text views
   * each share a type, so a reordered argument compiles but binds the wrong view. The checkbox and
   * the two layouts differ only by type.
   */
  public ProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatImageView leftIcon, AppCompatImageView ivDown, AppCompatImageView ivItem,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView tvDiscount, AppCompatTextView countText, AppCompatTextView tagText,
      AppCompatTextView statusText, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.ivDown = ivDown;
    this.ivItem = ivItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tvDiscount = tvDiscount;
    this.countText = countText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
