/*
 * Supplies a PurchaseHintManager to Dagger by resolving it from a CouponComponentManager through
 * the shared DeliveryComponentResolver.INSTANCE. get() asks its provider for the
 * CouponComponentManager on each call, so that lookup waits until the manager is first needed, and
 * then passes it to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.delivery.menu.repository.PurchaseHintManager;

import app.di.component.CouponComponentManager;

public final class CartRepositoryProvider implements Factory<PurchaseHintManager> {
  private final javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider;

  public CartRepositoryProvider(javax.inject.Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public PurchaseHintManager get() {
    return provide(couponComponentManagerProvider.get());
  }


  public static PurchaseHintManager provide(CouponComponentManager couponComponentManager) {
    PurchaseHintManager purchaseHintManager =
        DeliveryComponentResolver.INSTANCE.purchaseHintManager(couponComponentManager);
    // Throws NullPointerException if the resolver returns null.
    Preconditions.checkNotNullFromProvides(purchaseHintManager);
    return purchaseHintManager;
  }
}
