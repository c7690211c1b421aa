/*
 * Supplies a ReserveSelector to Dagger by resolving it from a CouponComponentManager through the
 * shared DeliveryComponentResolver.INSTANCE. get() fetches the manager from its provider on each
 * call and hands it to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.cart.api.ReserveSelector;

import app.di.component.CouponComponentManager;

public final class CouponCatalogProvider implements Factory<ReserveSelector> {
  private final javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider;

  public CouponCatalogProvider(javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public ReserveSelector get() {
    return provide(couponComponentManagerProvider.get());
  }


  public static ReserveSelector provide(CouponComponentManager couponComponentManager) {
    ReserveSelector reserveSelector =
        DeliveryComponentResolver.INSTANCE.reserveSelector(couponComponentManager);
    // Throws NullPointerException if the resolver returns null, so dependents never receive a null
    // selector.
    Preconditions.checkNotNullFromProvides(reserveSelector);
    return reserveSelector;
  }
}
