/*
 * Supplies a Retrofit built by NetModule.provideBffRetrofit around an OkHttpClient from its
 * provider. get() forwards both to the static provide, which throws NullPointerException on a null
 * result.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final NetModule netModule;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(NetModule netModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.netModule = netModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a client and asks the module again, so any single-instance behavior must
    // come from the module or the wiring.
    return provide(netModule, okHttpClientProvider.get());
  }

  public static Retrofit provide(NetModule netModule, OkHttpClient okHttpClient) {
    Retrofit retrofit = netModule.provideBffRetrofit(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
