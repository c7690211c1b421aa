/*
 * Supplies HomeWidgetRepository. Each get() takes a HomeWidgetRepositoryImpl from its provider,
 * hands it to the module's provideExploreDataSource, checks that it is non-null and returns the
 * same instance typed as the interface.
 */
package app.explore.di;

import app.obletor.home.repository.HomeWidgetRepository;
import app.obletor.home.repository.HomeWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideListenerFactory implements Factory<HomeWidgetRepository> {
  public static HomeWidgetRepository provideExploreDataSource(ExploreModule module,
      HomeWidgetRepositoryImpl repository) {
    module.provideExploreDataSource(repository);
    // Throws on a null implementation, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(repository);
    return (HomeWidgetRepository) repository;
  }

  private final ExploreModule module;

  private final Provider<HomeWidgetRepositoryImpl> repositoryProvider;

  public ProvideListenerFactory(ExploreModule module, Provider<HomeWidgetRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeWidgetRepository get() {
    return provideExploreDataSource(module, repositoryProvider.get());
  }
}
