package app.di.modules;

import app.di.component.CouponComponentManager;
import app.client.main.pickup.cart.ShoppingCartRepository;

import q.e.b_2;
import q.e.d;

public final class PickupRepositoryProvider implements b_2<ShoppingCartRepository> {

    /**
     * The ShoppingCartRepository is taken from MenuComponentModule.provideFeatureFlags and is fed
     * the coupon component manager.
     */
    public static ShoppingCartRepository provideRepository(CouponComponentManager couponComponentManager) {
        ShoppingCartRepository repository = MenuComponentModule.INSTANCE.provideFeatureFlags(couponComponentManager);
        d.e(repository);
        return repository;
    }
}
