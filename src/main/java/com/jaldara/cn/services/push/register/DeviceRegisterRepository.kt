/*
 * Repository contract for push registration. Each result is wrapped in a RevampResource.
 * Unregistering takes the auth header value and the registration id.
 */
package com.jaldara.cn.services.push.register

import com.jaldara.cn.baselib.network.data.RevampResource

interface DeviceRegisterRepository {
    suspend fun registerPush(request: RegisterDeviceRequest): RevampResource<RegisterDeviceResponse>
    suspend fun unregisterPush(auth: String, registerId: String): RevampResource<UnregisterDeviceResponse>
}
