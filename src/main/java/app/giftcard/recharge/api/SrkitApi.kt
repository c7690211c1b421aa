/*
 * Retrofit declarations for gift card orders, commodities, transactions, catalogs, card binding
 * and upgrades, all under the app-bff-api or app-bff-lgc prefixes. Most calls return an RxJava
 * Single of a Response wrapping a BffResponseWrapper, so callers check the HTTP status and then
 * unwrap the payload. queryOrderPay, getSvcDefaultPaymentMethods and getVerifyCode are suspend
 * functions instead and must be called from a coroutine. Header sets differ per call; some send
 * X-API-Version 2.0 with an application/vnd.api+json Accept, others plain JSON, and a few declare
 * none.
 */
package app.giftcard.recharge.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.common.model.AmsGiftCardTransactionsResponseV2
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.OmsGetPurchaseStocksResponseBody
import com.jaldara.cn.giftcard.common.model.OmsGetStockUpgradeSkusResponseBody
import com.jaldara.cn.giftcard.common.model.PhysicalGiftCardBindInfo
import com.jaldara.cn.giftcard.common.model.QueryCommodityRequest
import com.jaldara.cn.giftcard.common.model.QueryOrderRequest
import com.jaldara.cn.giftcard.common.model.SRKitCardResponseV2
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.common.model.cards.BindCardsRequestBody
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgradeData
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail
import com.jaldara.cn.services.giftcard.model.Datum
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface SrkitApi {

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryOrder")
    fun queryOrder(@Body request: QueryOrderRequest): Single<Response<BffResponseWrapper<SkuOrderDetailResponse>>>

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * Kotlin callers that omit the argument send a request built from a fixed string and 0L;
     * passing a request overrides both.
     */
    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcCommodity")
    fun querySVCCommodity(
        @Body request: QueryCommodityRequest = QueryCommodityRequest(
            "859977c6f22b4f9ce98d4b02d031b4a8",
            0L
        )
    ): Single<Response<BffResponseWrapper<OmsGetPurchaseStocksResponseBody>>>

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * Suspend call returning Response directly, unlike the Single-wrapped methods here.
     */
    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryOrderPay")
    suspend fun queryOrderPay(@Body request: QueryOrderPayRequest): Response<BffResponseWrapper<QueryOrderPayResponse>>

    /**
     * Unlike queryTransactionDetail, this call declares no headers, yet both return the same
     * transactions response type.
     */
    @POST("app-bff-lgc/auth/cards/transactions")
    fun getGiftCardTransactions(@Body body: RequestBody): Single<Response<BffResponseWrapper<AmsGiftCardTransactionsResponseV2>>>

    @Headers(
        "X-API-Version: 2.0",
        "Accept: application/vnd.api+json",
        "Content-Type: application/json"
    )
    /**
     * Sends version 2.0 and the vnd.api+json Accept header; the body is a raw RequestBody the
     * caller serializes itself.
     */
    @POST("app-bff-lgc/auth/cards/transactions/detail")
    fun queryTransactionDetail(@Body body: RequestBody): Single<Response<BffResponseWrapper<AmsGiftCardTransactionsResponseV2>>>

    /**
     * Returns the default payment method list as strings inside the wrapper; no request body or
     * query is sent.
     */
    @GET("app-bff-api/auth/payment-config/get-svc-default-payment")
    suspend fun getSvcDefaultPaymentMethods(): Response<BffResponseWrapper<List<String>>>

    @GET("app-bff-api/auth/appsrkit/starbucks/svc")
    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * A null sku leaves the sku query parameter out of the URL, since Retrofit skips null query
     * values.
     */
    fun getSvcCatalog(@Query("sku") sku: String?): Single<Response<BffResponseWrapper<Catalog>>>

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * Same fixed default request as querySVCCommodity, but the payload is an SRKitCardResponseV2.
     */
    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryEventCommodity")
    fun queryEventCommodity(
        @Body request: QueryCommodityRequest = QueryCommodityRequest(
            "859977c6f22b4f9ce98d4b02d031b4a8",
            0L
        )
    ): Single<Response<BffResponseWrapper<SRKitCardResponseV2>>>

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * Its path has no auth segment, unlike every other call in this interface.
     */
    @POST("app-bff-api/appsrkit/starbucks/appOms/v1/app/getVerifyCode")
    suspend fun getVerifyCode(@Body request: GetVerifyCodeRequest): Response<BffResponseWrapper<GetVerifyCodeResponse>>

    /**
     * Either query value may be null, and each null one is left out of the request URL.
     */
    @GET("app-bff-api/auth/appsrkit/starbucks/srkit")
    fun getSrkitDetail(
        @Query("currentTier") currentTier: String?,
        @Query("sku") sku: String?
    ): Single<Response<BffResponseWrapper<SrkitDetail>>>

    /**
     * Both the wrapper and its Datum may be null, so callers must check each level before reading
     * the result.
     */
    @POST("app-bff-lgc/auth/appsrkit/starbucks/cards/agreeTermsBinding")
    fun agreeTermsBinding(@Body request: BindCardsRequestBody): Single<Response<BffResponseWrapper<Datum?>?>>

    @GET("app-bff-api/auth/loyalty/add-cards")
    fun getPhysicalGiftCardBindInfo(@Query("pageType") pageType: String?): Single<Response<BffResponseWrapper<PhysicalGiftCardBindInfo>>>

    @GET("app-bff-api/auth/stocks/upgradeSkus")
    @Headers(
        "X-API-Version: 2.0",
        "Accept: application/vnd.api+json",
    )
    /**
     * Takes no parameters; the response lists the stock upgrade SKUs.
     */
    fun getUpgradeSkus(): Single<Response<BffResponseWrapper<OmsGetStockUpgradeSkusResponseBody>>>

    @Headers(
        "X-API-Version: 2.0",
        "Accept: application/vnd.api+json",
        "Content-Type: application/json",
    )
    /**
     * The wrapper and its untyped payload are both nullable; callers typically only need the
     * status.
     */
    @POST("app-bff-lgc/auth/cards/detach")
    fun detachCards(@Body body: RequestBody): Single<Response<BffResponseWrapper<Any?>?>>

    /**
     * currentTier is non-null here, so the query parameter is always sent.
     */
    @GET("app-bff-api/auth/appsrkit/starbucks/instantUpgrade/srkitAndSvc")
    fun getInstantUpgrade(@Query("currentTier") currentTier: String): Single<Response<BffResponseWrapper<InstantUpgradeData>>>

    /**
     * Takes the same request type as agreeTermsBinding and likewise returns a nullable wrapper of
     * nullable Datum.
     */
    @POST("app-bff-lgc/auth/appsrkit/starbucks/cards/verifyBinding")
    fun verifyBinding(@Body request: BindCardsRequestBody): Single<Response<BffResponseWrapper<Datum?>?>>
}
