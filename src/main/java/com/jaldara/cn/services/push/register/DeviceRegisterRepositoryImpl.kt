/*
 * Delegates each call to the API service inside resourceOfRevamp, which wraps the response as a
 * RevampResource.
 */
package com.jaldara.cn.services.push.register

import app.mvvm.extension.resourceOfRevamp

class DeviceRegisterRepositoryImpl(private val loginUnifiedBffApiService: DeviceRegisterApiService) : DeviceRegisterRepository {
    override suspend fun registerPush(request: RegisterDeviceRequest) = resourceOfRevamp {
        loginUnifiedBffApiService.registerPush(request)
    }

    override suspend fun unregisterPush(auth: String, registerId: String) = resourceOfRevamp {
        // Only the registration id goes in the request body. The auth string is sent as the
        // Authorization header.
        val request = UnregisterDeviceRequest(registerId)
        loginUnifiedBffApiService.unregisterPush(request, auth)
    }

}
