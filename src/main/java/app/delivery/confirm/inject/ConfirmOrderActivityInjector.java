package app.delivery.confirm.inject;

import com.jaldara.cn.delivery.confirm.activity.DeliveryBaseConfirmOrderActivity;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;

import app.di.component.OrderComponentManager;

import q.b_2;

public final class ConfirmOrderActivityInjector implements b_2<DeliveryBaseConfirmOrderActivity> {

    /**
     * Writes straight into the activity's field, replacing any earlier value; null is stored as
     * given.
     */
    public static void injectViewModelFactory(DeliveryBaseConfirmOrderActivity instance, DeliveryOrderViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the orderComponentManager field; the parameter name differs from the field it fills.
     */
    public static void injectOrderRepository(DeliveryBaseConfirmOrderActivity instance, OrderComponentManager orderRepository) {
        instance.orderComponentManager = orderRepository;
    }

}
