package app.delivery.api.group;

import y.a.w.e;

/**
 * Stateless shared instance; each error goes to toDataExceptionOnFailure.
 */
public final class DeliveryOrderListErrorHandler implements e {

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
