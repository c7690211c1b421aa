/*
 * Supplies a LogUploadApi: get() takes a Retrofit from its provider, and the static provide asks
 * NetModule.provideLogApi to build the API from it, throwing NullPointerException if the module
 * returns null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import api.LogUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentApiProvider implements Factory<LogUploadApi> {
  private final NetModule netModule;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public PaymentApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public LogUploadApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  public static LogUploadApi provide(NetModule netModule, Retrofit apiRetrofit) {
    // The Retrofit is passed straight through, so its base URL and converters are whatever it was
    // built with.
    LogUploadApi logUploadApi = netModule.provideLogApi(apiRetrofit);
    Preconditions.checkNotNullFromProvides(logUploadApi);
    return logUploadApi;
  }
}
