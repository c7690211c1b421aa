/*
 * Supplies a ReserveTimeSelector by passing the CouponComponentManager from its provider to
 * MenuComponentModule.INSTANCE.provideOrderFeature, then null-checking the result.
 */
package app.di.modules;

import javax.inject.Provider;
import app.di.component.CouponComponentManager;
import app.pickup.reserve.ReserveTimeSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDataSourceProvider implements Factory<ReserveTimeSelector> {
  private final Provider<CouponComponentManager> couponComponentManagerProvider;

  public PickupDataSourceProvider(Provider<CouponComponentManager> couponComponentManagerProvider) {
    this.couponComponentManagerProvider = couponComponentManagerProvider;
  }

  @Override
  public ReserveTimeSelector get() {
    return provideDataSource(couponComponentManagerProvider.get());
  }


    /**
     * Nothing is cached here, so each get returns a fresh answer from provideOrderFeature for the
     * manager it was given.
     */
    public static ReserveTimeSelector provideDataSource(CouponComponentManager couponComponentManager) {
        ReserveTimeSelector dataSource = MenuComponentModule.INSTANCE.provideOrderFeature(couponComponentManager);
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }

}
