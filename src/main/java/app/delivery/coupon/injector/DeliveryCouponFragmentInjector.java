/*
 * Declares the one method a component implements to inject dependencies into a
 * DeliveryCouponFragment.
 */
package app.delivery.coupon.injector;

import com.jaldara.cn.delivery.coupon.fragment.DeliveryCouponFragment;

public interface DeliveryCouponFragmentInjector {
    /**
     * Injects DeliveryCouponFragment.
     */
    void injectFragment(DeliveryCouponFragment deliveryCouponFragment);
}
