/*
 * Supplies a StoreOrderApi: get() takes a Retrofit from its provider, and the static provide
 * builds the API through NetModule.provideAccountPickupApi, throwing NullPointerException on a
 * null result.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import api.StoreOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsoApiProvider implements Factory<StoreOrderApi> {
  private final NetModule netModule;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public SsoApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public StoreOrderApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  public static StoreOrderApi provide(NetModule netModule, Retrofit apiRetrofit) {
    // Other API factories here take the same Retrofit type; which instance this one gets is
    // decided by the provider given to the constructor.
    StoreOrderApi storeOrderApi = netModule.provideAccountPickupApi(apiRetrofit);
    Preconditions.checkNotNullFromProvides(storeOrderApi);
    return storeOrderApi;
  }
}
