/*
 * Declares the contract the account screens use to reach order, star, log-upload, captcha and
 * privacy endpoints, without knowing which backend service answers each call. Methods come in
 * three styles: Single results carry the full Retrofit Response, so callers can read the HTTP
 * status as well as the BffResponseWrapper body; getPickupOssToken hands back a Retrofit Call that
 * the caller must run; and the suspend methods must be called from a coroutine. In
 * AccountDataManagerImp the methods share only the injected services, so no call order is needed.
 */
package app.account.data.manager

import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.account.common.model.PageData
import com.jaldara.cn.mop.model.PickupAliOssTokenResponse
import com.jaldara.cn.account.common.model.msr.StarMemberInfo
import com.jaldara.cn.account.common.model.msr.StarTransactionItem
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderListV2
import com.jaldara.cn.account.order.entry.history.response.ParlorOrdersModel
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchange
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeCancel
import com.jaldara.cn.account.ui.feedback.log.ApplyUploadLogData
import com.jaldara.cn.account.ui.feedback.log.CaptchaData
import com.jaldara.cn.account.ui.feedback.log.CommitUploadResultBody
import com.jaldara.cn.account.ui.feedback.log.CommitUploadResultResponse
import com.jaldara.cn.account.ui.transaction.history.entry.StoreOrderModel
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.common.model.PrivacySetting
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListResponse

import retrofit2.http.Body
import retrofit2.Call
import retrofit2.Response

import okhttp3.RequestBody

import io.reactivex.Single

interface AccountDataManager {

    /**
     * Returns a ready-made Authorization header value rather than the bare token; the
     * implementation builds it from the current session token on every call, so nothing is cached
     * here.
     */
    fun getAccessToken(): String

    fun getMsrOrderDetail(
        orderId: String,
        pointType: String,
        userLevel: String
    ): Single<Response<BffResponseWrapper<MsrOrderDetailBody>>>
    fun getPickupOssToken(bucket_name: String, cardType: Int): Call<ResponseCommonData<PickupAliOssTokenResponse>>
    fun commitUploadLog(@Body commitUploadResultBody: CommitUploadResultBody): Single<Response<CommitUploadResultResponse>>

    fun getStarExchange(receiptNumber: String): Single<Response<BffResponseWrapper<StarExchange?>>>
    /**
     * Takes the member's userLevel as well as the receipt, and the implementation routes it to a
     * different service method than cancelStarExchangeByReceipt, so the two cannot be swapped for
     * one another.
     */
    fun cancelStarExchange(receiptNumber: String, userLevel: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>>
    fun cancelStarExchangeByReceipt(receiptNumber: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>>

    /**
     * page is passed through unchanged and no page size is sent, so the server decides how many
     * StarTransactionItem entries each PageData holds.
     */
    fun getStarTransactions(
            transactionType: String,
            starType: String,
            page: Int
    ): Single<Response<BffResponseWrapper<PageData<StarTransactionItem>>>>

    fun getStarMemberInfo(
            lang: String
    ): Single<Response<BffResponseWrapper<StarMemberInfo>>>

    /**
     * The three order-history loaders return different wrappers (ResponseCommonData, BffResponse,
     * and a bare nullable response), so callers must unpack each one in its own way; the model
     * inside may be null.
     */
    suspend fun getStoreOrders(pageNumber: Int, pageSize: Int): ResponseCommonData<StoreOrderModel?>
    suspend fun getParlorOrders(pageNumber: Int, pageSize: Int): BffResponse<ParlorOrdersModel?>
    suspend fun getECommerceOrders(page: Int, pageSize: Int): ECommerceConsumptionOrderListResponse?

    fun getSkuOrderDetail(orderId: String, orderVersion: String?, source: String?): Single<Response<BffResponseWrapper<SkuOrderDetailResponseV2>>>
    /**
     * Takes page first, then pageSize; the implementation builds its Page request object with
     * these two in the opposite order.
     */
    suspend fun getSvcSkuOrders(page: Int, pageSize: Int): Resource<SvcSkuOrderListV2?>

    fun getSvcOrderDetailProduct(omsOrderNo: String, channelOrderNo: String, channel: String): Single<Response<BffResponseWrapper<SvcOrderDetailProductV2?>>>

    fun getCaptcha(): Single<Response<BffResponseWrapper<CaptchaData?>>>

    suspend fun applyUploadLog(@Body body: RequestBody): RevampResource<ApplyUploadLogData?>

    /**
     * Both privacy methods return the same type but reach different service endpoints, so the one
     * chosen decides which settings are loaded.
     */
    suspend fun getPrivacySettingInfo(): BffResponse<PrivacySetting?>
    suspend fun getPrivacySetting(): BffResponse<PrivacySetting?>
}
