package ecommerce.di;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for Retrofit. Each get() pulls fresh values from both providers before it calls the
 * module.
 */
public final class ApiServiceProvider implements Factory<Retrofit> {
  private final BffApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> callAdapterFactoryProvider;

  public ApiServiceProvider(BffApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiService(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static Retrofit provideApiService(BffApiServiceModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory callAdapterFactory) {
    // Throws NullPointerException if provideBffRetrofit returns null, so callers never get a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRetrofit(okHttpClient, callAdapterFactory));
  }
}
