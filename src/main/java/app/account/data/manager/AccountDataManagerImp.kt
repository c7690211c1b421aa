/*
 * Implements AccountDataManager as a thin pass-through: almost every method forwards its arguments
 * to one of the injected services and returns that service's result unchanged. Only a few methods
 * add work of their own: the session header is built from the application object, store and parlor
 * order queries add the current locale, the SVC and SKU detail queries pack their arguments into
 * request objects, and the upload-log and SVC order list calls go through resource wrappers. The
 * e-commerce order list is the one call that uses no injected service and instead looks its API up
 * in ServiceLocator each time.
 */
package app.account.data.manager

import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.account.common.model.Page
import com.jaldara.cn.account.common.model.PageData
import com.jaldara.cn.mop.model.PickupAliOssTokenResponse
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.QuerySvcOrderRequest
import com.jaldara.cn.account.common.model.QuerySvcOrdersRequest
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

import retrofit2.Call
import retrofit2.Response

import api.AccountBffApi
import api.CardsApi
import api.LogUploadApi
import api.StoreOrderApi

import app.core.MainApplication
import app.ecommerce.api.ECommerceApi
import app.mvvm.extension.bffResourceOf
import app.mvvm.extension.resourceOf
import app.mvvm.extension.resourceOfRevamp
import app.util3.ApiRequestFactory
import app.util3.LanguageManager as LocaleUtil

import app.shared.service.locator.ServiceLocator

import okhttp3.RequestBody

import io.reactivex.Single

/**
 * mApp supplies the session token and the locale, mPickupApiService serves the pickup token and
 * store orders, logApiService takes the upload commit, and unifiedBffApiService serves every other
 * call except the e-commerce list.
 */
