/*
 * Supplies a DeliveryPaymentApi to Dagger by having the module's provideModUpsApiService build it
 * from a Retrofit instance. get() resolves the Retrofit from apiRetrofitProvider first and passes
 * both to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import app.delivery.api.group.DeliveryPaymentApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class StoreServiceProvider implements Factory<DeliveryPaymentApi> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public StoreServiceProvider(ModApiServiceModule module, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public DeliveryPaymentApi get() {
    return provide(module, apiRetrofitProvider.get());
  }


  public static DeliveryPaymentApi provide(ModApiServiceModule module, Retrofit apiRetrofit) {
    DeliveryPaymentApi api = module.provideModUpsApiService(apiRetrofit);
    // Throws NullPointerException if the module returns null for the API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
