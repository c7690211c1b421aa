/*
 * Declares the binding for a coupon row layout with a tag label, a title and an icon. It exposes
 * those three views and two variables, a Coupon and a tint color, that a subclass applies to the
 * views. Callers get an instance from inflate, which inflates the layout and returns the binding
 * the data binding runtime maps to it. They then pass data in through setCoupon and setTintColor.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.Coupon;

public abstract class ItemGiftCardQuickUpdateTopCouponBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setCoupon and may be null. The subclass reads it during
   * executeBindings to fill the tag, title and icon.
   */
  public Coupon mCoupon;

  /**
   * Boxed so that null can mean no tint. In that case the subclass applies color 0 to the tag
   * background.
   */
  public Integer mTintColor;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  public ItemGiftCardQuickUpdateTopCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagView, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  public abstract void setTintColor(@Nullable Integer tintColor);

  @NonNull
  public static ItemGiftCardQuickUpdateTopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardQuickUpdateTopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_gift_card_quick_update_top_coupon and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_card_quick_update_top_coupon, root, attachToRoot, component);
  }
}
