package app.delivery.api.group;

import com.jaldara.cn.baselib.network.data.DataException;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; each error is rethrown as a DataException (code 0, its message, "unknown error").
 */
public final class DeliveryOrderErrorReporter implements Consumer<Object> {

    public static final DeliveryOrderErrorReporter INSTANCE = new DeliveryOrderErrorReporter();

    private DeliveryOrderErrorReporter() {}

    @Override
    public final void accept(Object data) throws Exception {
        Object error = data;
        // Any input that is not a Throwable throws ClassCastException here.
        throw new DataException(0, ((Throwable) error).getMessage(), "unknown error");
    }
}
