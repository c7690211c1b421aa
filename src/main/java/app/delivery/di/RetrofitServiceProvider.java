/*
 * Supplies a Retrofit to Dagger built by the module's provideBffRetrofit from an OkHttpClient and
 * a GsonConverterFactory. get() resolves the client first and then the converter, each from its
 * own provider, and passes both to the static provide(). RetrofitSecondaryServiceProvider uses
 * provideUpsRetrofit instead.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class RetrofitServiceProvider implements Factory<Retrofit> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<GsonConverterFactory> gsonConverterProvider;

  public RetrofitServiceProvider(ModApiServiceModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the client provider is queried before the
    // converter provider.
    return provide(module, okHttpClientProvider.get(), gsonConverterProvider.get());
  }


  public static Retrofit provide(ModApiServiceModule module, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverter) {
    Retrofit retrofit = module.provideBffRetrofit(okHttpClient, gsonConverter);
    // Throws NullPointerException if the module returns null for the Retrofit instance.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
