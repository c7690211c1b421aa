package app.delivery.api.group;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; each error goes to toDataExceptionOnError.
 */
public final class DeliveryOrderErrorHandler implements Consumer<Object> {

    public static final DeliveryOrderErrorHandler INSTANCE = new DeliveryOrderErrorHandler();

    private DeliveryOrderErrorHandler() {}

    @Override
    public final void accept(Object data) {
        Object error = data;
        // Any input that is not a Throwable throws ClassCastException here.
        DeliveryDataManagerImpl.toDataExceptionOnError((Throwable) error);
        throw null;
    }
}
