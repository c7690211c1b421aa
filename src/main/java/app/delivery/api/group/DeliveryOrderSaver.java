/*
 * Casts each emitted item to DeliveryOrderData, passes it to
 * DeliveryDataManagerImpl.initOrderData, then returns that same reference downstream.
 */
package app.delivery.api.group;

import com.jaldara.cn.delivery.common.model.DeliveryOrderData;

import io.reactivex.functions.Function;

public final class DeliveryOrderSaver implements Function<Object, Object> {

    public static final DeliveryOrderSaver INSTANCE = new DeliveryOrderSaver();

    private DeliveryOrderSaver() {}

    @Override
    public final Object apply(Object data) {
        // An item of any other type throws ClassCastException here, ending the stream with an
        // error.
        DeliveryOrderData orderData = (DeliveryOrderData) data;
        DeliveryDataManagerImpl.initOrderData(orderData);
        return orderData;
    }
}
