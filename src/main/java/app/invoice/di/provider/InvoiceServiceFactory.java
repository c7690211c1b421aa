/*
 * Dagger factory for a Retrofit built by InvoiceModule.provideSrkitRetrofit. It takes the same
 * inputs and yields the same output type as InvoiceRetrofitFactory, but calls provideSrkitRetrofit
 * instead of provideBffRetrofit.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InvoiceServiceFactory implements Factory<Retrofit> {
  private final InvoiceModule instance;
  private final javax.inject.Provider<OkHttpClient> httpClientProvider;
  /**
   * Supplies the GsonConverterFactory that provideSrkitRetrofit receives as its second argument.
   */
  private final javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider;

  public InvoiceServiceFactory(InvoiceModule instance, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider) {
    this.instance = instance;
    this.httpClientProvider = httpClientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is fetched before the converter, and a
    // failure in the first skips the second.
    return provideService(instance, httpClientProvider.get(), apiInterceptorProvider.get());
  }

  public static Retrofit provideService(InvoiceModule instance, OkHttpClient httpClient, GsonConverterFactory apiInterceptor) {
    Retrofit retrofit = instance.provideSrkitRetrofit(httpClient, apiInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
