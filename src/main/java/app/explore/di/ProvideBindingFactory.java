/*
 * Supplies ExploreRepository for Dagger. Each get() takes an ExploreRepositoryImpl from its
 * provider, passes it to the module's provideExploreRepository, checks that it is non-null and
 * returns that same instance typed as the interface.
 */
package app.explore.di;

import app.obletor.home.repository.ExploreRepository;
import app.obletor.home.repository.ExploreRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBindingFactory implements Factory<ExploreRepository> {
  public static ExploreRepository provideExploreRepository(ExploreModule module,
      ExploreRepositoryImpl repository) {
    module.provideExploreRepository(repository);
    // Throws if the implementation is null, so no null repository reaches an injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return (ExploreRepository) repository;
  }

  private final ExploreModule module;

  private final Provider<ExploreRepositoryImpl> repositoryProvider;

  public ProvideBindingFactory(ExploreModule module, Provider<ExploreRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreRepository get() {
    return provideExploreRepository(module, repositoryProvider.get());
  }
}
