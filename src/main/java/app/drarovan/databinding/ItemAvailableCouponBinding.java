/*
 * Typed binding for one available-coupon list item. Inflating the fixed item layout yields the
 * view references held in the final fields. The two abstract setters hand a coupon and a view
 * model to the implementing subclass, which decides how they reach those views. A caller inflates,
 * optionally inside a parent, and then calls setCoupon and setViewModel for the row it shows.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon;

import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;

public abstract class ItemAvailableCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final NoToggleCheckBox selectCheckBox;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Public and mutable, unlike the view fields; the constructor never sets it, so it stays null
   * until something assigns it.
   */
  public AvailableCoupon coupon;

  /**
   * Also left null by the constructor; nothing shown here writes it except through the abstract
   * setter's implementation.
   */
  public SrKitCouponsBaseViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order. Each view is assigned to the
   * field of the same name, so keep parameters and assignments paired when editing.
   */
  public ItemAvailableCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, NoToggleCheckBox selectCheckBox, AppCompatImageView expandIcon,
      AppCompatImageView infoIcon, AppCompatImageView removeIcon, SbuxDivider divider,
      AppCompatTextView expiryText, AppCompatTextView priceText, AppCompatTextView statusText,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.selectCheckBox = selectCheckBox;
    this.expandIcon = expandIcon;
    this.infoIcon = infoIcon;
    this.removeIcon = removeIcon;
    this.divider = divider;
    this.expiryText = expiryText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as for LayoutInflater, so a
    // list adapter would normally pass its parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same fixed item layout resource.
    return inflateInternal(inflater, R.layout.drarovan_item_srkit_available_coupon, root, attachToRoot, component);
  }

  /**
   * Abstract: the implementing subclass decides how a null coupon is shown.
   */
  public abstract void setCoupon(@Nullable AvailableCoupon coupon);

  public abstract void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel);
}
