/*
 * Carries device, OS, app, locale and location details as nullable strings; only userAgent is a
 * var, so it alone can be reassigned after construction.
 */
package com.jaldara.cn.giftcard.ui.pay

data class DeviceInfoData(
    val appVersion: String?,
    val language: String?,
    var userAgent: String?,
    val longitude: String?,
    val osName: String?,
    val manufacturer: String?,
    val latitude: String?,
    val osVersion: String?,
    val model: String?,
    val timezone: String?,
    val deviceExternalCode: String?,
    val finferprintId: String?,
    val deviceId: String?,


    )
