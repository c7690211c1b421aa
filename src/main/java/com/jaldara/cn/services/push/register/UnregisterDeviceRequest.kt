/*
 * Identifies by id the device to remove from push registration.
 */
package com.jaldara.cn.services.push.register

data class UnregisterDeviceRequest(
        val id: String
)
