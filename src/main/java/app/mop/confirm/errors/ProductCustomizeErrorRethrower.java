/*
 * Stateless singleton RxJava Consumer that casts each accepted value to Throwable and forwards it
 * to PickupErrorHandlers.onProductCustomizeError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class ProductCustomizeErrorRethrower implements Consumer {

    public static final ProductCustomizeErrorRethrower INSTANCE;

    static {
        // Created once in the static initializer; the private constructor leaves INSTANCE as the
        // only one.
        ProductCustomizeErrorRethrower instance = new ProductCustomizeErrorRethrower();
        INSTANCE = instance;
    }

    private ProductCustomizeErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        PickupErrorHandlers.onProductCustomizeError((Throwable) error);
    }
}
