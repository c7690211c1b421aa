/*
 * Declares the Retrofit endpoints for device registration and tracking, the customer profile,
 * cards and gift cards, and public delivery, feed, marketing, template and reward assets, and each
 * one returns an RxJava Single. Every method wraps its result in Response, so an HTTP error status
 * arrives as a value to check with isSuccessful, while only transport or decoding failures reach
 * the Single's error path. Methods that take a raw RequestBody leave the JSON encoding to the
 * caller. The public/ paths and deleteDevice add a No-Authentication: true header on top of the
 * shared version and media-type headers.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.AmsAddCardResponseBody
import com.jaldara.cn.account.common.model.AmsCardsResponseBody
import com.jaldara.cn.common.model.AmsGetCustomerResp
import com.jaldara.cn.common.model.AmsGetGiftCardResponseBody
import com.jaldara.cn.account.common.model.AmsGetMsrCardResponseBody
import com.jaldara.cn.common.model.AmsGiftCardTransactionsResponse
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.model.AmsRewardIconData
import com.jaldara.cn.common.model.AmsVerifyCardResponseBody
import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.LifeCyclePushBody
import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.realm.UnbundledSvcModel

import io.reactivex.Single
import io.realm.RealmList

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AmsApiService {

  /**
   * This call carries the No-Authentication marker, yet it also sends the caller's Authorization
   * string verbatim as a header, so the credential is chosen on each call.
   */
  @POST("devices/delete")
  @Headers("No-Authentication: true",
      "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun deleteDevice(@Body body: RequestBody,
                   @Header("Authorization") auth: String): Single<Response<ResponseBody>>

  /**
   * Unlike the public tracking call below, this call has no No-Authentication header, so it goes
   * out with the same header set as the customer and card calls.
   */
  @POST("devices/register")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun registerDevice(@Body body: RequestBody): Single<Response<ResponseBody>>

  /**
   * The before-login and after-login tracking calls differ only in their path and in the
   * No-Authentication marker, and the caller builds both bodies.
   */
  @POST("public/track/device")
  @Headers("No-Authentication: true",
      "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun trackDeviceBeforeLogin(@Body body: RequestBody): Single<Response<ResponseBody>>

  @POST("devices/launch")
  @Headers(
      "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun trackDeviceAfterLogin(@Body body: RequestBody): Single<Response<ResponseBody>>

  @GET("customer")
  @Headers(
      "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getCustomer(): Single<Response<AmsGetCustomerResp>>

  /**
   * Retrofit URL-encodes userName into the query string. The reply is an untyped string map inside
   * ResponseCommonData, so callers look up each token by key.
   */
  @GET("tokens")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getAliChatbotTokens(@Query("userName") userName: String): Single<Response<ResponseCommonData<HashMap<String, String>>>>

  /**
   * This call uses PATCH on the same path that getCustomer reads. The body decides which fields
   * change, and only a raw ResponseBody comes back, so no updated customer is decoded here.
   */
  @PATCH("customer")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun updateCustomerNotifyPreference(@Body body: RequestBody): Single<Response<ResponseBody>>

  /**
   * The card calls use POST with a JSON:API body instead of query parameters, so every input to
   * these calls travels in the RequestBody the caller builds.
   */
  @POST("cards")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getCards(@Body body: RequestBody): Single<Response<AmsCardsResponseBody>>

  @POST("cards/create")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun addCard(@Body body: RequestBody): Single<Response<AmsAddCardResponseBody>>

  @POST("cards/detach")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun detachCard(@Body body: RequestBody): Single<Response<ResponseBody>>

  @POST("cards/verify")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun verifyCard(@Body body: RequestBody): Single<Response<AmsVerifyCardResponseBody>>

  @POST("cards/msr/detail")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getMsrCard(@Body body: RequestBody): Single<Response<AmsGetMsrCardResponseBody>>

  /**
   * Unlike the other card calls, this POST takes no body parameter and returns a raw ResponseBody
   * that the caller must parse itself.
   */
  @POST("cards/orders")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getGiftCardOrder(): Single<Response<ResponseBody>>

  @POST("cards/detail")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getGiftCard(@Body body: RequestBody): Single<Response<AmsGetGiftCardResponseBody>>

  @POST("cards/transactions")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getGiftCardTransactions(@Body body: RequestBody): Single<Response<AmsGiftCardTransactionsResponse>>

  /**
   * getPromotion and getPromotions use the same path and differ only in whether they send
   * activityId or activityType, which decides between one promotion and a list.
   */
  @Deprecated(message = "Use DeliveryApiService.getPromotionList instead")
  @GET("public/asset/delivery/promotion")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getPromotion(@Query("activityId") activityId: String): Single<Response<ResponseCommonData<DeliveryPromotion>>>

  @Deprecated(message = "Use DeliveryApiService.getPromotionList instead")
  @GET("public/asset/delivery/promotion")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getPromotions(@Query("activityType") activityType: String): Single<Response<ResponseCommonData<List<DeliveryPromotion>>>>

  /**
   * The delivery features come back as a list of string maps and the order settings as a map of
   * maps, so each value is read by key, and a key the server omits is simply absent rather than a
   * decoding error.
   */
  @GET("public/asset/delivery")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json", "Content-Type: application/json")
  fun getFeatures(): Single<Response<ResponseCommonData<List<HashMap<String, String>>>>>

  @GET("public/asset/delivery/order-settings")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json", "Content-Type: application/json")
  fun getOrderSettings(): Single<Response<ResponseCommonData<HashMap<String, HashMap<String, String>>>>>

  /**
   * The unbundled cards are decoded straight into a RealmList of UnbundledSvcModel, which is the
   * collection type Realm uses for model lists.
   */
  @POST("cards/svc/unbundled")
  @Headers("X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getUnbundledGiftCards(): Single<Response<ResponseCommonData<RealmList<UnbundledSvcModel>>>>

  /**
   * Like getFeatures, the feed cards arrive as a list of untyped string maps rather than a model
   * class.
   */
  @GET("public/asset/feed")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/vnd.api+json")
  fun getFeedCards(): Single<Response<ResponseCommonData<List<HashMap<String, String>>>>>

  /**
   * Get Market Promotion List.
   */
  @GET("public/asset/mktpromotion/")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getMarketPromotions(@Query("appVersion") appVersion: String
  ): Single<Response<ResponseCommonData<Array<AmsMktContentData>>>>

  /**
   * Get Market Promotion List.
   */
  @GET("public/asset/mktpromotion/")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  /**
   * This overload uses the same path but adds adCode, while the shorter overload sends only
   * appVersion; getMarketContents pairs its two overloads the same way, and all four return
   * arrays.
   */
  fun getMarketPromotions(
      @Query("adCode") adCode: String,
      @Query("appVersion") appVersion: String
  ): Single<Response<ResponseCommonData<Array<AmsMktContentData>>>>

  /**
   * Get Market Contents List.
   */
  @GET("public/asset/mktcontents/")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getMarketContents(@Query("appVersion") appVersion: String
  ): Single<Response<ResponseCommonData<Array<AmsMktContentData>>>>

  /**
   * Get Market Contents List.
   */
  @GET("public/asset/mktcontents/")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getMarketContents(
      @Query("adCode") adCode: String,
      @Query("appVersion") appVersion: String
  ): Single<Response<ResponseCommonData<Array<AmsMktContentData>>>>

  /**
   * Retrofit URL-encodes the id into the path, so a slash in the id becomes %2F instead of a new
   * path segment; the same holds for benefitId in getRewardIcon.
   */
  @GET("public/asset/templates/{id}")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getNotificationTemplate(@Path("id") id: String): Single<Response<ResponseCommonData<LifeCyclePushBody>>>

  @GET("public/asset/rewards/{benefitId}")
  @Headers("No-Authentication: true", "X-API-Version: 2.0",
      "Accept: application/vnd.api+json",
      "Content-Type: application/json")
  fun getRewardIcon(@Path("benefitId") id: String
  ): Single<Response<ResponseCommonData<AmsRewardIconData>>>

}
