/*
 * Supplies a LoginApi built by AccountModule.provideRedeemRepository from a CouponApi and a
 * CouponRedeemer. get() pulls both from their providers and hands them to the static provide,
 * which rejects a null result.
 */
package app.account.di;

import api.CouponApi;

import app.coupon.redeem.CouponRedeemer;
import app.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProvider implements Factory<LoginApi> {
  private final AccountModule accountModule;
  private final javax.inject.Provider<CouponApi> couponApiProvider;
  private final javax.inject.Provider<CouponRedeemer> couponRedeemerProvider;

  public OrderProvider(AccountModule accountModule, javax.inject.Provider<CouponApi> couponApiProvider, javax.inject.Provider<CouponRedeemer> couponRedeemerProvider) {
    this.accountModule = accountModule;
    this.couponApiProvider = couponApiProvider;
    this.couponRedeemerProvider = couponRedeemerProvider;
  }

  @Override
  public LoginApi get() {
    // Arguments are evaluated left to right, so the CouponApi provider is called before the
    // CouponRedeemer provider; an exception from the first keeps the second from running.
    return provide(accountModule, couponApiProvider.get(), couponRedeemerProvider.get());
  }

  public static LoginApi provide(AccountModule accountModule, CouponApi couponApi, CouponRedeemer couponRedeemer) {
    LoginApi loginApi = accountModule.provideRedeemRepository(couponApi, couponRedeemer);
    Preconditions.checkNotNullFromProvides(loginApi);
    return loginApi;
  }
}
