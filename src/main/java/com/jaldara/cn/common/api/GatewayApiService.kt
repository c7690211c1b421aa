/*
 * Declares the Retrofit calls to the login gateway: device token, device authorization, user
 * login, OAuth token exchange, PIN send and verify, and logout. Every path starts with "/", so
 * Retrofit resolves it from the host root of the base URL and drops any path the base URL carries.
 * Each call adds an API-version header and JSON Accept and Content-Type headers; the
 * device-authorization and OAuth calls also send x-msr-version 2.
 */
package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.model.GatewayDeviceAuthenticationResponseBody
import com.jaldara.cn.common.model.GatewayDeviceTokenResponseBody
import com.jaldara.cn.common.model.GatewayLoginResponseBody

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface GatewayApiService {

    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("/device/token")
    fun deviceToken(@Body body : RequestBody) : Single<retrofit2.Response<GatewayDeviceTokenResponseBody>>

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be part
     * of the string.
     */
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json", "x-msr-version: 2")
    @POST("/device/authorization")
    fun deviceAuthentication(@Header("Authorization") authToken : String,
                             @Body body : RequestBody) : Single<retrofit2.Response<GatewayDeviceAuthenticationResponseBody>>

    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("/login")
    fun login(@Header("Authorization") authToken : String,
              @Header("X-Device-Id") id : String,
              @Body body : RequestBody) : Single<retrofit2.Response<GatewayLoginResponseBody>>

    /**
     * Takes a typed GatewayLoginEntity, which the configured converter serializes, instead of a
     * prebuilt RequestBody.
     */
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json", "x-msr-version: 2")
    @POST("/login/oauth/access_token")
    fun authToken(@Body body : GatewayLoginEntity) : Single<retrofit2.Response<GatewayLoginResponseBody>>

    /**
     * PIN calls return Observable<JsonObject> without a Response wrapper, so a non-2xx status
     * errors the stream with an HttpException instead of emitting.
     */
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("/sendPin")
    fun sendPin(@Header("Authorization") jwt: String,@Body body : RequestBody) : Observable<JsonObject>

    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("/verifyPin")
    fun verifyPin(@Header("Authorization") jwt: String, @Body body : RequestBody) : Observable<JsonObject>


    /**
     * The body defaults to an empty JsonObject, so a logout needs only the token.
     */
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("/logout")
    fun logout(@Header("Authorization") authToken: String,
          @Body body : JsonObject = JsonObject()) : Single<retrofit2.Response<ResponseBody>>
}
