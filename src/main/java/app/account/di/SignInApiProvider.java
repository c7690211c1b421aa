/*
 * Supplies a ProfileApi: get() takes a Retrofit from its provider, and the static provide builds
 * the API through NetModule.provideAccountMscApi, throwing NullPointerException if that returns
 * null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.Retrofit;

import api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInApiProvider implements Factory<ProfileApi> {
  private final NetModule netModule;
  /**
   * Read only when get() runs, so no Retrofit is needed when this factory is constructed.
   */
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public SignInApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  public static ProfileApi provide(NetModule netModule, Retrofit apiRetrofit) {
    ProfileApi profileApi = netModule.provideAccountMscApi(apiRetrofit);
    Preconditions.checkNotNullFromProvides(profileApi);
    return profileApi;
  }
}
