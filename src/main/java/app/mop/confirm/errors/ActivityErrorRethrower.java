/*
 * Stateless singleton RxJava Consumer: each value it accepts is cast to Throwable and passed to
 * PickupErrorHandlers.onActivityError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class ActivityErrorRethrower implements Consumer {

    public static final ActivityErrorRethrower INSTANCE;

    static {
        ActivityErrorRethrower instance = new ActivityErrorRethrower();
        INSTANCE = instance;
    }

    private ActivityErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        // A value that is not a Throwable fails here with ClassCastException.
        PickupErrorHandlers.onActivityError((Throwable) error);
    }
}
