/*
 * Single source of the coupon view model's class-name string, read by PickupCouponViewModelKey.
 */
package app.pickup.coupon.viewmodel;

public final class PickupCouponViewModelName {
    public static String getViewModelName() {
        return "com.jaldara.cn.mop.coupon.vm.PickupCouponViewModel";
    }
}
