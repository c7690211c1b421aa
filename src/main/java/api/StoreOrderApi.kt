/*
 * Fetches an OSS STS token through a Call, which runs only once it is executed or enqueued, and
 * suspends to fetch a page of store orders.
 */
package api

import com.jaldara.cn.mop.model.PickupAliOssTokenResponse
import com.jaldara.cn.account.ui.transaction.history.entry.StoreOrderModel
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoreOrderApi {
    @POST("common-api/v1/aliyun/oss/sts_token")
    fun getPickupOssToken(@Query("bucket_name") bucketName: String, @Query("expiration") expiration: Int): Call<ResponseCommonData<PickupAliOssTokenResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/common-api/v1/store_orders")
    suspend fun getStoreOrders(@Query("page_index") pageIndex: Int, @Query("page_size") pageSize: Int, @Query("lang") lang: String): ResponseCommonData<StoreOrderModel?>
}
