/*
 * Binds a used-coupon row (an icon, a code text and a value text) to a UsedCouponInfo that the
 * subclass receives through setUsedCoupon. There is no inflate helper, so the binding must be
 * created by the caller from an inflated view.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;

public abstract class UsedCouponBinding extends ViewDataBinding {
  /**
   * Null until setUsedCoupon is called. The annotation on the setter allows clearing it back to
   * null.
   */
  public UsedCouponInfo mUsedCoupon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * codeText and valueText share a type, so their argument order must match the intended views.
   */
  public UsedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView codeText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.codeText = codeText;
    this.valueText = valueText;
  }

  public abstract void setUsedCoupon(@Nullable UsedCouponInfo usedCoupon);
}
