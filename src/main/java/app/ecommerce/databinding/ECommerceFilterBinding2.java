/*
 * Holds the views of a product filter layout: a check box, six image views, a ChipGroup, an
 * editable count field, several text views and a ConstraintLayout. The constructor forwards the
 * usual binding arguments to ViewDataBinding and copies each view into a final public field.
 * Callers therefore work with typed views instead of looking them up by id. No variables or
 * setters are declared, so this class binds no data of its own.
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

public abstract class ECommerceFilterBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Despite its name this field is a ChipGroup, not a RecyclerView, so its entries are child Chip
   * views.
   */
  @NonNull
  public final ChipGroup rvNew;

  @NonNull
  public final AppCompatTextView tvColor;

  /**
   * This is an EditText rather than a text view, so the count can be typed in as well as shown.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final AppCompatTextView tvCustomize;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPreheat;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The six AppCompatImageView arguments from ivAdd to ivMinus come one after another and are
   * interchangeable to the compiler. A reordered call would bind the wrong icons without any
   * error.
   */
  public ECommerceFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, AppCompatImageView ivAdd, AppCompatImageView ivArrow,
      AppCompatImageView ivDown, AppCompatImageView ivIcon, AppCompatImageView ivItem,
      AppCompatImageView ivMinus, ConstraintLayout filterLayout, ChipGroup rvNew,
      AppCompatTextView tvColor, EditText tvCount, AppCompatTextView tvCustomize,
      AppCompatTextView tvDiscount, AppCompatTextView tvPreheat, AppCompatTextView tvPrice,
      AppCompatTextView tvReminder, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivItem = ivItem;
    this.ivMinus = ivMinus;
    this.filterLayout = filterLayout;
    this.rvNew = rvNew;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.tvCustomize = tvCustomize;
    this.tvDiscount = tvDiscount;
    this.tvPreheat = tvPreheat;
    this.tvPrice = tvPrice;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
  }
}
