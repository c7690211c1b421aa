package app.explore.di;

import app.obletor.home.repository.HomeWidgetRepository;
import app.obletor.home.repository.HomeWidgetRepositoryImpl;

public final class ProvideListenerFactory implements q.e.b_2<HomeWidgetRepository> {
  public static HomeWidgetRepository provideExploreDataSource(ExploreModule module,
      HomeWidgetRepositoryImpl repository) {
    // The module's return value is ignored. The repository passed in is returned as the interface.
    module.provideExploreDataSource(repository);
    q.e.d.e(repository);
    return (HomeWidgetRepository) repository;
  }
}
