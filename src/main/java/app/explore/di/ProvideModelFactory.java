package app.explore.di;

import app.obletor.home.api.ExploreApi;

public final class ProvideModelFactory implements q.e.b_2<ExploreApi> {
  /**
   * Returns the ExploreApi instance the module builds, not a new one.
   */
  public static ExploreApi provideExploreBffApiService(ExploreModule module) {
    ExploreApi result = module.provideExploreBffApiService();
    q.e.d.e(result);
    return result;
  }
}
