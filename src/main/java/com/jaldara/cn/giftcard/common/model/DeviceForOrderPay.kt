/*
 * Carries thirteen non-null string fields describing a device, its app and OS, locale, coordinates
 * and network address, with latitude and longitude kept as text.
 */
package com.jaldara.cn.giftcard.common.model

data class DeviceForOrderPay(
        val userAgent:String,
        val manufacturer:String,
        val model:String,
        val app_version:String,
        val osName:String,
        val osVersion:String,
        val language:String,
        val latitude:String,
        val longitude:String,
        val timezone:String,
        val id:String,
        val ipAddress:String,
        val deviceExternalCode:String
)
