package app.delivery.di;

import app.delivery.api.group.DeliveryApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class OrderServiceProvider implements q.e.b_2<DeliveryApi> {

  /**
   * The DeliveryApi is built from whichever apiRetrofit instance the caller supplies.
   */
  public static DeliveryApi provide(ModApiServiceModule module, h0.t_2 apiRetrofit) {
    DeliveryApi api = module.provideBffApiService(apiRetrofit);
    q.e.d.e(api);
    return api;
  }
}
