/*
 * Supplies PickupOrderPager from ECommerceRepositoryModule.providePickupOrderPager. The module is
 * called on each get(), so any reuse of the pager is decided by the module or the component.
 */
package ecommerce.di;

import app.ecommerce.pickup.orderlist.PickupOrderPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupOrderPagerProvider implements Factory<PickupOrderPager> {
  private final ECommerceRepositoryModule module;

  public PickupOrderPagerProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PickupOrderPager get() {
    return providePickupOrderPager(module);
  }

  public static PickupOrderPager providePickupOrderPager(ECommerceRepositoryModule instance) {
    // A null pager throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickupOrderPager());
  }
}
