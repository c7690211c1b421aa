/*
 * Binding for the item_drarovan_discount_star row, exposing an icon, a star count text and
 * discount name and value texts, and holding one DiscountData variable.
 * DrarovanDiscountStarBindingImpl implements the setter and fills only the name and value from the
 * model; the icon and star count are found by id but are not bound. Inflation goes through
 * inflateInternal with the chosen component.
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

import app.cache.adapter.DiscountData;

import com.jaldara.cn.drarovan.R;

public abstract class DrarovanDiscountStarBinding extends ViewDataBinding {
  public DiscountData mDiscountModel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvStarNum;

  @NonNull
  public final AppCompatTextView tvDiscountName;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

  /**
   * The view parameters line up with the binding slots used in the Impl constructor: icon 4, star
   * count 3, name 1, value 2.
   */
  public DrarovanDiscountStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView tvStarNum, AppCompatTextView tvDiscountName,
      AppCompatTextView tvDiscountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvStarNum = tvStarNum;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountValue = tvDiscountValue;
  }

  public abstract void setDiscountModel(@Nullable DiscountData discountModel);

  @NonNull
  public static DrarovanDiscountStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_drarovan_discount_star with the default component. For list rows pass
    // attachToRoot false and let the adapter attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrarovanDiscountStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout's generated binding is this type or a subclass, which
    // DrarovanDiscountStarBindingImpl is.
    return (DrarovanDiscountStarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drarovan_discount_star, root, attachToRoot, component);
  }
}
