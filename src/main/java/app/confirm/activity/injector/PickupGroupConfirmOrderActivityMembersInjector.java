/*
 * Holds two static setters that write a dependency straight into a PickupGroupConfirmOrderActivity
 * field: one stores a PickupApi in pageAdapter, the other stores the retention coupon view model
 * factory in retentionCouponVMFactory. Neither setter keeps any state of its own.
 */
package app.confirm.activity.injector;

import com.jaldara.cn.mop.confirm.activity.PickupGroupConfirmOrderActivity;
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel;

import app.mop.confirm.errors.PickupApi;

import q.b_2;

public final class PickupGroupConfirmOrderActivityMembersInjector implements b_2<PickupGroupConfirmOrderActivity> {
    public static void injectPageAdapter(PickupGroupConfirmOrderActivity pickupGroupConfirmOrderActivity, PickupApi pickupApi) {
        pickupGroupConfirmOrderActivity.pageAdapter = pickupApi;
    }

    public static void injectRetentionCouponVMFactory(PickupGroupConfirmOrderActivity pickupGroupConfirmOrderActivity, PickupRetentionCouponViewModel.Factory factory) {
        pickupGroupConfirmOrderActivity.retentionCouponVMFactory = factory;
    }
}
