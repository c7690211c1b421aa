/*
 * Holds a coupon detail row's title, name, description, price and expiry texts plus an icon, with
 * a BaseComboViewModel variable. The constructor only stores the views, and filling them from the
 * model is left to the subclass implementing setCouponItemModel.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import drarovan.combo.vm.BaseComboViewModel;

public abstract class CouponItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView expiryTextView;

  /**
   * Holds the value for the subclass to bind; it may be null because the setter accepts null.
   */
  public BaseComboViewModel couponItemModel;

  public CouponItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTextView, AppCompatImageView iconImageView,
      AppCompatTextView nameTextView, AppCompatTextView descriptionTextView,
      AppCompatTextView priceTextView, AppCompatTextView expiryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.expiryTextView = expiryTextView;
  }

  public abstract void setCouponItemModel(@Nullable BaseComboViewModel couponItemModel);
}
