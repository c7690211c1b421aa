/*
 * Casts each emitted item to DeliveryOrderListResponseData, passes it to
 * DeliveryDataManagerImpl.initOrderList, then returns that same reference so the stream continues
 * with it.
 */
package app.delivery.api.group;

import com.jaldara.cn.delivery.common.model.DeliveryOrderListResponseData;

import io.reactivex.functions.Function;

public final class DeliveryOrderListSaver implements Function<Object, Object> {

    public static final DeliveryOrderListSaver INSTANCE = new DeliveryOrderListSaver();

    private DeliveryOrderListSaver() {}

    @Override
    public final Object apply(Object data) {
        // An item of any other type fails here with ClassCastException, which becomes a stream
        // error.
        DeliveryOrderListResponseData listData = (DeliveryOrderListResponseData) data;
        DeliveryDataManagerImpl.initOrderList(listData);
        return listData;
    }
}
