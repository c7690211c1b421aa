/*
 * Declares the mini-promotion HTTP endpoints as a Retrofit interface, with paths that are relative
 * to the client's base URL. Reads return an RxJava Single and writes return a Completable, so no
 * request is sent until something subscribes. Several GET endpoints ending in unreads sit beside
 * POST endpoints ending in reads, and those POST endpoints take a JSON request body. Paging, and
 * the x-strict-progress flag, are sent as request headers rather than query parameters.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.JoinMiniPromotionRequest
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.common.model.MiniPromotionPageCardFeedResponseBody
import com.jaldara.cn.common.model.MiniPromotionPageListResponseBody
import com.jaldara.cn.common.model.MiniPromotionPageUnreadResponseBody
import com.jaldara.cn.common.model.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.common.model.MiniPromotionPosterBody
import com.jaldara.cn.common.model.MiniPromotionsAchievedCountResponseBody
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.common.model.ReadCardFeedsRequest
import com.jaldara.cn.common.model.ReadMiniPromosRequest
import com.jaldara.cn.common.model.ReadedAchievedMiniPromotionRequest
import com.jaldara.cn.common.model.ReadedAvailableMiniPromotionsRequest
import com.jaldara.cn.common.model.ReadedMiniPromotionsPosterRequest
import com.jaldara.cn.common.model.RecommendResponseBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MiniPromotionApiService {
    /**
     * Paging goes through headers. Retrofit leaves out a header whose value is null, so a null
     * lastId sends only the limit header. An Int limit such as 20 goes out as the text "20".
     */
    @GET("achieved-mini-promotions")
    fun getAchievedMiniPromotions(
        @Header("x-mini-promotion-last-fetch-id") lastId: String?,
        @Header("x-mini-promotion-limit") limit: Int
    ): Single<List<MiniPromotionsResponseBody>>

    @GET("achieved-mini-promotions/count")
    fun getAchievedMiniPromotionsCount(): Single<MiniPromotionsAchievedCountResponseBody>

    @GET("available-card-feeds")
    fun getAvailableCardFeeds(): Single<List<MiniPromotionDetailResponseBody>>

    @GET("available-mini-promotions")
    fun getAvailableMiniPromotions(): Single<List<MiniPromotionsResponseBody>>

    @GET("in-progress-mini-promotions")
    fun getInProgressMiniPromotions(): Single<List<MiniPromotionsResponseBody>>

    @GET("mini-promotions/{id}")
    fun getMiniPromotionDetail(
        @Path("id") id: String
    ): Single<MiniPromotionDetailResponseBody>

    /**
     * The Boolean is sent as the literal text "true" or "false" in the x-strict-progress header.
     * The result is a list, which can be empty.
     */
    @GET("achieved-mini-promotions/unreads")
    fun getLatestUnreadAchievedMiniPromotion(
        @Header("x-strict-progress") noDelay: Boolean
    ): Single<List<MiniPromotionPopupDetailsResponseBody>>

    /**
     * The id replaces {id} in the path, and Retrofit URL-encodes it. This endpoint sends the same
     * x-strict-progress header as the unread achieved list.
     */
    @GET("mini-promotions/{id}/sketch")
    fun getMiniPromotionPopupDetails(
        @Header("x-strict-progress") noDelay: Boolean,
        @Path("id") id: String
    ): Single<MiniPromotionPopupDetailsResponseBody>

    /**
     * Through Retrofit's RxJava adapter, a Completable ignores the response body. It completes on
     * a 2xx status and otherwise emits an error.
     */
    @POST("enrollments")
    fun joinMiniPromotion(@Body request: JoinMiniPromotionRequest): Completable

    @GET("pages/unreads")
    fun getMiniPromotionPagesUnreads(): Single<MiniPromotionPageUnreadResponseBody>

    @GET("pages/list")
    fun getMiniPromotionPagesList(): Single<MiniPromotionPageListResponseBody>

    @POST("pages/reads")
    fun readAll(@Body req: ReadMiniPromosRequest): Completable

    @GET("pages/card-feeds")
    fun getMiniPromotionPagesCardFeeds(): Single<MiniPromotionPageCardFeedResponseBody>

    /**
     * The id fills the last path segment under pages/auto-recommend.
     */
    @GET("pages/auto-recommend/{id}")
    fun getRecommendPromotionDetail(
        @Path("id")id: String
    ): Single<RecommendResponseBody>

    @GET("in-progress-card-feeds")
    fun getInProgressCardFeeds(): Single<List<MiniPromotionDetailResponseBody>>

    @POST("in-progress-card-feeds/read")
    fun readInProgressMiniPromotions(
        @Body request: ReadCardFeedsRequest,
    ): Completable

    @POST("achieved-mini-promotions/reads")
    fun readAchievedMiniPromotion(@Body request: ReadedAchievedMiniPromotionRequest): Completable

    /**
     * Unlike the other list reads, this one returns bare strings and no response-body objects.
     */
    @GET("available-mini-promotions/unreads")
    fun getUnreadAvailableMiniPromotions(): Single<List<String>>

    @POST("available-mini-promotions/reads")
    fun readAvailableMiniPromotions(@Body request: ReadedAvailableMiniPromotionsRequest): Completable

    @GET("mini-promotions-poster/unreads")
    fun getUnreadMiniPromotionsPoster(): Single<List<MiniPromotionPosterBody>>

    @POST("mini-promotions-poster/reads")
    fun readMiniPromotionsPoster(@Body request: ReadedMiniPromotionsPosterRequest): Completable

}
