/*
 * Declares the Retrofit endpoints for the store explore screen: filter tags and the store list by
 * GET, favorite and visited counts by POST. Each method returns an unexecuted Call, which the
 * caller must execute or enqueue itself.
 */
package app.obletor.home.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreNumberBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreFilterBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreListModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST

interface ExploreApi {
    @GET("/app-bff-api/default/revamp/store/tags")
    fun getStoreFilterTags(): Call<ResponseCommonData<ExploreStoreFilterBean>>

    @GET("/app-bff-api/default/revamp/store/list")
    fun getStoreList(): Call<ResponseCommonData<ExploreStoreListModel>>

    /**
     * Neither POST takes a body or query parameter, so its path alone defines the request.
     */
    @POST("/app-bff-api/auth/revamp/store/favorite/amount")
    fun getFavoriteAmount(): Call<ResponseCommonData<ExploreNumberBean>>

    @POST("/app-bff-api/auth/revamp/store/visited/amount")
    fun getVisitedAmount(): Call<ResponseCommonData<ExploreNumberBean>>
}
