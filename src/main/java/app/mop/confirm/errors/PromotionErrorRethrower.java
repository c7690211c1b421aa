/*
 * Stateless singleton RxJava Consumer that casts each accepted value to Throwable and hands it to
 * PickupErrorHandlers.onPromotionError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class PromotionErrorRethrower implements Consumer {

    public static final PromotionErrorRethrower INSTANCE;

    static {
        // Built once at class load; the private constructor blocks any second instance.
        PromotionErrorRethrower instance = new PromotionErrorRethrower();
        INSTANCE = instance;
    }

    private PromotionErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        PickupErrorHandlers.onPromotionError((Throwable) error);
    }
}
