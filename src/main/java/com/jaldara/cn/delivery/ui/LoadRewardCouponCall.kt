/*
 * Fetches the coupons for a store from the app service's coupon service, passing the fixed first
 * argument "MOD".
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.common.model.CouponsBean
import o.x.a.appservice.AppServiceApi

suspend fun loadRewardCouponCall(
  appServiceApi: AppServiceApi,
  storeId: String
): CouponsBean {
  return appServiceApi.couponService.fetchCoupons("MOD", storeId)
}
