/*
 * One-method callback that hands a PickupCouponFragment instance to its implementer.
 */
package app.pickup.coupon.fragment;

import com.jaldara.cn.mop.coupon.fragment.PickupCouponFragment;

public interface PickupCouponFragmentCallback {
    void bindCouponFragment(PickupCouponFragment pickupCouponFragment);
}
