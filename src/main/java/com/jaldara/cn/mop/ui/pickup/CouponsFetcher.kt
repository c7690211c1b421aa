/*
 * Looks up the account app service and asks its coupon service for coupons with the "MOP"
 * argument; yields null when either service is missing.
 */
package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.common.model.CouponsBean

suspend fun fetchCoupons(): CouponsBean? =
    (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service"
    ) as AppServiceApi?)?.couponService?.let { accountCouponService ->
        accountCouponService.fetchCoupons(
            "MOP",
        )
    }
