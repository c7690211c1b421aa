/*
 * Supplies a MiniPromotionApi: get() takes a Retrofit from its provider, and the static provide
 * builds the API through NetModule.provideMiniPromotionApi, throwing NullPointerException if that
 * returns null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import api.MiniPromotionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreApiProvider implements Factory<MiniPromotionApi> {
  private final NetModule netModule;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public StoreApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public MiniPromotionApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  /**
   * Being static, this lets callers that hold a module and a Retrofit build the API without a
   * provider; the null check applies on that path too.
   */
  public static MiniPromotionApi provide(NetModule netModule, Retrofit apiRetrofit) {
    MiniPromotionApi miniPromotionApi = netModule.provideMiniPromotionApi(apiRetrofit);
    Preconditions.checkNotNullFromProvides(miniPromotionApi);
    return miniPromotionApi;
  }
}
