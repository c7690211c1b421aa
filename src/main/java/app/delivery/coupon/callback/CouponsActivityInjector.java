/*
 * Declares the single injection entry point for a DeliverySRKitCouponsActivity.
 */
package app.delivery.coupon.callback;

import com.jaldara.cn.delivery.coupon.activity.DeliverySRKitCouponsActivity;

public interface CouponsActivityInjector {

    void inject(DeliverySRKitCouponsActivity target);

}
