/*
 * Stateless singleton RxJava Consumer: every accepted value is cast to Throwable and passed to
 * PickupErrorHandlers.onProductError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class ProductErrorRethrower implements Consumer {

    public static final ProductErrorRethrower INSTANCE;

    static {
        ProductErrorRethrower instance = new ProductErrorRethrower();
        INSTANCE = instance;
    }

    private ProductErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        // A value that is not a Throwable throws ClassCastException here.
        PickupErrorHandlers.onProductError((Throwable) error);
    }
}
