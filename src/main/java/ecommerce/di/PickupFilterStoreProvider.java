/*
 * Supplies PickupFilterStore from ECommerceRepositoryModule.providePickupFilterStore. The module
 * is called on each get(), so any sharing of the store depends on the module or the component
 * scope.
 */
package ecommerce.di;

import ecommerce.injection.goods.pickup.filters.PickupFilterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupFilterStoreProvider implements Factory<PickupFilterStore> {
  private final ECommerceRepositoryModule module;

  public PickupFilterStoreProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PickupFilterStore get() {
    return providePickupFilterStore(module);
  }

  public static PickupFilterStore providePickupFilterStore(ECommerceRepositoryModule instance) {
    // A null store throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickupFilterStore());
  }
}
