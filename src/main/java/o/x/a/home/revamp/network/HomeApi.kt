/*
 * Retrofit suspend endpoints for the home page backend; each wraps its payload in BffResponse and
 * takes its path segment from loginState. Optional query parameters default to null, and Retrofit
 * leaves null queries out of the URL.
 */
package o.x.a.home.revamp.network

import app.service.config.MemberTierConfig
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.revamp.data.models.RevampHomeAggregateStartupModel
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexResponseData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {
    /**
     * Fetches the aggregated home startup model; the birthday header is required, while location,
     * member level, group and experience level are optional.
     */
    @GET("app-bff-api/{loginState}/v2/home")
    suspend fun getHomeAggregate(
        @Header("x-user-birthday") userBirthday: String,
        @Path(value = "loginState") loginState: String,
        @Query("adCode") adCode: String? = null,
        @Query("memberLevel") memberLevel: MemberTierConfig.MemberTier? = null,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("group") group: String? = null,
        @Query("experienceLevel") experienceLevel: String? = null,
    ): BffResponse<RevampHomeAggregateStartupModel>

    /**
     * Paged query where pageNum and pageSize are passed through unchecked.
     */
    @GET("app-bff-api/{loginState}/getSelreRex")
    suspend fun getSelreRex(
        @Path(value = "loginState") loginState: String,
        @Query("pageNum") pageNum: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("adCode") adCode: String? = null
    ): BffResponse<SelreRexResponseData>

    /**
     * Returns a plain list of recommendations for the given id and tag.
     */
    @GET("app-bff-api/{loginState}/getRecommendSelreRex")
    suspend fun getRecommendSelreRex(
        @Path(value = "loginState") loginState: String,
        @Query("id") id: String? = null,
        @Query("tag") tag: String? = null,
        @Query("adCode") adCode: String? = null
    ): BffResponse<List<SelreRex>>
}
