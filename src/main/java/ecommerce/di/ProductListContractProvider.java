/*
 * Supplies ProductListContract from ECommerceRepositoryModule.provideProductListContract. The
 * module is called on each get(), so any reuse of the instance is decided by the module or the
 * component.
 */
package ecommerce.di;

import delivery.product.adapter.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListContractProvider implements Factory<ProductListContract> {
  private final ECommerceRepositoryModule module;

  public ProductListContractProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProductListContract get() {
    return provideProductListContract(module);
  }

  public static ProductListContract provideProductListContract(ECommerceRepositoryModule instance) {
    // A null contract throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListContract());
  }
}
