/*
 * Holds one text view and two bindable variables for a coupon view: a product-offering coupon and
 * a coupon view model. The setters are abstract and left to a subclass. Each getter returns its
 * public field, mProductOffering or mViewModel, as it stands, and gives null until a value is
 * stored there.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

public abstract class CouponBinding2 extends ViewDataBinding {
    /**
     * Public and non-final, so a value can be written here without going through
     * setProductOffering, and getProductOffering will return it.
     */
    public ECommerceCouponProductOfferingAllCoupon mProductOffering;
    public ECommerceCouponViewModel mViewModel;
    @NonNull
    public final AppCompatTextView textView;
    public CouponBinding2(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public abstract void setProductOffering(@Nullable ECommerceCouponProductOfferingAllCoupon mProductOffering);
    public abstract void setViewModel(@Nullable ECommerceCouponViewModel mViewModel);

    @Nullable
    public ECommerceCouponProductOfferingAllCoupon getProductOffering() {
        return mProductOffering;
    }

    @Nullable
    public ECommerceCouponViewModel getViewModel() {
        return mViewModel;
    }
}
