/*
 * Stateless singleton RxJava Consumer: every accepted value is cast to Throwable and passed on to
 * PickupErrorHandlers.onComboError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class ComboErrorRethrower implements Consumer {

    public static final ComboErrorRethrower INSTANCE;

    static {
        ComboErrorRethrower instance = new ComboErrorRethrower();
        INSTANCE = instance;
    }

    private ComboErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        // A non-Throwable value throws ClassCastException before the handler runs.
        PickupErrorHandlers.onComboError((Throwable) error);
    }
}
