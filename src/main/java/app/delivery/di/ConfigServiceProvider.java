package app.delivery.di;

import app.delivery.api.group.RatingApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class ConfigServiceProvider implements q.e.b_2<RatingApi> {

  /**
   * Takes only the module; no apiRetrofit is passed, unlike the other API providers here.
   */
  public static RatingApi provide(ModApiServiceModule module) {
    RatingApi api = module.provideModUnifiedBffApiService();
    q.e.d.e(api);
    return api;
  }
}
