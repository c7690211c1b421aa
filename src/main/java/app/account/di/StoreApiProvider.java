package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import api.MiniPromotionApi;

import q.e.b_2;
import q.e.d;

public final class StoreApiProvider implements b_2<MiniPromotionApi> {
  /**
   * Builds the mini promotion API from the given retrofit instance; each call asks the module
   * again.
   */
  public static MiniPromotionApi provide(NetModule netModule, t_2 apiRetrofit) {
    MiniPromotionApi miniPromotionApi = netModule.provideMiniPromotionApi(apiRetrofit);
    d.e(miniPromotionApi);
    return miniPromotionApi;
  }
}
