package app.ecommerce.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Abstract holder for the filter panel views. It declares no variables or setters, so any state is
 * set on the views directly.
 */
public abstract class ECommerceFilterBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final AppCompatImageView priceIcon;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView resultCountText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView minPriceText;

  @NonNull
  public final AppCompatTextView maxPriceText;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Seventeen views are taken by position, and many share a type. Swapping two image views or two
   * text views still compiles, so the argument order must match this signature exactly.
   */
  public ECommerceFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView closeIcon, AppCompatImageView searchIcon,
      AppCompatImageView sortIcon, AppCompatImageView priceIcon, AppCompatImageView brandIcon,
      AppCompatImageView categoryIcon, ConstraintLayout filterLayout, ChipGroup chipGroup,
      AppCompatTextView resultCountText, EditText searchInput, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView minPriceText, AppCompatTextView maxPriceText,
      AppCompatTextView resetText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.sortIcon = sortIcon;
    this.priceIcon = priceIcon;
    this.brandIcon = brandIcon;
    this.categoryIcon = categoryIcon;
    this.filterLayout = filterLayout;
    this.chipGroup = chipGroup;
    this.resultCountText = resultCountText;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.minPriceText = minPriceText;
    this.maxPriceText = maxPriceText;
    this.resetText = resetText;
    this.confirmText = confirmText;
  }
}
