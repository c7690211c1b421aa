/*
 * Holds a title view and two nullable model references for a coupon offering layout. The setters
 * are abstract, and the getters just return the current field values.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount;

public abstract class CouponOfferingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Public and not written anywhere in this class, so it stays null until something assigns it;
     * getOfferingData returns it as is.
     */
    public ECommerceCouponProductOfferingData mOfferingData;
    /**
     * Same rule as mOfferingData: it is only read, by getOfferingDiscount.
     */
    public ECommerceCouponProductOfferingDiscount mOfferingDiscount;

    public CouponOfferingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setOfferingData(@Nullable ECommerceCouponProductOfferingData mOfferingData);

    public abstract void setOfferingDiscount(@Nullable ECommerceCouponProductOfferingDiscount mOfferingDiscount);

    @Nullable
    public ECommerceCouponProductOfferingData getOfferingData() {
        return mOfferingData;
    }

    @Nullable
    public ECommerceCouponProductOfferingDiscount getOfferingDiscount() {
        return mOfferingDiscount;
    }
}
