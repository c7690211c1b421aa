/*
 * Supplies PickupProductPresenter from ECommerceRepositoryModule.providePickupProductPresenter.
 * The module is called on each get(), so any reuse of the presenter is decided by the module or
 * the component scope.
 */
package ecommerce.di;

import app.ecommerce.pickup.product.list.PickupProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupProductPresenterProvider implements Factory<PickupProductPresenter> {
  private final ECommerceRepositoryModule module;

  public PickupProductPresenterProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PickupProductPresenter get() {
    return providePickupProductPresenter(module);
  }

  public static PickupProductPresenter providePickupProductPresenter(ECommerceRepositoryModule instance) {
    // A null presenter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickupProductPresenter());
  }
}
