package app.delivery.api.group

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.delivery.common.model.PublicRatingRequestData
import h0.a0.a
import h0.a0.f
import h0.a0.k_2
import h0.a0.n_2
import h0.s_2
import y.a.o_2
import java.util.HashMap

/**
 * Both methods return the response with its h0.s_2 layer kept over BffResponseWrapper, so callers
 * must unwrap it.
 */
interface RatingApi {

    @n_2("app-bff-lgc/auth/api/rating")
    @k_2("Content-Type: application/json")
    fun submitRating(@a body: PublicRatingRequestData): o_2<s_2<BffResponseWrapper<Any>>>

    /**
     * Declares API version 2.0 and the JSON:API media type in its headers. The payload is a
     * two-level map of String keys to String values.
     */
    @f("app-bff-lgc/auth/ams/public/asset/delivery/order-settings")
    @k_2("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun getOrderSettings(): o_2<s_2<BffResponseWrapper<HashMap<String, HashMap<String, String>>>>>

}
