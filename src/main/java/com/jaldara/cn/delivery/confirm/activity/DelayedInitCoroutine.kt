/*
 * Suspends for two seconds without blocking, then clears the stored retention coupon keys.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.pickup.settings.DeliveryStore
import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后清除留存券信息
 */
internal suspend fun runDelayedInit() {
    delay(2000L)
    DeliveryStore.clearRetentionCouponKeys()
}
