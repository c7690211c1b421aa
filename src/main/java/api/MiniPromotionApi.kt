/*
 * Declares Retrofit endpoints for mini promotions: marking pages read, and fetching one
 * promotion's popup sketch or its full detail by id.
 */
package api

import com.jaldara.cn.account.common.model.ReadMiniPromosRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.services.startup.MiniPromotionPopupDetailsResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

import io.reactivex.Completable
import io.reactivex.Single

interface MiniPromotionApi {

    /**
     * Completable discards the response body. It completes on a 2xx status and errors with
     * HttpException otherwise.
     */
    @POST("app-bff-api/auth/pages/reads")
    fun markPagesRead(@Body body: ReadMiniPromosRequest): Completable

    /**
     * The Boolean header is sent as the text true or false. The id is percent-encoded into the
     * path.
     */
    @GET("app-bff-api/auth/mini-promotions/{id}/sketch")
    fun getMiniPromotionPopupSketch(@Header("x-strict-progress") strictProgress: Boolean,
                                    @Path("id") id: String): Single<Response<BffResponseWrapper<MiniPromotionPopupDetailsResponseBody>>>

    @GET("app-bff-api/auth/mini-promotions/{id}")
    fun getMiniPromotionDetail(@Path("id") id: String): Single<Response<BffResponseWrapper<MiniPromotionDetailResponseBody>>>
}
