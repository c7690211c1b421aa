/*
 * Pairs an image view and a text view with one bindable variable of type
 * ECommerceCouponProductOfferingData. A subclass implements setProductOfferingData.
 * getProductOfferingData only reads the public field back, and returns null until something stores
 * a value in it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;

public abstract class CouponOfferingBinding2 extends ViewDataBinding {
    /**
     * Public and non-final; getProductOfferingData returns whatever was last written here, whether
     * by the setter or directly.
     */
    public ECommerceCouponProductOfferingData mProductOfferingData;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    public CouponOfferingBinding2(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setProductOfferingData(@Nullable ECommerceCouponProductOfferingData mProductOfferingData);

    @Nullable
    public ECommerceCouponProductOfferingData getProductOfferingData() {
        return mProductOfferingData;
    }
}
