package app.delivery.di;

import app.cart.api.ModCartApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class MenuServiceProvider implements q.e.b_2<ModCartApi> {

  /**
   * ModCartApi comes from module.provideModCartApiService on the supplied apiRetrofit.
   */
  public static ModCartApi provide(ModApiServiceModule module, h0.t_2 apiRetrofit) {
    ModCartApi api = module.provideModCartApiService(apiRetrofit);
    q.e.d.e(api);
    return api;
  }
}
