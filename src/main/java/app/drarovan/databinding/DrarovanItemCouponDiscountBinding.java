/*
 * Abstract binding for a coupon discount row with two text views and one CouponDiscountInCart
 * variable behind an abstract setter. Its inflate methods load
 * R.layout.drarovan_item_coupon_discount with the default or a given binding component.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

public abstract class DrarovanItemCouponDiscountBinding extends ViewDataBinding {
  /**
   * discountName and discountValue share a type, so swapping the two arguments would compile but
   * show each text in the other view.
   */
  public DrarovanItemCouponDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView discountName,
      androidx.appcompat.widget.AppCompatTextView discountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountName = discountName;
    this.discountValue = discountValue;
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountValue;
  public abstract void setCouponDiscount(@Nullable CouponDiscountInCart CouponDiscount);
  /**
   * Public and never assigned in this class, so it stays null unless the setter's implementation
   * or another caller stores a value.
   */
  public CouponDiscountInCart mCouponDiscount;
  @NonNull
  public static DrarovanItemCouponDiscountBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DrarovanItemCouponDiscountBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DrarovanItemCouponDiscountBinding)inflateInternal(inflater, R.layout.drarovan_item_coupon_discount, root, attachToRoot, bindingComponent);
  }
}
