package app.account.di;

import app.mobile.client.account.common.api.CouponApi;

import app.coupon.redeem.CouponRedeemer;
import app.login.api.LoginApi;

import q.e.b_2;
import q.e.d;

public final class OrderProvider implements b_2<LoginApi> {
  /**
   * Builds from the coupon API and a coupon redeemer already provided; the module's result is
   * passed to d.e and then returned.
   */
  public static LoginApi provide(AccountModule accountModule, CouponApi couponApi,
      CouponRedeemer couponRedeemer) {
    LoginApi loginApi = accountModule.provideRedeemRepository(couponApi, couponRedeemer);
    d.e(loginApi);
    return loginApi;
  }
}
