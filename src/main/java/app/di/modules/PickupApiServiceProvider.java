/*
 * Produces the PaymentApi by handing the injected Retrofit to
 * MopApiServiceModule.INSTANCE.provideMopUpsApiService. get fetches the Retrofit from its provider
 * on every call, and the static method throws NullPointerException if the module returns null.
 */
package app.di.modules;

import javax.inject.Provider;
import app.mop.confirm.errors.PaymentApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupApiServiceProvider implements Factory<PaymentApi> {
  private final Provider<Retrofit> apiRetrofitProvider;

  public PickupApiServiceProvider(Provider<Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return provideApiService(apiRetrofitProvider.get());
  }


    /**
     * Callers that already hold a Retrofit can call this directly and skip the provider.
     */
    public static PaymentApi provideApiService(Retrofit apiRetrofit) {
        PaymentApi apiService = MopApiServiceModule.INSTANCE.provideMopUpsApiService(apiRetrofit);
        Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }

}
