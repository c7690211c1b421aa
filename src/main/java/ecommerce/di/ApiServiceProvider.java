package ecommerce.di;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h0.t_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for t_2. Each get() pulls fresh values from both providers before it calls the
 * module.
 */
public final class ApiServiceProvider implements Factory<t_2> {
  private final BffApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<h0.z.a.a> callAdapterFactoryProvider;

  public ApiServiceProvider(BffApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<h0.z.a.a> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public t_2 get() {
    return provideApiService(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static t_2 provideApiService(BffApiServiceModule instance,
      OkHttpClient okHttpClient, h0.z.a.a callAdapterFactory) {
    // Throws NullPointerException if provideBffRetrofit returns null, so callers never get a null
    // t_2.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRetrofit(okHttpClient, callAdapterFactory));
  }
}
