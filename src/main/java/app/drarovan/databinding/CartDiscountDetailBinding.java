/*
 * Binding for the drarovan_item_cart_discount_detail layout, exposing title, value and unit text
 * views and two string variables, discount title and price, whose abstract setters a generated
 * subclass implements. Callers normally use the three-argument inflate, which forwards to the
 * four-argument form with the default component, and that form casts the result of inflateInternal
 * to this type.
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

public abstract class CartDiscountDetailBinding extends ViewDataBinding {
  public String mDiscountTitle;

  public String mDiscountPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only stores the three views the subclass has already found; no text is set here, so the views
   * show layout defaults until the variables are bound.
   */
  public CartDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
  }

  public abstract void setDiscountTitle(@Nullable String discountTitle);

  public abstract void setDiscountPrice(@Nullable String discountPrice);

  @NonNull
  public static CartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates drarovan_item_cart_discount_detail with the default component. For list rows pass
    // attachToRoot false and let the adapter attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works only if the layout's binding class is this type or a subclass; otherwise a
    // ClassCastException is thrown.
    return (CartDiscountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_cart_discount_detail, root, attachToRoot, component);
  }
}
