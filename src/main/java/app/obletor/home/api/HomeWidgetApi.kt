/*
 * Declares the suspend Retrofit calls behind the home widgets: eight POSTs that each send the same
 * HomeRequest body, and one GET that passes location as query parameters. Single-widget endpoints
 * return a WidgetItem and the two list endpoints return HomeWidgets. Because they are suspend
 * functions returning the decoded body, HTTP and network failures reach the caller as thrown
 * exceptions.
 */
package app.obletor.home.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.network.data.HomeRequest
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeWidgetApi {
    @POST("/app-bff-api/auth/revamp/star-world/star-crush")
    suspend fun getStarCrush(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    @POST("/app-bff-api/auth/revamp/star-world/bean")
    suspend fun getBean(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    @POST("/app-bff-api/auth/revamp/star-world/user-info")
    suspend fun getUserInfo(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    @POST("/app-bff-api/auth/revamp/star-world/star-dash")
    suspend fun getStarDash(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    @POST("/app-bff-api/auth/revamp/star-world/star-activity")
    suspend fun getStarActivity(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    @POST("/app-bff-api/auth/revamp/star-world/task-center")
    suspend fun getTaskCenter(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    /**
     * Fetches the whole widget set; getWidgetsByLocation returns the same HomeWidgets type from
     * the default path with no country code.
     */
    @POST("/app-bff-api/auth/revamp/star-world/list")
    suspend fun getWidgetList(@Body request: HomeRequest): ResponseCommonData<HomeWidgets>

    @POST("/app-bff-api/auth/revamp/star-world/explore-store")
    suspend fun getExploreStore(@Body request: HomeRequest): ResponseCommonData<WidgetItem>

    /**
     * lat, lng and adCode are non-null strings, so all three are always URL-encoded into the
     * query.
     */
    @GET("/app-bff-api/default/revamp/star-world/list")
    suspend fun getWidgetsByLocation(
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("adCode") adCode: String
    ): ResponseCommonData<HomeWidgets>
}
