/*
 * Describes the device sending a public rating: its uuid, manufacturer, model, operating system
 * name and version, language and timezone.
 */
package com.jaldara.cn.common.model

data class PublicRatingDevice(
    val uuid: String,
    val manufacturer: String,
    val model: String,
    val osName: String,
    val osVersion: String,
    val language: String,
    val timezone: String
)
