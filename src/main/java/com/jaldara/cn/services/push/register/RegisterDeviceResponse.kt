/*
 * Carries the device details returned after a push registration, each as a plain string including
 * location and permission.
 */
package com.jaldara.cn.services.push.register

data class RegisterDeviceResponse(
        val adcode: String,
        val brand: String,
        val customer: String,
        val id: String,
        val lang: String,
        val location: String,
        val model: String,
        val time: String,
        val type: String,
        val version: String,
        val permission: String
)
