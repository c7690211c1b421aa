/*
 * Builds an ApiClientHolder by passing a Retrofit instance to
 * MopApiServiceModule.INSTANCE.provideMopApiService. get pulls the Retrofit from the injected
 * provider and hands it to the static method, which rejects a null result with
 * NullPointerException.
 */
package app.di.modules;

import javax.inject.Provider;
import app.mop.confirm.errors.ApiClientHolder;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupApiProvider implements Factory<ApiClientHolder> {
  private final Provider<Retrofit> apiRetrofitProvider;

  public PickupApiProvider(Provider<Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ApiClientHolder get() {
    // Each call asks the Retrofit provider again, so any reuse of one Retrofit depends on how that
    // provider is scoped.
    return provideApi(apiRetrofitProvider.get());
  }


    public static ApiClientHolder provideApi(Retrofit apiRetrofit) {
        ApiClientHolder api = MopApiServiceModule.INSTANCE.provideMopApiService(apiRetrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
