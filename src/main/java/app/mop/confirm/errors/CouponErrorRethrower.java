/*
 * Stateless singleton RxJava Consumer that casts each accepted value to Throwable and hands it to
 * PickupErrorHandlers.onCouponError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class CouponErrorRethrower implements Consumer {

    public static final CouponErrorRethrower INSTANCE;

    static {
        // Created once in the static initializer; the private constructor blocks other instances.
        CouponErrorRethrower instance = new CouponErrorRethrower();
        INSTANCE = instance;
    }

    private CouponErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        PickupErrorHandlers.onCouponError((Throwable) error);
    }
}
