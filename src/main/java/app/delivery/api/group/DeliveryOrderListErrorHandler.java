package app.delivery.api.group;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; each error goes to toDataExceptionOnFailure.
 */
public final class DeliveryOrderListErrorHandler implements Consumer<Object> {

    public static final DeliveryOrderListErrorHandler INSTANCE = new DeliveryOrderListErrorHandler();

    private DeliveryOrderListErrorHandler() {}

    @Override
    public final void accept(Object data) {
        Object error = data;
        // Any input that is not a Throwable throws ClassCastException here.
        DeliveryDataManagerImpl.toDataExceptionOnFailure((Throwable) error);
        throw null;
    }
}
