/*
 * Gathers nineteen views of a filter panel: a check box, two constraint layouts, seven images, a
 * chip group, seven texts and an EditText. The constructor sets each view once and keeps it as a
 * public final field. No variables or setters are declared, so checked state, chip selection and
 * typed text live only in these views, and callers read and write them there.
 */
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

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * tvAddon holds an AppCompatImageView, not a text view, so image calls apply to it and setText
   * does not.
   */
  @NonNull
  public final AppCompatImageView tvAddon;

  @NonNull
  public final AppCompatTextView clearText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are matched to fields only by position. Seven image views and seven
   * AppCompatTextViews each share a type. For example, exchanging iconOne and iconSix, or labelTwo
   * and labelFour, still compiles but points each field at the other view, so the order must
   * follow the field list.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView ivDiscount,
      AppCompatImageView ivDown, AppCompatImageView ivItem, AppCompatImageView iconSix,
      ChipGroup chipGroup, AppCompatTextView titleText, AppCompatImageView tvAddon,
      AppCompatTextView clearText, EditText searchInput, AppCompatTextView tvDiscount,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.ivDiscount = ivDiscount;
    this.ivDown = ivDown;
    this.ivItem = ivItem;
    this.iconSix = iconSix;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.tvAddon = tvAddon;
    this.clearText = clearText;
    this.searchInput = searchInput;
    this.tvDiscount = tvDiscount;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.tvTitle = tvTitle;
  }
}
