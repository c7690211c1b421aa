package app.confirm.activity.injector;

import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity;
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel;

import app.di.component.OrderComponentManager;
import app.mop.confirm.errors.PickupApi;

import q.b_2;

/**
 * Each method writes one dependency straight into an activity field, so those fields must stay
 * public while the activity sits in another package.
 */
public final class PickupConfirmOrderActivityMembersInjector implements b_2<PickupConfirmOrderActivity> {
    /**
     * Stored as passed with no null check; a null argument leaves the field null.
     */
    public static void injectOrderComponentManager(PickupConfirmOrderActivity pickupConfirmOrderActivity, OrderComponentManager orderComponentManager) {
        pickupConfirmOrderActivity.orderComponentManager = orderComponentManager;
    }

    public static void injectViewModelFactory(PickupConfirmOrderActivity pickupConfirmOrderActivity, PickupOrderViewModel.Factory factory) {
        pickupConfirmOrderActivity.viewModelFactory = factory;
    }

    public static void injectPickupApi(PickupConfirmOrderActivity pickupConfirmOrderActivity, PickupApi pickupApi) {
        pickupConfirmOrderActivity.pickupApi = pickupApi;
    }

    /**
     * A later call overwrites the earlier factory.
     */
    public static void injectCouponViewModelFactory(PickupConfirmOrderActivity pickupConfirmOrderActivity, PickupRetentionCouponViewModel.Factory factory) {
        pickupConfirmOrderActivity.couponViewModelFactory = factory;
    }
}
