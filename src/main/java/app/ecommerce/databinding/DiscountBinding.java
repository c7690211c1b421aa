/*
 * Binds two text views and carries one ECommerceCouponProductOfferingDiscount in the public field
 * mDiscount, which getDiscount reads back. The setter is abstract, so a concrete subclass decides
 * how a discount reaches the views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount;

public abstract class DiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  public ECommerceCouponProductOfferingDiscount mDiscount;

  public DiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setDiscount(@Nullable ECommerceCouponProductOfferingDiscount discount);

    @Nullable
    public ECommerceCouponProductOfferingDiscount getDiscount() {
        // Returns the field as it stands. It is null until assigned, since mDiscount has no
        // initializer.
        return mDiscount;
    }
}
