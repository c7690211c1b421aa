/*
 * Retrofit endpoints for phone sign-up: SMS send and verify, registration, and the public order
 * calls. Each method returns an RxJava Single of the whole Retrofit Response. A non-2xx status
 * therefore arrives as a value the caller must check, and only transport or parsing failures
 * become errors. The order calls take the Authorization value as an argument, one call at a time.
 */
package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.Order
import com.jaldara.cn.common.model.RequestCommonData
import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.model.msr.MsrSendSmsRequestData
import com.jaldara.cn.common.model.msr.MsrVerifySmsRequestData
import com.jaldara.cn.common.model.msr.MsrVerifySmsResponseData
import io.reactivex.Single
import java.util.ArrayList
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PhoneSignUpApiService {
    /**
     * Only createOrder adds X-OMS-API-VERSION. The other calls share the JSON:API content-type,
     * the Accept header and X-API-Version 2.0.
     */
    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "X-API-Version: 2.0",
            "X-OMS-API-VERSION: v3",
            "Accept: application/vnd.api+json"
    )
    @POST("public/orders")
    fun createOrder(@Header("Authorization") secureToken: String, @Body body: RequestBody): Single<Response<OmsCreateOrderSyncResponseBody>>

    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json"
    )
    @POST("public/orders/detail")
    fun getOrderDetail(@Header("Authorization") authorization: String, @Body body: RequestBody): Single<Response<JsonObject>>

    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "Accept: application/vnd.api+json",
            "X-API-Version: 2.0"
    )
    @GET("public/orders")
    fun getOrderList(@Header("Authorization") authorization: String): Single<Response<ResponseCommonData<ArrayList<Order>>>>

    @GET("public/orders/registertoken")
    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json"
    )
    fun getRegisterToken(@Header("Authorization") authorization: String): Single<Response<ResponseCommonData<JsonObject>>>

    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json"
    )
    @POST("public/orders/notifyPaid")
    fun notifyPaid(@Header("Authorization") authorization: String, @Body body: RequestCommonData): Single<Response<ResponseBody>>

    @Headers(
            "content-type: application/vnd.api+json",
            "X-API-Version: 2.0",
            "Accept: application/vnd.api+json"
    )
    /**
     * registrations is the only call in this service without the No-Authentication header and
     * without an Authorization argument.
     */
    @POST("registrations")
    fun registrations(@Body data: RequestCommonData): Single<Response<ResponseCommonData<Order>>>

    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "Accept: application/vnd.api+json",
            "X-API-Version: 2.0"
    )
    @POST("sms/send")
    fun sendSms(@Body data: MsrSendSmsRequestData): Single<Response<ResponseBody>>

    @Headers(
            "No-Authentication: true",
            "content-type: application/vnd.api+json",
            "Accept: application/vnd.api+json",
            "X-API-Version: 2.0"
    )
    @POST("sms/verify")
    fun verifySms(@Body data: MsrVerifySmsRequestData): Single<Response<ResponseCommonData<MsrVerifySmsResponseData>>>
}
