/*
 * Supplies a Retrofit built by NetModule.provideApiRetrofit around an OkHttpClient pulled from its
 * provider. get() forwards both to the static provide, which throws NullPointerException on a null
 * result.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitForAuthProvider implements Factory<Retrofit> {
  private final NetModule netModule;
  /**
   * Which OkHttpClient arrives here depends on the wiring; this class passes it through unchanged.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitForAuthProvider(NetModule netModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.netModule = netModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(netModule, okHttpClientProvider.get());
  }

  public static Retrofit provide(NetModule netModule, OkHttpClient okHttpClient) {
    Retrofit retrofit = netModule.provideApiRetrofit(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
