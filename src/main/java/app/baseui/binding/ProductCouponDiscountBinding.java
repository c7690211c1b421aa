/*
 * Declares the two text views and the coupon-discount model field of the coupon-discount item
 * layout. It also provides static factories that inflate
 * R.layout.baseui_item_product_coupon_discount through ViewDataBinding.inflateInternal. A subclass
 * supplies the located views to the constructor and implements setCouponDiscount.
 * getCouponDiscount returns whatever is currently in mCouponDiscount.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel;

public abstract class ProductCouponDiscountBinding extends ViewDataBinding {
    /**
     * Starts as null; ProductCouponDiscountBindingImpl writes it in setCouponDiscount and reads it
     * in executeBindings.
     */
    public ProductCouponDiscountModel mCouponDiscount;
    @NonNull
    public final TextView discountAmountText;
    @NonNull
    public final TextView couponNameText;

    public ProductCouponDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView discountAmountText
        , TextView couponNameText
    ) {
        // Both views are stored as given; the @NonNull final fields mean neither may be null.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountAmountText = discountAmountText;
        this.couponNameText = couponNameText;
    }
    public abstract void setCouponDiscount(@Nullable com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel couponDiscount);

    @Nullable
    public ProductCouponDiscountModel getCouponDiscount() {
        return mCouponDiscount;
    }

    /**
     * The Object component is passed unchanged to inflateInternal. The overload below uses the
     * default component from DataBindingUtil instead.
     */
    @Deprecated
    @NonNull
    public static ProductCouponDiscountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        , @Nullable Object component
        ) { 
        return inflateInternal(inflater, R.layout.baseui_item_product_coupon_discount, parent, attachToParent, component);
    }

    @NonNull
    public static ProductCouponDiscountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
