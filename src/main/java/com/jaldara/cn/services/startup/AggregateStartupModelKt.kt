/*
 * Picks the part of a startup response that matches a Group, returning null unless code is 200 and
 * Data is present.
 */
@file:JvmName("AggregateStartupModelKt")

package com.jaldara.cn.services.startup

/**
 * Maps each listed Group to its Data field, which may itself be null; a response with code 500
 * gives null for any group.
 */
fun AggregateStartupModel.findGroupData(group: Group): Any? = if (this.code == 200 && this.data != null) when (group) {
  Group.PRIVACY_POLICY -> this.data.privacyPolicy
  Group.FESTIVAL_ENTRANCE -> this.data.festivalEntrance
  Group.SRKIT_RED_POINT -> this.data.srkitRedPoint
  Group.PROMOTION_PAGE_UNREAD -> this.data.promotionPageUnread
  Group.CONFIG_PROMOTION -> this.data.configPromotion
  Group.CONFIGS_PAYMENTS -> this.data.paymentConfigs
  Group.PICKUP_DATA_COLD_STARTUP -> this.data.pickupDataColdStartup
  Group.PICKUP_DATA -> this.data.pickupData
  Group.DELIVERY_DATA -> this.data.deliveryData
  Group.QRCODE_BACKGROUND_IMAGES -> this.data.qrCodeBackgroundImages
  Group.CIP_ALERT -> this.data.cipAlert
} else null
