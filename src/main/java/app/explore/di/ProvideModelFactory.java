/*
 * Supplies ExploreApi from ExploreModule with no other inputs: get() calls the static method,
 * which asks the module's provideExploreApi on every call and throws if it returns null.
 */
package app.explore.di;

import app.obletor.home.api.ExploreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelFactory implements Factory<ExploreApi> {
  public static ExploreApi provideExploreBffApiService(ExploreModule module) {
    ExploreApi result = module.provideExploreApi();
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  private final ExploreModule module;

  public ProvideModelFactory(ExploreModule module) {
    this.module = module;
  }

  @Override
  public ExploreApi get() {
    return provideExploreBffApiService(module);
  }
}
