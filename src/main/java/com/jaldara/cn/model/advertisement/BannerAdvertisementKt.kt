/*
 * Merges a banner's base tracking fields with its click or exposure fields, treating a null map as
 * empty.
 */
@file:JvmName("BannerAdvertisementKt")

package com.jaldara.cn.model.advertisement

val BannerAdvertisement.clickTrackInfo: Map<String, Any>
    get() {
        val sensorBase = saBase ?: emptyMap()
        val sensorEvent = saEvent ?: emptyMap()
        // Right-hand values win on duplicate keys.
        return sensorBase + sensorEvent
    }

val BannerAdvertisement.expoTrackInfo: Map<String, Any>
    get() {
        val sensorBase = saBase ?: emptyMap()
        val sensorExpo = saExpo ?: emptyMap()
        return sensorBase + sensorExpo
    }
