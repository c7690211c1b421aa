/*
 * One-method callback that hands a PickupSRKitCouponsActivity instance to its implementer.
 */
package app.pickup.coupon.activity;

import com.jaldara.cn.mop.coupon.activity.PickupSRKitCouponsActivity;

public interface PickupSRKitCouponsActivityCallback {
    void bindActivity(PickupSRKitCouponsActivity pickupSRKitCouponsActivity);
}
