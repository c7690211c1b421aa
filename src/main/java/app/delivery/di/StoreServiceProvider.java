package app.delivery.di;

import app.delivery.api.group.DeliveryPaymentApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class StoreServiceProvider implements q.e.b_2<DeliveryPaymentApi> {

  /**
   * DeliveryPaymentApi comes from provideModUpsApiService on the apiRetrofit the caller passes.
   */
  public static DeliveryPaymentApi provide(ModApiServiceModule module, h0.t_2 apiRetrofit) {
    DeliveryPaymentApi api = module.provideModUpsApiService(apiRetrofit);
    q.e.d.e(api);
    return api;
  }
}
