/*
 * Dagger factory for the Retrofit that InvoiceModule.provideBffRetrofit builds. get() takes an
 * OkHttpClient and a GsonConverterFactory from its two providers and passes both, with the module,
 * to provideRetrofit. provideRetrofit rejects a null result.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InvoiceRetrofitFactory implements Factory<Retrofit> {
  private final InvoiceModule instance;
  private final javax.inject.Provider<OkHttpClient> httpClientProvider;
  /**
   * Supplies the GsonConverterFactory that provideBffRetrofit receives as its second argument.
   */
  private final javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider;

  public InvoiceRetrofitFactory(InvoiceModule instance, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<GsonConverterFactory> apiInterceptorProvider) {
    this.instance = instance;
    this.httpClientProvider = httpClientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is queried before the
    // converter provider, and an exception in the first skips the second.
    return provideRetrofit(instance, httpClientProvider.get(), apiInterceptorProvider.get());
  }

  public static Retrofit provideRetrofit(InvoiceModule instance, OkHttpClient httpClient, GsonConverterFactory apiInterceptor) {
    Retrofit retrofit = instance.provideBffRetrofit(httpClient, apiInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
