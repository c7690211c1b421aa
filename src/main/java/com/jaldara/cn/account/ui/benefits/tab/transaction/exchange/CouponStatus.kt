/*
 * The four states a coupon can have: available, used, expired or canceled.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

enum class CouponStatus {
    AVAILABLE,
    USED,
    EXPIRED,
    CANCELED,
}
