/*
 * Holds seven device, operating system and locale strings as an immutable value.
 */
package com.jaldara.cn.delivery.common.model

data class PublicRatingDevice(
  val uuid: String,
  val manufacturer: String,
  val model: String,
  val osName: String,
  val osVersion: String,
  val language: String,
  val timezone: String
)
