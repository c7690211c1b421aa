/*
 * Supplies a ShoppingCartRepository by handing the CouponComponentManager from its provider to
 * MenuComponentModule.INSTANCE.provideFeatureFlags, then rejecting a null result.
 */
package app.di.modules;

import javax.inject.Provider;
import app.di.component.CouponComponentManager;
import app.store.cart.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupRepositoryProvider implements Factory<ShoppingCartRepository> {
  private final Provider<CouponComponentManager> couponComponentManagerProvider;

  public PickupRepositoryProvider(Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public ShoppingCartRepository get() {
    return provideRepository(couponComponentManagerProvider.get());
  }


    /**
     * PickupDataSourceProvider and PickupManagerProvider take the same manager type but call
     * different MenuComponentModule methods, so the module method is the only thing that differs.
     */
    public static ShoppingCartRepository provideRepository(CouponComponentManager couponComponentManager) {
        ShoppingCartRepository repository = MenuComponentModule.INSTANCE.provideFeatureFlags(couponComponentManager);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
