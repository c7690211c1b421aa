package app.account.di;

import app.mobile.client.account.common.api.CouponApi;

import app.coupon.redeem.CouponRedeemer;

import q.e.b_2;
import q.e.d;

public final class AccountProvider implements b_2<CouponRedeemer> {
  /**
   * Returns exactly what the module builds from couponApi; nothing is cached, so every call asks
   * the module again.
   */
  public static CouponRedeemer provide(AccountModule accountModule, CouponApi couponApi) {
    CouponRedeemer couponRedeemer = accountModule.provideRedeemRemoteControl(couponApi);
    d.e(couponRedeemer);
    return couponRedeemer;
  }
}
