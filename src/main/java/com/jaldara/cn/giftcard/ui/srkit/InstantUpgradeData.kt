/*
 * Combines a navTitle string, a CouponList and an InstantUpgrade, all null by default.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class InstantUpgradeData(var navTitle: String? = null,
                              var coupon: CouponList? = null,
                              var instantUpgrade: InstantUpgrade? = null)
