/*
 * Holds nullable device, OS, locale, location and app fields; only userAgent is a var, settable
 * after construction.
 */
package com.jaldara.cn.delivery.model

data class SubmitOrderUserDeviceData(
  val manufacturer: String?,
  val model: String?,
  val osName: String?,
  val osVersion: String?,
  val language: String?,
  val latitude: String?,
  val longitude: String?,
  val timezone: String?,
  val deviceId: String?,
  val appVersion: String?,
  var userAgent: String?,
  val deviceExternalCode: String?
)
