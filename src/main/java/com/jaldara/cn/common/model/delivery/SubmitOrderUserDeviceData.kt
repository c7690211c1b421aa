/*
 * Nested device and locale details for the order request; every field is nullable, so any unknown
 * value can be passed as null.
 */
package com.jaldara.cn.common.model.delivery

data class SubmitOrderUserDeviceData(
    val manufacturer: String?,
    val model: String?,
    val osName: String?,
    val osVersion: String?,
    val language: String?,
    val latitude: String?,
    val longitude: String?,
    val timezone: String?,
    val deviceId: String?
)
