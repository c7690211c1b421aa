package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import app.mobile.client.account.common.api.CouponApi;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class AccountApiProvider implements b_2<CouponApi> {
  /**
   * Builds the coupon API from whichever retrofit instance is passed in; none is chosen here.
   */
  public static CouponApi provide(NetModule netModule, t_2 apiRetrofit) {
    CouponApi couponApi = netModule.provideAccountBffCommonApi(apiRetrofit);
    d.e(couponApi);
    return couponApi;
  }
}
