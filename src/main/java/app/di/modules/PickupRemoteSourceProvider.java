/*
 * Creates the ShoppingCartApi by giving the injected Retrofit to
 * MopApiServiceModule.INSTANCE.provideMopCartApiService. get pulls a Retrofit from the provider on
 * each call, so the constructor's provider decides which Retrofit is used.
 */
package app.di.modules;

import javax.inject.Provider;
import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import mop.cart.api.remote.ShoppingCartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupRemoteSourceProvider implements Factory<ShoppingCartApi> {
  private final Provider<Retrofit> apiRetrofitProvider;

  public PickupRemoteSourceProvider(Provider<Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ShoppingCartApi get() {
    return provideRemoteSource(apiRetrofitProvider.get());
  }


    /**
     * A null service from the module throws NullPointerException here rather than failing later at
     * its first use.
     */
    public static ShoppingCartApi provideRemoteSource(Retrofit apiRetrofit) {
        ShoppingCartApi remoteSource = MopApiServiceModule.INSTANCE.provideMopCartApiService(apiRetrofit);
        Preconditions.checkNotNullFromProvides(remoteSource);
        return remoteSource;
    }

}
