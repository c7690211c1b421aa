/*
 * Abstract binding that exposes fifteen views of a product selection row as final public fields: a
 * check box, two constraint layouts, three image views and nine text views. It declares no
 * variables and no setters, so it holds no binding state of its own, only view references supplied
 * by a subclass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final AppCompatTextView tvAddon;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvFail;

  @NonNull
  public final AppCompatTextView tvFailReason;

  @NonNull
  public final AppCompatTextView tvPreheat;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assignment is purely positional. Nine text views, two layouts and three image views share
   * their types, so a reordered call compiles and runs while putting widgets in the wrong fields.
   */
  public ProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, ConstraintLayout clDiscount, ConstraintLayout clRoot,
      AppCompatImageView ivDiscount, AppCompatImageView ivDown, AppCompatImageView ivItem,
      AppCompatTextView tvActivity, AppCompatTextView tvAddon, AppCompatTextView tvColor,
      AppCompatTextView tvDiscount, AppCompatTextView tvFail, AppCompatTextView tvFailReason,
      AppCompatTextView tvPreheat, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clDiscount = clDiscount;
    this.clRoot = clRoot;
    this.ivDiscount = ivDiscount;
    this.ivDown = ivDown;
    this.ivItem = ivItem;
    this.tvActivity = tvActivity;
    this.tvAddon = tvAddon;
    this.tvColor = tvColor;
    this.tvDiscount = tvDiscount;
    this.tvFail = tvFail;
    this.tvFailReason = tvFailReason;
    this.tvPreheat = tvPreheat;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
