package app.delivery.api.group;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; each error goes to toDataExceptionOnAbort.
 */
public final class DeliveryOrderErrorReporter implements Consumer<Object> {

    public static final DeliveryOrderErrorReporter INSTANCE = new DeliveryOrderErrorReporter();

    private DeliveryOrderErrorReporter() {}

    @Override
    public final void accept(Object data) {
        Object error = data;
        // Any input that is not a Throwable throws ClassCastException here.
        DeliveryDataManagerImpl.toDataExceptionOnAbort((Throwable) error);
        throw null;
    }
}
