/*
 * Supplies a PurchaseHintManager to Dagger by resolving it from an AppComponentManager through the
 * shared DeliveryComponentResolver.INSTANCE. get() asks its provider for the AppComponentManager
 * on each call, so that lookup waits until the manager is first needed, and then passes it to the
 * static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.delivery.menu.repository.PurchaseHintManager;

import app.di.component.AppComponentManager;

public final class CartRepositoryByCodeProvider implements Factory<PurchaseHintManager> {
  private final javax.inject.Provider<AppComponentManager> appComponentManagerProvider;

  public CartRepositoryByCodeProvider(javax.inject.Provider<AppComponentManager> appComponentManagerProvider) {
    this.appComponentManagerProvider = appComponentManagerProvider;
  }

  @Override
  public PurchaseHintManager get() {
    return provide(appComponentManagerProvider.get());
  }


  public static PurchaseHintManager provide(AppComponentManager appComponentManager) {
    // Uses the resolver's groupPurchaseHintManager lookup with an AppComponentManager, whereas
    // CartRepositoryProvider uses purchaseHintManager with a CouponComponentManager.
    PurchaseHintManager purchaseHintManager =
        DeliveryComponentResolver.INSTANCE.groupPurchaseHintManager(appComponentManager);
    // Throws NullPointerException if the resolver returns null.
    Preconditions.checkNotNullFromProvides(purchaseHintManager);
    return purchaseHintManager;
  }
}
