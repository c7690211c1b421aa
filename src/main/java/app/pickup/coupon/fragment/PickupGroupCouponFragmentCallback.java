/*
 * One-method callback that hands a PickupGroupCouponFragment instance to its implementer.
 */
package app.pickup.coupon.fragment;

import com.jaldara.cn.mop.coupon.fragment.PickupGroupCouponFragment;

public interface PickupGroupCouponFragmentCallback {
    void bindGroupCouponFragment(PickupGroupCouponFragment pickupGroupCouponFragment);
}
