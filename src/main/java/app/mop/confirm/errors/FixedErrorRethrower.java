/*
 * Stateless singleton RxJava Consumer: each accepted value is cast to Throwable and forwarded to
 * PickupErrorHandlers.onFixedError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class FixedErrorRethrower implements Consumer {

    public static final FixedErrorRethrower INSTANCE;

    static {
        FixedErrorRethrower instance = new FixedErrorRethrower();
        INSTANCE = instance;
    }

    private FixedErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        // A value that is not a Throwable throws ClassCastException here.
        PickupErrorHandlers.onFixedError((Throwable) error);
    }
}
