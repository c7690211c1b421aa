package app.delivery.confirm.inject;

import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity;
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel;

import q.b_2;

public final class ConfirmActivityCouponInjector implements b_2<DeliveryConfirmOrderActivity> {

    /**
     * Writes the coupon view model factory into couponVmFactory, replacing any earlier value; null
     * is stored unchanged.
     */
    public static void injectCouponViewModel(
        DeliveryConfirmOrderActivity instance,
        DeliveryRetentionCouponViewModel.Factory couponViewModel) {
        instance.couponVmFactory = couponViewModel;
    }
}
