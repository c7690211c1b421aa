/*
 * Describes a device for the client: OS, model, app version, locale, identifiers and location,
 * with latitude and longitude kept as strings.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * Only timezone is a val, so it can be set only through the constructor or copy().
 */
data class ECommerceUserDevice(
        var osVersion: String? = null,
        var osName: String? = null,
        var model: String? = null,
        var appVersion: String? = null,
        val timezone: String? = null,
        var deviceExternalCode: String? = null,
        var userAgent: String? = null,
        var manufacturer: String? = null,
        var language: String? = null,
        var deviceId: String? = null,
        var latitude: String? = null,
        var longitude: String? = null
)
