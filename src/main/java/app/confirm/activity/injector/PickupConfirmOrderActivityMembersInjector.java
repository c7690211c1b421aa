/*
 * Fills four fields of a PickupConfirmOrderActivity from Dagger providers. The constructor stores
 * one provider per dependency; injectMembers then calls get on each provider in a fixed order and
 * passes the result to a static setter that assigns the matching activity field directly. The
 * static setters can also be called on their own to set a single field without touching the
 * others. Because the activity lives in another package, each assigned field must be accessible
 * from this class for the assignments to compile.
 */
package app.confirm.activity.injector;

import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity;
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel;

import app.di.component.OrderComponentManager;
import app.mop.confirm.errors.MopDataManager;

import dagger.MembersInjector;

public final class PickupConfirmOrderActivityMembersInjector implements MembersInjector<PickupConfirmOrderActivity> {
    /**
     * Providers are held rather than instances, so every injectMembers call asks them again;
     * whether that yields a new object or a shared one depends on each provider's scope.
     */
    private final javax.inject.Provider<OrderComponentManager> orderComponentManagerProvider;
    private final javax.inject.Provider<PickupOrderViewModel.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<MopDataManager> pickupApiProvider;
    private final javax.inject.Provider<PickupRetentionCouponViewModel.Factory> couponViewModelFactoryProvider;

    public PickupConfirmOrderActivityMembersInjector(javax.inject.Provider<OrderComponentManager> orderComponentManagerProvider,
            javax.inject.Provider<PickupOrderViewModel.Factory> viewModelFactoryProvider, javax.inject.Provider<MopDataManager> pickupApiProvider,
            javax.inject.Provider<PickupRetentionCouponViewModel.Factory> couponViewModelFactoryProvider) {
        this.orderComponentManagerProvider = orderComponentManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.pickupApiProvider = pickupApiProvider;
        this.couponViewModelFactoryProvider = couponViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PickupConfirmOrderActivity instance) {
        // Each provider is resolved only at injection time; if one throws, the fields assigned
        // before it stay set and the later ones are left untouched.
        injectOrderComponentManager(instance, orderComponentManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPickupApi(instance, pickupApiProvider.get());
        injectCouponViewModelFactory(instance, couponViewModelFactoryProvider.get());
    }

    public static void injectOrderComponentManager(PickupConfirmOrderActivity pickupConfirmOrderActivity, OrderComponentManager orderComponentManager) {
        pickupConfirmOrderActivity.orderComponentManager = orderComponentManager;
    }

    public static void injectViewModelFactory(PickupConfirmOrderActivity pickupConfirmOrderActivity, PickupOrderViewModel.Factory factory) {
        pickupConfirmOrderActivity.viewModelFactory = factory;
    }

    public static void injectPickupApi(PickupConfirmOrderActivity pickupConfirmOrderActivity, MopDataManager pickupApi) {
        pickupConfirmOrderActivity.pickupApi = pickupApi;
    }

    public static void injectCouponViewModelFactory(PickupConfirmOrderActivity pickupConfirmOrderActivity, PickupRetentionCouponViewModel.Factory factory) {
        pickupConfirmOrderActivity.couponViewModelFactory = factory;
    }
}
