/*
 * Supplies a Retrofit built by NetModule.provideBffRetrofitWithConverter from two inputs: an
 * OkHttpClient and a GsonConverterFactory. get() pulls each from its own provider and hands them
 * to the static provide, which throws NullPointerException on a null result.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitWithAuthProvider implements Factory<Retrofit> {
  private final NetModule netModule;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Supplies the GsonConverterFactory that provide passes as the second argument to
   * provideBffRetrofitWithConverter; it is a converter, not an OkHttp interceptor.
   */
  private final javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider;

  public RetrofitWithAuthProvider(NetModule netModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider) {
    this.netModule = netModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provide(netModule, okHttpClientProvider.get(), apiInterceptorProvider.get());
  }

  public static Retrofit provide(NetModule netModule, OkHttpClient okHttpClient, GsonConverterFactory apiInterceptor) {
    Retrofit retrofit = netModule.provideBffRetrofitWithConverter(okHttpClient, apiInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
