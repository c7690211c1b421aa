/*
 * Pairs an Int frequence with an optional coupon NotificationItemConfig, and both may be null.
 */
package com.jaldara.cn.services.provision.model

data class NotificationItems(
    val frequence: Int?,
    val coupon: NotificationItemConfig?,
)
