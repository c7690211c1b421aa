/*
 * Abstract binding for item_product_list_coupon_discount, which has a title text and a subtitle
 * text. setText and setDiscount are left to a subclass, with mCouponText and mDiscountValue as
 * their backing fields. The static inflate overloads build instances through
 * ViewDataBinding.inflateInternal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class CouponDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public String mCouponText;

  /**
   * Boxed Integer, so a null value stays distinct from a discount of zero.
   */
  public Integer mDiscountValue;

  public CouponDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setDiscount(@Nullable Integer discount);

  @NonNull
  public static CouponDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overload passes the library's default component to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_list_coupon_discount under the given root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_coupon_discount, root, attachToRoot, component);
  }
}
