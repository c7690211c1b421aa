/*
 * Supplies a CouponRedeemer by taking a CouponApi from its provider and passing it to
 * AccountModule.provideRedeemRemoteControl. get() delegates to the static provide, which can also
 * be called directly with ready values.
 */
package app.account.di;

import api.CouponApi;

import app.coupon.redeem.CouponRedeemer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountProvider implements Factory<CouponRedeemer> {
  private final AccountModule accountModule;
  private final javax.inject.Provider<CouponApi> couponApiProvider;

  public AccountProvider(AccountModule accountModule, javax.inject.Provider<CouponApi> couponApiProvider) {
    this.accountModule = accountModule;
    this.couponApiProvider = couponApiProvider;
  }

  @Override
  public CouponRedeemer get() {
    // Each call asks the CouponApi provider again; this class keeps no cached result.
    return provide(accountModule, couponApiProvider.get());
  }

  public static CouponRedeemer provide(AccountModule accountModule, CouponApi couponApi) {
    CouponRedeemer couponRedeemer = accountModule.provideRedeemRemoteControl(couponApi);
    Preconditions.checkNotNullFromProvides(couponRedeemer);
    return couponRedeemer;
  }
}
