/*
 * Merges a base tracking map with a click or exposure map into one, treating a missing map as
 * empty.
 */
@file:JvmName("AdvertisementItemKt")

package com.jaldara.cn.services.provision.model

/**
 * On a shared key, the second map's value wins.
 */
val LandingPage.clickTrackInfo: Map<String, Any?>
    get() = (saBase ?: emptyMap<String, Any>()) + (saEvent ?: emptyMap<String, Any>())

val LandingPage.expoTrackInfo: Map<String, Any?>
    get() = (saBase ?: emptyMap<String, Any>()) + (saExpo ?: emptyMap<String, Any>())

val SvcPayment.clickTrackInfo: Map<String, Any?>
    get() = (saBase ?: emptyMap<String, Any>()) + (saEvent ?: emptyMap<String, Any>())
