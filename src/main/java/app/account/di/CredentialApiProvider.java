/*
 * Supplies a CardsApi: get() takes a Retrofit from its provider, and the static provide passes it
 * to NetModule.provideAccountCardsBffApi, rejecting a null result with NullPointerException.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import api.CardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialApiProvider implements Factory<CardsApi> {
  private final NetModule netModule;
  /**
   * Which Retrofit this is depends on how the provider is wired; the class only forwards it.
   */
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public CredentialApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public CardsApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  public static CardsApi provide(NetModule netModule, Retrofit apiRetrofit) {
    CardsApi cardsApi = netModule.provideAccountCardsBffApi(apiRetrofit);
    Preconditions.checkNotNullFromProvides(cardsApi);
    return cardsApi;
  }
}
