/*
 * Supplies a ShoppingCartSync to Dagger by resolving it from a CouponComponentManager through the
 * shared DeliveryComponentResolver.INSTANCE. get() fetches the manager from its provider on each
 * call and hands it to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.cart.api.ShoppingCartSync;

import app.di.component.CouponComponentManager;

public final class CouponRepositoryProvider implements Factory<ShoppingCartSync> {
  private final javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider;

  public CouponRepositoryProvider(javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public ShoppingCartSync get() {
    return provide(couponComponentManagerProvider.get());
  }


  public static ShoppingCartSync provide(CouponComponentManager couponComponentManager) {
    ShoppingCartSync shoppingCartSync =
        DeliveryComponentResolver.INSTANCE.shoppingCartSync(couponComponentManager);
    // Throws NullPointerException if the resolver returns null, so dependents never receive a null
    // ShoppingCartSync.
    Preconditions.checkNotNullFromProvides(shoppingCartSync);
    return shoppingCartSync;
  }
}