class AccountDataManagerImp(
        private val mApp: MainApplication,
        private val mPickupApiService: StoreOrderApi,
        private val unifiedBffApiService: AccountBffApi,
        private val logApiService: LogUploadApi,
        cardsBffApiService: CardsApi
) : AccountDataManager {


    /**
     * Reads mApp.sessionToken at call time, so a token that changes after login or logout is
     * picked up on the next call without rebuilding this manager.
     */
    override fun getAccessToken(): String = ApiRequestFactory.bearerHeader(mApp.sessionToken)

    override fun getMsrOrderDetail(
        orderId: String,
        pointType: String,
        userLevel: String
    ): Single<Response<BffResponseWrapper<MsrOrderDetailBody>>> {
        return unifiedBffApiService.getRewardOrderItems(orderId, pointType, userLevel)
    }

    /**
     * Returns the Call without executing it; nothing goes over the network until the caller runs
     * execute or enqueue, and a Retrofit Call can be run only once.
     */
    override fun getPickupOssToken(
        bucket_name: String,
        cardType: Int
    ): Call<ResponseCommonData<PickupAliOssTokenResponse>> {
        return mPickupApiService.getPickupOssToken(bucket_name, cardType)
    }

    override fun commitUploadLog(commitUploadResultBody: CommitUploadResultBody): Single<Response<CommitUploadResultResponse>> {
        return logApiService.commitUploadResult(commitUploadResultBody)
    }

    override fun getStarExchange(receiptNumber: String): Single<Response<BffResponseWrapper<StarExchange?>>> {
        return unifiedBffApiService.getStarExchange(receiptNumber)
    }

    /**
     * Routes to prepareCancelStarExchange, not to the service's cancelStarExchange; that one is
     * reached through cancelStarExchangeByReceipt below, which sends no userLevel.
     */
    override fun cancelStarExchange(receiptNumber: String, userLevel: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>> {
        return unifiedBffApiService.prepareCancelStarExchange(receiptNumber, userLevel)
    }

    override fun cancelStarExchangeByReceipt(receiptNumber: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>> {
        return unifiedBffApiService.cancelStarExchange(receiptNumber)
    }

    override fun getStarTransactions(
        transactionType: String,
        starType: String,
        page: Int
    ): Single<Response<BffResponseWrapper<PageData<StarTransactionItem>>>> {
        return unifiedBffApiService.getStarHistory(transactionType, starType, page)
    }

    /**
     * Adds the current locale's string form as a third argument; it is read on every call, so a
     * language switch takes effect on the next page request.
     */
    override suspend fun getStoreOrders(
        pageNumber: Int,
        pageSize: Int
    ): ResponseCommonData<StoreOrderModel?> =
        mPickupApiService.getStoreOrders(pageNumber,
            pageSize, LocaleUtil.getLocale(mApp).toString())

    /**
     * Passes the upload as a lambda to resourceOfRevamp, which runs it and hands back a
     * RevampResource; the body is forwarded as given, so its content and type are whatever the
     * caller built.
     */
    override suspend fun applyUploadLog(body: RequestBody): RevampResource<ApplyUploadLogData?> {
        return resourceOfRevamp {
            unifiedBffApiService.uploadLog(body)
        }
    }

    /**
     * Maps to the terms-and-licenses endpoint, while getPrivacySettingInfo below maps to the
     * default variant; both return the service's BffResponse with no resource wrapper.
     */
    override suspend fun getPrivacySetting(): BffResponse<PrivacySetting?> {
        return unifiedBffApiService.getTermsAndLicenses()
    }

    override fun getCaptcha(): Single<Response<BffResponseWrapper<CaptchaData?>>> {
        return unifiedBffApiService.getCaptcha()
    }

    override suspend fun getPrivacySettingInfo(): BffResponse<PrivacySetting?> {
        return unifiedBffApiService.getDefaultTermsAndLicenses()
    }

    override fun getSvcOrderDetailProduct(omsOrderNo: String,
                                          channelOrderNo: String,
                                          channel: String): Single<Response<BffResponseWrapper<SvcOrderDetailProductV2?>>> {
        // Arguments go into QuerySvcOrderRequest by position, in the same order as the parameters,
        // so reordering that class's constructor would quietly swap the order numbers and channel.
        return unifiedBffApiService.querySvcOrder(QuerySvcOrderRequest(
                omsOrderNo,
                channelOrderNo,
                channel))
    }

    override fun getSkuOrderDetail(
        orderId: String,
        orderVersion: String?,
        source: String?
    ): Single<Response<BffResponseWrapper<SkuOrderDetailResponseV2>>> {
        // orderVersion and source may be null and are put into QueryOrderRequest as they are; no
        // defaults are filled in here.
        return unifiedBffApiService.queryOrder(QueryOrderRequest(
            orderId,
            orderVersion,
            source))
    }

    /**
     * bffResourceOf runs the query lambda and yields the Resource, instead of returning the raw
     * service response as getStoreOrders does.
     */
    override suspend fun getSvcSkuOrders(page: Int, pageSize: Int): Resource<SvcSkuOrderListV2?> =

        bffResourceOf {
            // The request's first field is a fixed string, identical on every call, and Page
            // receives pageSize before page: asked for page 2 with 20 per page, it builds Page(20,
            // 2).
            unifiedBffApiService.querySvcOrders(QuerySvcOrdersRequest("859977c6f22b4f9ce98d4b02d031b4a8",
                Page(pageSize, page)))
        }

    override suspend fun getECommerceOrders(page: Int, pageSize: Int): ECommerceConsumptionOrderListResponse? {
        // Looks the API up by class and key on every call rather than holding it in a field, so
        // whatever ServiceLocator has registered under that key at call time is used.
        return ServiceLocator.get(ECommerceApi::class.java, "KEY_E_COMMERCE_API").getOrderList(page, pageSize)
    }

    override fun getStarMemberInfo(lang: String): Single<Response<BffResponseWrapper<StarMemberInfo>>> {
        return unifiedBffApiService.getStarMemberInfo(lang)
    }

    override suspend fun getParlorOrders(
        pageNumber: Int,
        pageSize: Int
    ): BffResponse<ParlorOrdersModel?> {
        // Like getStoreOrders, adds the locale string after the paging values, but this request
        // goes to unifiedBffApiService and comes back as a BffResponse.
        return unifiedBffApiService.getParlorOrders(
            pageNumber, pageSize,
            LocaleUtil.getLocale(mApp).toString())
    }


}
