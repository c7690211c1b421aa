/*
 * Supplies a Retrofit built by NetModule.provideBffRetrofitGson around an OkHttpClient from its
 * provider. get() forwards both to the static provide, which throws NullPointerException on a null
 * result.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitForTokenProvider implements Factory<Retrofit> {
  private final NetModule netModule;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitForTokenProvider(NetModule netModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.netModule = netModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(netModule, okHttpClientProvider.get());
  }

  public static Retrofit provide(NetModule netModule, OkHttpClient okHttpClient) {
    // The Retrofit factories in this package share one shape and differ only in which NetModule
    // method they call; this one uses provideBffRetrofitGson.
    Retrofit retrofit = netModule.provideBffRetrofitGson(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
