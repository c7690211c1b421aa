/*
 * Supplies HomeWidgetApi from ExploreModule alone: get() calls the static method, which asks the
 * module's provideHomeWidgetApi on every call and throws if the result is null.
 */
package app.explore.di;

import app.obletor.home.api.HomeWidgetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<HomeWidgetApi> {
  public static HomeWidgetApi provideObleTorHomeBffApiService(ExploreModule module) {
    HomeWidgetApi result = module.provideHomeWidgetApi();
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  private final ExploreModule module;

  public ProvideServiceFactory(ExploreModule module) {
    this.module = module;
  }

  @Override
  public HomeWidgetApi get() {
    return provideObleTorHomeBffApiService(module);
  }
}
