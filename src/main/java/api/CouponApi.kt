package api

import com.jaldara.cn.account.common.model.CouponAvailableBean
import com.jaldara.cn.account.common.model.CustomerSettingRepo
import com.jaldara.cn.account.common.model.CustomerUpdatePersonalizationResponse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.CalleVioOperation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Suspend calls return the body directly and throw on HTTP errors. The others return Single around
 * Response, and the caller checks the status. getCoupons and getCouponsPage use the same path.
 * getCoupons defaults channel to "ALL" and lang to "zh_CN". getCouponsPage has no defaults and
 * adds store_id and page_num.
 */
interface CouponApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @GET("/common-api/operation/v1/transaction_history")
    suspend fun getTransactionHistory(): ResponseCommonData<List<CalleVioOperation>>

    @POST("common-api/v1/customer/settings/update")
    fun updateCustomerSettings(@Query("lang") lang: String,
                               @Body customerSetting: CustomerSettingRepo): Single<Response<ResponseCommonData<CustomerUpdatePersonalizationResponse>>>

    @GET("common-api/v1/coupon/available")
    fun getAvailableCoupon(@Query("benefit_id") benefitId: String, @Query("pos_key") posKey: String, @Query("lang") lang: String): Single<Response<ResponseCommonData<CouponAvailableBean?>?>?>?

    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @GET("common-api/v1/coupons")
    fun getCoupons(@Query("channel") channel: String = "ALL", @Query("lang") lang: String = "zh_CN"): Single<Response<ResponseCommonData<CouponsBean>>>

    /**
     * Returns the same CustomerSettingRepo shape that the update call sends.
     */
    @GET("common-api/v1/customer/settings")
    fun getCustomerSettings(@Query("lang") lang: String): Single<Response<ResponseCommonData<CustomerSettingRepo?>?>?>?

    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @GET("common-api/v1/coupons")
    suspend fun getCouponsPage(
        @Query("channel") channel: String,
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("page_num") page_num: Int): ResponseCommonData<CouponsBean>
}
