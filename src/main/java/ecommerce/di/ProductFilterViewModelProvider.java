/*
 * Supplies ProductFilterViewModel from ECommerceRepositoryModule.provideProductFilterViewModel.
 * The module is called on each get(), so any reuse of the instance is decided by the module or the
 * component scope.
 */
package ecommerce.di;

import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFilterViewModelProvider implements Factory<ProductFilterViewModel> {
  private final ECommerceRepositoryModule module;

  public ProductFilterViewModelProvider(ECommerceRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProductFilterViewModel get() {
    return provideProductFilterViewModel(module);
  }

  public static ProductFilterViewModel provideProductFilterViewModel(ECommerceRepositoryModule instance) {
    // A null view model throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductFilterViewModel());
  }
}
