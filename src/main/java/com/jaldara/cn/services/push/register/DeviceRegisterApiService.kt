/*
 * Retrofit declarations for the device and push registration endpoints. The two ams endpoints use
 * PATCH on relative paths. The push pair use paths that start with a slash. unregisterPush sends
 * DELETE with a body through @HTTP, because Retrofit's @DELETE cannot carry a body. Calls that
 * send the No-Authentication header take the Authorization value as a parameter.
 */
package com.jaldara.cn.services.push.register

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import io.reactivex.Single

interface DeviceRegisterApiService {

    @Headers(
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json",
            "Content-Type: application/json")
    @PATCH("app-bff-lgc/auth/ams/devices/register")
    suspend fun registerDevice(@Body request: RequestBody): Response<BffResponseWrapper<Any?>>

    @Headers(
            "No-Authentication: true",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json",
            "Content-Type: application/json")
    @PATCH("app-bff-lgc/auth/ams/devices/delete")
    fun deleteDevice(@Body request: RequestBody, @Header("Authorization") token: String): Single<Response<BffResponseWrapper<Any?>>>

    /**
     * The leading slash makes this path resolve from the base URL's host root, replacing any path
     * segment on the base URL.
     */
    @POST("/app-bff-api/auth/devices/register")
    suspend fun registerPush(@Body request: RegisterDeviceRequest): BffResponse<RegisterDeviceResponse>

    @Headers(
            "No-Authentication: true",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json",
            "Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/app-bff-api/auth/devices/delete", hasBody = true)
    suspend fun unregisterPush(@Body request: UnregisterDeviceRequest, @Header("Authorization") token: String): BffResponse<UnregisterDeviceResponse>
}
