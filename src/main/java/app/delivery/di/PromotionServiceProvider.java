/*
 * Supplies a ModOrderApi to Dagger by having the module's provideModOrderApiService build it from
 * a Retrofit instance. get() resolves the Retrofit from apiRetrofitProvider first and passes both
 * to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import mod.order.confirm.ModOrderApi;

public final class PromotionServiceProvider implements Factory<ModOrderApi> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public PromotionServiceProvider(ModApiServiceModule module, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ModOrderApi get() {
    return provide(module, apiRetrofitProvider.get());
  }


  public static ModOrderApi provide(ModApiServiceModule module, Retrofit apiRetrofit) {
    ModOrderApi api = module.provideModOrderApiService(apiRetrofit);
    // Throws NullPointerException if the module returns null for the API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
