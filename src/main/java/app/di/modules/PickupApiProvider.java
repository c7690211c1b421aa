package app.di.modules;

import javax.inject.Provider;
import app.mop.confirm.errors.MopApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupApiProvider implements Factory<MopApi> {
  private final Provider<Retrofit> apiRetrofitProvider;

  public PickupApiProvider(Provider<Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public MopApi get() {
    return provideApi(apiRetrofitProvider.get());
  }


    /**
     * MopApi is built from the supplied apiRetrofit by provideMopApiService.
     */
    public static MopApi provideApi(Retrofit apiRetrofit) {
        MopApi api = MopApiServiceModule.INSTANCE.provideMopApiService(apiRetrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
