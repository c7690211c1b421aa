/*
 * Abstract data-binding holder for a coupon discount row. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps three view references.
 * The discount and the view model are reached through abstract setters and through getters over
 * public fields.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

/**
 * Holds title, icon and value views plus the mDiscount to show.
 */
public abstract class CouponDiscountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView valueText;

    public ECommerceCouponProductOfferingDiscount mDiscount;

    public CouponDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.valueText = valueText;
    }

    /**
     * Abstract, so whatever a concrete binding does with the value decides what getDiscount later
     * returns; this class never assigns mDiscount itself.
     */
    public abstract void setDiscount(@Nullable ECommerceCouponProductOfferingDiscount mDiscount);

    public abstract void setViewModel(@Nullable ECommerceCouponViewModel viewModel);

    @Nullable
    public ECommerceCouponProductOfferingDiscount getDiscount() {
        return mDiscount;
    }

    @Nullable
    public ECommerceCouponViewModel mViewModel;

    /**
     * Returns mViewModel as is, so it stays null until something assigns the public field.
     */
    @Nullable
    public ECommerceCouponViewModel getViewModel() {
        return mViewModel;
    }
}
