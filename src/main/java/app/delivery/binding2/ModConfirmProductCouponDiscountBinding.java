/*
 * Declares the abstract binding for a coupon discount row on order confirmation. It holds a title
 * text view, a value text view and a coupon-discount field that subclasses fill through
 * setCouponDiscountInCart. The static inflate methods build an instance from the row layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

public abstract class ModConfirmProductCouponDiscountBinding extends ViewDataBinding {
  public CouponDiscountInCart mCouponDiscountInCart;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  public ModConfirmProductCouponDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setCouponDiscountInCart(@Nullable CouponDiscountInCart couponDiscountInCart);

  @NonNull
  public static ModConfirmProductCouponDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModConfirmProductCouponDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the coupon discount row layout with the given component and attaches it to root
    // only when attachToRoot is true.
    return (ModConfirmProductCouponDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_confirm_product_coupon_discount, root, attachToRoot, component);
  }
}
