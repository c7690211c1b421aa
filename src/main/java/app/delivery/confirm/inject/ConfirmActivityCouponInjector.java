/*
 * Dagger members injector that sets DeliveryConfirmOrderActivity's couponVMFactory field to a
 * DeliveryRetentionCouponViewModel.Factory, which it takes from a provider at injection time.
 */
package app.delivery.confirm.inject;

import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity;
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel;

import dagger.MembersInjector;

public final class ConfirmActivityCouponInjector implements MembersInjector<DeliveryConfirmOrderActivity> {
    private final javax.inject.Provider<DeliveryRetentionCouponViewModel.Factory> couponViewModelProvider;

    public ConfirmActivityCouponInjector(javax.inject.Provider<DeliveryRetentionCouponViewModel.Factory> couponViewModelProvider) {
        this.couponViewModelProvider = couponViewModelProvider;
    }

    @Override
    public void injectMembers(DeliveryConfirmOrderActivity instance) {
        // The provider's get() runs on every injectMembers call, so the provider's scope decides
        // whether activities share one factory.
        injectCouponViewModel(instance, couponViewModelProvider.get());
    }


    /**
     * Static, so the field can be set without an injector instance. It assigns whatever it
     * receives, null included.
     */
    public static void injectCouponViewModel(
        DeliveryConfirmOrderActivity instance,
        DeliveryRetentionCouponViewModel.Factory couponViewModel) {
        instance.couponVMFactory = couponViewModel;
    }
}
