/*
 * Provides a PurchaseHintSource built from an AppComponentManager by
 * MenuComponentModule.INSTANCE.provideGroupOrderComponent. get reads the manager from its provider
 * each time, and the static method applies the provides null check.
 */
package app.di.modules;

import javax.inject.Provider;
import app.di.component.AppComponentManager;
import app.pickup.hint.PurchaseHintSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupManagerFromContextProvider implements Factory<PurchaseHintSource> {
  private final Provider<AppComponentManager> appComponentManagerProvider;

  public PickupManagerFromContextProvider(Provider<AppComponentManager> appComponentManagerProvider) {
    this.appComponentManagerProvider = appComponentManagerProvider;
  }

  @Override
  public PurchaseHintSource get() {
    return provideManagerFromContext(appComponentManagerProvider.get());
  }


    /**
     * PickupManagerProvider also yields a PurchaseHintSource, but it builds one from a
     * CouponComponentManager through provideProductCatalog.
     */
    public static PurchaseHintSource provideManagerFromContext(AppComponentManager appComponentManager) {
        PurchaseHintSource manager = MenuComponentModule.INSTANCE.provideGroupOrderComponent(appComponentManager);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

}
