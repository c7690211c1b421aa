package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import api.StoreOrderApi;

import q.e.b_2;
import q.e.d;

public final class SsoApiProvider implements b_2<StoreOrderApi> {
  /**
   * Builds the store order API with provideAccountPickupApi from the retrofit instance passed in.
   */
  public static StoreOrderApi provide(NetModule netModule, t_2 apiRetrofit) {
    StoreOrderApi storeOrderApi = netModule.provideAccountPickupApi(apiRetrofit);
    d.e(storeOrderApi);
    return storeOrderApi;
  }
}
