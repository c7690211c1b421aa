/*
 * Supplies a CouponApi: get() takes a Retrofit from the injected provider and passes it, with the
 * NetModule, to the static provide. That method asks NetModule.provideAccountBffCommonApi to build
 * the API.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import api.CouponApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiProvider implements Factory<CouponApi> {
  private final NetModule netModule;
  private final javax.inject.Provider<Retrofit> apiRetrofitProvider;

  public AccountApiProvider(NetModule netModule, javax.inject.Provider<Retrofit> apiRetrofitProvider) {
    this.netModule = netModule;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public CouponApi get() {
    return provide(netModule, apiRetrofitProvider.get());
  }

  public static CouponApi provide(NetModule netModule, Retrofit apiRetrofit) {
    CouponApi couponApi = netModule.provideAccountBffCommonApi(apiRetrofit);
    // Throws NullPointerException if the module method returned null, so a null never reaches a
    // dependent.
    Preconditions.checkNotNullFromProvides(couponApi);
    return couponApi;
  }
}
