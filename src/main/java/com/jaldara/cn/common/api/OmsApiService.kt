/*
 * Declares the Retrofit contract for the order-management backend, covering stock and price
 * listings, promotion and payment configuration, and creating, paying, cancelling and reading
 * orders. Each method returns a Single of the raw Response, so HTTP error statuses are emitted
 * rather than thrown. The order calls take a prebuilt okhttp3 RequestBody, which Retrofit sends
 * unchanged, so the caller sets both the JSON and its media type.
 */
package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.OmsCancelOrderResponseBody
import com.jaldara.cn.common.model.OmsCreateOrderResponseBody
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.OmsGetPurchaseStocksResponseBody
import com.jaldara.cn.common.model.OmsPaymentConfigData
import com.jaldara.cn.common.model.OmsPromotionConfigData
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.common.model.ResponseCommonData

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface OmsApiService {
    /**
     * 获取所有价格信息
     */
    @GET("stocks/purchase")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json")
    fun getPurchaseStocks(): Single<Response<OmsGetPurchaseStocksResponseBody>>

    @GET("stocks/reload")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json")
    fun getReloadStocks(): Single<Response<ResponseCommonData<Array<ReloadStock>>>>

    /**
     * Only this call, getPaymentConfig and createOrder add X-OMS-API-VERSION: v3, and only the two
     * config reads also carry No-Authentication.
     */
    @GET("configs/promotion")
    @Headers("No-Authentication: true", "X-API-Version: 2.0", "X-OMS-API-VERSION: v3", "Accept: application/vnd.api+json")
    fun getPromotionConfigs(): Single<Response<ResponseCommonData<Array<OmsPromotionConfigData>>>>

    @GET("configs/payments")
    @Headers("No-Authentication: true", "X-API-Version: 2.0", "X-OMS-API-VERSION: v3", "Accept: application/vnd.api+json")
    fun getPaymentConfig(): Single<Response<ResponseCommonData<Array<OmsPaymentConfigData>>>>

    @POST("orders")
    @Headers("X-API-Version: 2.0", "X-OMS-API-VERSION: v3", "Accept: application/vnd.api+json")
    fun createOrder(@Body body: RequestBody): Single<Response<OmsCreateOrderSyncResponseBody>>

    @POST("orders/notifyPaid")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json")
    fun notifyPaid(@Body body: RequestBody): Single<Response<OmsCreateOrderResponseBody>>

    @POST("orders/cancel")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json")
    fun cancelOrder(@Body body: RequestBody): Single<Response<OmsCancelOrderResponseBody>>

    /**
     * The reply stays a Gson JsonObject, so callers must read its fields themselves.
     */
    @POST("orders/detail")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json")
    fun getOrderDetail(@Body body: RequestBody): Single<Response<JsonObject>>
}
