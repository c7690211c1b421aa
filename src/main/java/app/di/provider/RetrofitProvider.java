/*
 * Builds the Retrofit instance by passing an OkHttpClient to ApiRepository's provideBffRetrofit,
 * and the AuthApi factory in this package consumes the result. Each get() resolves the repository
 * and the client again and keeps nothing.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<ApiRepository> value0Provider;
  private final Provider<OkHttpClient> value1Provider;

  public RetrofitProvider(Provider<ApiRepository> value0Provider, Provider<OkHttpClient> value1Provider) {
    this.value0Provider = value0Provider;
    this.value1Provider = value1Provider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(value0Provider.get(), value1Provider.get());
  }

  /**
   * The Retrofit instance is built from the supplied OkHttpClient, so the client has to be provided
   * first.
   */
  public static Retrofit proxyProvideRetrofit(ApiRepository value0, OkHttpClient value1) {
    Retrofit retrofit = value0.provideBffRetrofit(value1);
    // A null Retrofit from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
