/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryGroupOrderCouponFragment instance.
 */
package app.delivery.coupon.injector;

import com.jaldara.cn.delivery.coupon.fragment.DeliveryGroupOrderCouponFragment;

public interface DeliveryGroupOrderCouponFragmentInjector {
    /**
     * Injects DeliveryGroupOrderCouponFragment.
     */
    void injectFragment(DeliveryGroupOrderCouponFragment deliveryGroupOrderCouponFragment);
}
