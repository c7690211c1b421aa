/*
 * Stateless singleton RxJava Consumer that casts each accepted value to Throwable and forwards it
 * to PickupErrorHandlers.onCityError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class CityErrorRethrower implements Consumer {

    public static final CityErrorRethrower INSTANCE;

    static {
        // Built once when the class loads; the private constructor keeps this the only instance.
        CityErrorRethrower instance = new CityErrorRethrower();
        INSTANCE = instance;
    }

    private CityErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        PickupErrorHandlers.onCityError((Throwable) error);
    }
}
