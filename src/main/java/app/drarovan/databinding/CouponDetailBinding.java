/*
 * Abstract binding for a coupon detail view with a ConstraintLayout, title and description texts,
 * an SbuxImageView and an icon. The CouponDetail variable lives in mCoupon, and setCoupon, which
 * decides what is shown, is left to a subclass.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.model.CouponDetail;

/**
 * A detail for coupon.
 */
public abstract class CouponDetailBinding extends ViewDataBinding {
  /**
   * This field holds the ConstraintLayout parameter, which is separate from _root, the view the
   * superclass keeps as the binding's root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SbuxImageView image;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView icon;

  public CouponDetail mCoupon;

  public CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText, SbuxImageView image, TextView descriptionText,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.image = image;
    this.descriptionText = descriptionText;
    this.icon = icon;
  }

  public abstract void setCoupon(@Nullable CouponDetail coupon);
}
