package app.delivery.api.group;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; each error goes to toDataException.
 */
public final class DeliveryOrderAltErrorHandler implements Consumer<Object> {

    public static final DeliveryOrderAltErrorHandler INSTANCE = new DeliveryOrderAltErrorHandler();

    private DeliveryOrderAltErrorHandler() {}

    @Override
    public final void accept(Object data) {
        Object error = data;
        // Any input that is not a Throwable throws ClassCastException here.
        DeliveryDataManagerImpl.toDataException((Throwable) error);
        throw null;
    }
}
