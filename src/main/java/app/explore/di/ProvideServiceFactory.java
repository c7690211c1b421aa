package app.explore.di;

import app.obletor.home.api.HomeWidgetApi;

public final class ProvideServiceFactory implements q.e.b_2<HomeWidgetApi> {
  /**
   * Returns the HomeWidgetApi instance the module builds, not a new one.
   */
  public static HomeWidgetApi provideObleTorHomeBffApiService(ExploreModule module) {
    HomeWidgetApi result = module.provideObleTorHomeBffApiService();
    q.e.d.e(result);
    return result;
  }
}
