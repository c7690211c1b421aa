/*
 * Holds two mini-promotion notification keys and a date pattern whose Z takes offsets like +0800.
 */
package com.jaldara.cn.common.env

object MiniPromotionEnv {
    const val MINI_PROMOTION_NOTIFICATION_FLAG = "miniPromotionNotificationFlag"
    const val MINI_PROMOTION_NOTIFICATION_ENTITY = "miniPromotionNotificationEntity"
    const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
}
