/*
 * Enumerates named startup groups, listed in declaration order; launchDialogGroup picks two of
 * them.
 */
package com.jaldara.cn.services.startup

enum class Group {
    PRIVACY_POLICY, // 用户协议
    FESTIVAL_ENTRANCE,
    SRKIT_RED_POINT,
    PROMOTION_PAGE_UNREAD, // 活动未读
    CONFIG_PROMOTION, // promotionConfig配置
    CONFIGS_PAYMENTS, // 支付相关配置
    PICKUP_DATA_COLD_STARTUP,
    PICKUP_DATA,
    DELIVERY_DATA,
    QRCODE_BACKGROUND_IMAGES,
    CIP_ALERT

}
