/*
 * Turns a Retrofit instance into a MopOrderApi through
 * MopApiServiceModule.INSTANCE.provideMopOrderApiService. get fetches the Retrofit from its
 * provider on each call, and a null service is rejected.
 */
package app.di.modules;

import javax.inject.Provider;
import app.mop.order.confirm.MopOrderApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupEventApiProvider implements Factory<MopOrderApi> {
  private final Provider<Retrofit> apiRetrofitProvider;

  public PickupEventApiProvider(Provider<Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public MopOrderApi get() {
    return provideEventApi(apiRetrofitProvider.get());
  }


    /**
     * This is the static entry for code that already holds the Retrofit; get is a thin wrapper
     * around it.
     */
    public static MopOrderApi provideEventApi(Retrofit apiRetrofit) {
        MopOrderApi eventApi = MopApiServiceModule.INSTANCE.provideMopOrderApiService(apiRetrofit);
        Preconditions.checkNotNullFromProvides(eventApi);
        return eventApi;
    }

}
