package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import mod.order.confirm.ModOrderApi;

public final class PromotionServiceProvider implements q.e.b_2<ModOrderApi> {

  /**
   * ModOrderApi is created by module.provideModOrderApiService from the supplied apiRetrofit.
   */
  public static ModOrderApi provide(ModApiServiceModule module, h0.t_2 apiRetrofit) {
    ModOrderApi api = module.provideModOrderApiService(apiRetrofit);
    q.e.d.e(api);
    return api;
  }
}
