/*
 * Assembles a Retrofit by passing an OkHttpClient and a GsonConverterFactory to
 * MopApiServiceModule.INSTANCE.provideMopRetrofit. get resolves the client before the converter,
 * because Java evaluates arguments from left to right.
 */
package app.di.modules;

import javax.inject.Provider;
import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupRetrofitProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Despite its interceptor name, this field holds the converter factory provider.
   */
  private final Provider<GsonConverterFactory> apiInterceptorProvider;

  public PickupRetrofitProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> apiInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), apiInterceptorProvider.get());
  }


    /**
     * The static form lets a caller pair any client with any converter, and a null Retrofit fails
     * the provides check with NullPointerException.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory apiInterceptor) {
        Retrofit retrofit = MopApiServiceModule.INSTANCE.provideMopRetrofit(okHttpClient, apiInterceptor);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

}
