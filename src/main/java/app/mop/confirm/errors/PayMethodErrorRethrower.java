/*
 * Stateless singleton RxJava Consumer: each accepted value is cast to Throwable and handed to
 * PickupErrorHandlers.onPayMethodError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class PayMethodErrorRethrower implements Consumer {

    public static final PayMethodErrorRethrower INSTANCE;

    static {
        PayMethodErrorRethrower instance = new PayMethodErrorRethrower();
        INSTANCE = instance;
    }

    private PayMethodErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        // A non-Throwable value throws ClassCastException before reaching the handler.
        PickupErrorHandlers.onPayMethodError((Throwable) error);
    }
}
