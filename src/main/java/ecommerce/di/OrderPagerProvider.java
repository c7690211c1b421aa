/*
 * Supplies ECommerceOrderPager from ECommerceRepositoryModule.provideOrderPager. The module is
 * called on each get(), so any reuse of the pager is decided by the module or the component.
 */
package ecommerce.di;

import app.ecommerce.order.adapter.ECommerceOrderPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPagerProvider implements Factory<ECommerceOrderPager> {
  private final ECommerceRepositoryModule module;

  public OrderPagerProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ECommerceOrderPager get() {
    return provideOrderPager(module);
  }

  public static ECommerceOrderPager provideOrderPager(ECommerceRepositoryModule instance) {
    // A null pager throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPager());
  }
}
