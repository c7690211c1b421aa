/*
 * Builds a Retrofit through MopApiServiceModule.INSTANCE.provideMopUpsRetrofit with the same
 * inputs and order as PickupRetrofitProvider. get fetches the OkHttpClient, then the
 * GsonConverterFactory, and hands both to the static method.
 */
package app.di.modules;

import javax.inject.Provider;
import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupRetrofitSecondaryProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<GsonConverterFactory> apiInterceptorProvider;

  public PickupRetrofitSecondaryProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> apiInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitSecondary(okHttpClientProvider.get(), apiInterceptorProvider.get());
  }


    /**
     * The client and converter it receives depend on the providers passed to the constructor, and
     * a null Retrofit throws NullPointerException.
     */
    public static Retrofit provideRetrofitSecondary(OkHttpClient okHttpClient, GsonConverterFactory apiInterceptor) {
        Retrofit retrofit = MopApiServiceModule.INSTANCE.provideMopUpsRetrofit(okHttpClient, apiInterceptor);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

}
