/*
 * Holds the count returned after a device is unregistered.
 */
package com.jaldara.cn.services.push.register

data class UnregisterDeviceResponse(
        val count: Int
)
