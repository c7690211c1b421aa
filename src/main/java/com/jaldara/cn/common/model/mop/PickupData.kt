/*
 * Carries app and device details such as location, OS, model, timezone and identifiers, and every
 * field is nullable. Only userAgent can be reassigned after construction.
 */
package com.jaldara.cn.common.model.mop

data class PickupData(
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
    val deviceId: String?
)
