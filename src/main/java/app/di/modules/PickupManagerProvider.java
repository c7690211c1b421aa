/*
 * Yields a PurchaseHintSource by passing the CouponComponentManager from its provider to
 * MenuComponentModule.INSTANCE.provideProductCatalog, then null-checking the result.
 */
package app.di.modules;

import javax.inject.Provider;
import app.di.component.CouponComponentManager;
import app.pickup.hint.PurchaseHintSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupManagerProvider implements Factory<PurchaseHintSource> {
  private final Provider<CouponComponentManager> couponComponentManagerProvider;

  public PickupManagerProvider(Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public PurchaseHintSource get() {
    return provideManager(couponComponentManagerProvider.get());
  }


    /**
     * Unlike provideManagerFromContext, this path starts from a CouponComponentManager, and the
     * static form lets callers pass that manager in directly.
     */
    public static PurchaseHintSource provideManager(CouponComponentManager couponComponentManager) {
        PurchaseHintSource manager = MenuComponentModule.INSTANCE.provideProductCatalog(couponComponentManager);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

}
