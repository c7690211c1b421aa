/*
 * Supplies a ModCartApi to Dagger by having the module build it from a Retrofit instance. get()
 * pulls that Retrofit from apiRetrofitProvider, so the Retrofit is resolved before the API.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import app.cart.api.ModCartApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class MenuServiceProvider implements Factory<ModCartApi> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public MenuServiceProvider(ModApiServiceModule module, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ModCartApi get() {
    return provide(module, apiRetrofitProvider.get());
  }


  public static ModCartApi provide(ModApiServiceModule module, Retrofit apiRetrofit) {
    ModCartApi api = module.provideModCartApiService(apiRetrofit);
    // Throws NullPointerException if the module returns null for the API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
