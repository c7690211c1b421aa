/*
 * Dagger members injector for DeliveryBaseConfirmOrderActivity. injectMembers takes a
 * DeliveryOrderViewModel.Factory and an OrderComponentManager from two providers and writes them
 * into the activity's deliveryOrderViewModelFactory and orderComponentManager fields. The static
 * helpers do the actual field writes.
 */
package app.delivery.confirm.inject;

import com.jaldara.cn.delivery.confirm.activity.DeliveryBaseConfirmOrderActivity;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;

import app.di.component.OrderComponentManager;

import dagger.MembersInjector;

public final class ConfirmOrderActivityInjector implements MembersInjector<DeliveryBaseConfirmOrderActivity> {
    private final javax.inject.Provider<DeliveryOrderViewModel.Factory> viewModelFactoryProvider;
    /**
     * Supplies the OrderComponentManager that ends up in the activity's orderComponentManager
     * field.
     */
    private final javax.inject.Provider<OrderComponentManager> orderRepositoryProvider;

    public ConfirmOrderActivityInjector(javax.inject.Provider<DeliveryOrderViewModel.Factory> viewModelFactoryProvider, javax.inject.Provider<OrderComponentManager> orderRepositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public void injectMembers(DeliveryBaseConfirmOrderActivity instance) {
        // The view-model factory is assigned before the component manager. Both providers are
        // queried on each call, so the provider scopes decide whether repeated injections get new
        // instances.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectOrderRepository(instance, orderRepositoryProvider.get());
    }


    /**
     * A plain field write with no null check. It is static, so this field can be set alone.
     */
    public static void injectViewModelFactory(DeliveryBaseConfirmOrderActivity instance, DeliveryOrderViewModel.Factory viewModelFactory) {
        instance.deliveryOrderViewModelFactory = viewModelFactory;
    }

    /**
     * A plain field write with no null check. It is static, so the manager can be set
     * independently.
     */
    public static void injectOrderRepository(DeliveryBaseConfirmOrderActivity instance, OrderComponentManager orderRepository) {
        instance.orderComponentManager = orderRepository;
    }

}
