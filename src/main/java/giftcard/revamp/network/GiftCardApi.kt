/*
 * Retrofit declarations for the gift card backend: token, QR seed and bubble config, AR scan, pay
 * channels, gift list, rewards and QR login. Suspend methods that return BffResponse hand back the
 * parsed body directly. The two that return Response<BffResponseWrapper> also expose the HTTP
 * status, which the caller can check first. The QR login calls are not suspend and return RxJava
 * Singles, so no request is sent until something subscribes.
 */
package giftcard.revamp.network

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.common.model.GetTokenResponse
import com.jaldara.cn.giftcard.common.model.GiftCardResponse
import com.jaldara.cn.giftcard.common.model.Popup
import com.jaldara.cn.giftcard.common.model.PostScanInfoRequest
import com.jaldara.cn.giftcard.common.model.PostScanResponse
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse
import com.jaldara.cn.services.giftcard.model.Qrseed
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Paths with a leading slash resolve from the host root and replace any path on the base URL;
 * paths without one are appended to the base URL's path.
 */
interface GiftCardApi {

    @GET("/app-bff-api/auth/material/getToken")
    suspend fun getToken(
        @Query("business") business: String
    ): BffResponse<GetTokenResponse>

    @POST("/app-bff-api/auth/getQrBubbleConfig")
    suspend fun getQrBubbleConfig(): BffResponse<Popup>

    /**
     * POST with no request body; only the response carries the seed.
     */
    @POST("/app-bff-api/auth/pay/getQrSeed")
    suspend fun getQrSeed(): BffResponse<Qrseed>

    @POST("/app-bff-api/auth/ar/scan")
    suspend fun postArScan(
        @Body request: PostScanInfoRequest
    ): BffResponse<PostScanResponse>

    @GET("app-bff-api/auth/libra-pay-channel")
    suspend fun getLibraPayChannels(
    ): Response<BffResponseWrapper<List<PayChannel>>>

    /**
     * Both query values are non-null strings that Retrofit encodes into the URL.
     */
    @GET("app-bff-api/auth/revamp/gift-list")
    suspend fun getGiftList(
        @Query("currentTier") currentTier: String,
        @Query("adCode") adCode: String
    ): BffResponse<GiftCardResponse>

    /**
     * The level is sent as a string query parameter; the reward list comes back inside the
     * wrapper, and the HTTP status is kept.
     */
    @GET("app-bff-api/auth/loyalty/rewards/add-up-to-rewards")
    suspend fun getAddUpToRewards(
        @Query("userLevel") userLevel: String
    ): Response<BffResponseWrapper<List<StarReward>>>

    /**
     * 获取二维码状态
     */
    @POST("app-bff-api/auth/login/qrcode/status")
    fun getQrLoginStatus(
        @Query("seed") seed: String
    ): Single<Response<BffResponseWrapper<ScanLoginResponse>>>

    /**
     * 用户确认登录
     */
    @POST("app-bff-api/auth/login/qrcode/authorize")
    fun authorizeQrLogin(
        @Query("seed") seed: String
    ): Single<Response<BffResponseWrapper<ScanLoginResponse>>>
}
