/*
 * Binds a coupon discount line made of a name text view and an amount text view, and inflates the
 * layout that holds them. A ProductCouponDiscountModel is kept in mCouponDiscount;
 * setCouponDiscount is left to a subclass, and getCouponDiscount returns the stored field.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel;
import com.jaldara.cn.drarovan.R;

public abstract class ConfirmProductCouponDiscountBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView nameText;

    /**
     * Null until assigned; getCouponDiscount reads it back unchanged.
     */
    public ProductCouponDiscountModel mCouponDiscount;

    public ConfirmProductCouponDiscountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView amountText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.nameText = nameText;
    }

    public abstract void setCouponDiscount(@Nullable ProductCouponDiscountModel couponDiscount);

    @Nullable
    public ProductCouponDiscountModel getCouponDiscount() {
        return mCouponDiscount;
    }

    @NonNull
    public static ConfirmProductCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout
        // resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmProductCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the coupon discount layout with the given parent and binds it
        // with component, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_drarovan_confirm_product_coupon_discount, root, attachToRoot,
            component);
    }
}
