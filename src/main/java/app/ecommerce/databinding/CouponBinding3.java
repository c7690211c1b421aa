package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

/**
 * Base binding for the coupon sheet. mViewModel and mProductOffering are set through the abstract
 * setters and may be null.
 */
public abstract class CouponBinding3 extends ViewDataBinding {
@NonNull public final ConstraintLayout rootLayout;
@NonNull public final AppCompatImageView closeIcon;
@NonNull public final RecyclerView couponList;
public ECommerceCouponViewModel mViewModel;
public ECommerceCouponProductOfferingData mProductOffering;
public CouponBinding3(final Object bindingComponent,final View root, final int localFieldCount
,final ConstraintLayout rootLayout,final AppCompatImageView closeIcon,final RecyclerView couponList
){super(bindingComponent,root,localFieldCount);this.rootLayout=rootLayout;this.closeIcon=closeIcon;this.couponList=couponList;}
/**
 * Implementations keep the value in mViewModel for the next bind.
 */
public abstract void setViewModel(@Nullable final ECommerceCouponViewModel mViewModel);
/**
 * Implementations keep the value in mProductOffering for the next bind.
 */
public abstract void setProductOffering(@Nullable final ECommerceCouponProductOfferingData mProductOffering);

    @Nullable
    public final ECommerceCouponViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public final ECommerceCouponProductOfferingData getProductOffering() {
        return mProductOffering;
    }
}
