/*
 * Supplies a DeliveryApi to Dagger by having the module's provideBffApiService build it from a
 * Retrofit instance. get() resolves the Retrofit from apiRetrofitProvider first and passes both to
 * the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import app.delivery.api.group.DeliveryApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class OrderServiceProvider implements Factory<DeliveryApi> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public OrderServiceProvider(ModApiServiceModule module, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    return provide(module, apiRetrofitProvider.get());
  }


  public static DeliveryApi provide(ModApiServiceModule module, Retrofit apiRetrofit) {
    DeliveryApi api = module.provideBffApiService(apiRetrofit);
    // Throws NullPointerException if the module returns null for the API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
