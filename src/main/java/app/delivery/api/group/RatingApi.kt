package app.delivery.api.group

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.delivery.common.model.PublicRatingRequestData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response
import io.reactivex.Single
import java.util.HashMap

/**
 * Both methods return the response with its h0.s_2 layer kept over BffResponseWrapper, so callers
 * must unwrap it.
 */
interface RatingApi {

    @POST("app-bff-lgc/auth/api/rating")
    @Headers("Content-Type: application/json")
    fun submitRating(@Body body: PublicRatingRequestData): Single<Response<BffResponseWrapper<Any>>>

    /**
     * Declares API version 2.0 and the JSON:API media type in its headers. The payload is a
     * two-level map of String keys to String values.
     */
    @GET("app-bff-lgc/auth/ams/public/asset/delivery/order-settings")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun getOrderSettings(): Single<Response<BffResponseWrapper<HashMap<String, HashMap<String, String>>>>>

}
