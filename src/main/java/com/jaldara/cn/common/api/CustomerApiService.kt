/*
 * Declares Retrofit endpoints that send feedback and registration events, list the feedback
 * categories, and check or post order ratings. Each returns an RxJava Single over the full
 * Response, so HTTP error codes arrive as values. Paths containing public/ carry the
 * No-Authentication header, while sendFeedback and the two rating calls do not.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.CustomerFeedbackCategoriesResponse
import com.jaldara.cn.common.model.PublicRatingRequestData

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerApiService {

  @POST("api/public/feedback")
  @Headers(
      "No-Authentication: true",
      "Content-Type: application/json"
  )
  fun sendPublicFeedback(@Body body: RequestBody
  ): Single<Response<ResponseBody>>

  @POST("api/public/event/registration")
  @Headers(
      "No-Authentication: true",
      "Content-Type: application/json"
  )
  fun sendRegistrationEvent(@Body body: RequestBody
  ): Single<Response<ResponseBody>>

  @POST("api/feedback")
  @Headers(
      "Content-Type: application/json"
  )
  fun sendFeedback(@Body body: RequestBody
  ): Single<Response<ResponseBody>>

  @GET("api/public/feedback/categories")
  @Headers("No-Authentication: true")
  fun getCategories(): Single<Response<CustomerFeedbackCategoriesResponse>>

  /**
   * Retrofit URL-encodes the order id into the path, and the answer comes back as a raw
   * ResponseBody that the caller reads and parses itself.
   */
  @GET("api/rating/{deliveryOrderId}/exist")
  @Headers("Content-Type: application/json")
  fun getOrderRatingExist(
      @Path("deliveryOrderId") id: String
  ): Single<Response<ResponseBody>>

  /**
   * The other senders take a prebuilt RequestBody, but this one takes a PublicRatingRequestData
   * that the Retrofit converter serializes.
   */
  @POST("api/rating")
  @Headers("Content-Type: application/json")
  fun sendPublicRating(
      @Body body : PublicRatingRequestData
  ): Single<Response<ResponseBody>>
}
