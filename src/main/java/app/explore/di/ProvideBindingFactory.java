package app.explore.di;

import app.obletor.home.repository.ExploreRepository;
import app.obletor.home.repository.ExploreRepositoryImpl;

public final class ProvideBindingFactory implements q.e.b_2<ExploreRepository> {
  public static ExploreRepository provideExploreRepository(ExploreModule module,
      ExploreRepositoryImpl repository) {
    // The module's return value is ignored. The repository passed in is returned as the interface.
    module.provideExploreRepository(repository);
    q.e.d.e(repository);
    return (ExploreRepository) repository;
  }
}
