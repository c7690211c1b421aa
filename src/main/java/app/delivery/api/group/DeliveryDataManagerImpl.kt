package app.delivery.api.group

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.fetchData
import com.jaldara.cn.baselib.network.data.withResponse
import com.jaldara.cn.baselib.network.data.withRightData
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.cart.entity.SubmitOrderRequest
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryActivityCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryComboCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryExtend
import com.jaldara.cn.delivery.common.model.DeliveryFissionRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupClearCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteRequest
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoRequest
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioUpdateCartRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderBatchUpdateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCancelRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCartDetailRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCreateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUnlockRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUpdateStatusRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupUpdateProductBody
import com.jaldara.cn.delivery.common.model.DeliveryIntroduceResponse
import com.jaldara.cn.delivery.common.model.DeliveryMenuResponseData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryOrderListResponseData
import com.jaldara.cn.delivery.common.model.DeliveryOrderRefundBody
import com.jaldara.cn.delivery.common.model.DeliveryOrderShareRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryPayMethodRequest
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.DeliveryReviewOrderRequest
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendBody
import com.jaldara.cn.delivery.common.model.PublicRatingDevice
import com.jaldara.cn.delivery.common.model.PublicRatingRating
import com.jaldara.cn.delivery.common.model.PublicRatingRequestData
import com.jaldara.cn.delivery.common.model.PublicRatingStore
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.model.OrderListRequest
import com.jaldara.cn.delivery.model.ResubmitRequest
import com.jaldara.cn.delivery.model.StoreListByProductRequestBody
import com.jaldara.cn.delivery.receipt.entry.request.DeliveryInfoRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.model.PayMethod

import com.google.gson.JsonObject

import retrofit2.Response

import app.analytics.mod.DeviceInfoHelper
import app.analytics.mod.SentryUtil
import app.core.MainApplication
import app.delivery.session.DeliveryCartManager
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.giftcard.cache.GiftCardRepository
import app.drarovan.ext.getCurrentLocale
import app.msr.card.MsrCardInfoFetcher
import app.pickup.settings.DeliveryStore
import app.util2.toBooleanOrFalse
import app.util3.ApiRequestFactory
import app.util3.AppVersion
import app.util3.LocaleUtil
import address.navigation.AddressNavigationProvider
import lib.service.ServiceLocator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.InputStreamReader

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Implements DeliveryGroupApi by delegating to three services. Payment methods, invoiceable
 * orders, payment settings and fission go to mUpsApiService, ratings go to
 * modUnifiedBffApiService, and everything else goes to mBffApiService. Endpoints receive the
 * language in different forms (`locale`, LocaleUtil.getLocale(mApp).toString(), mApp.localeString,
 * getCurrentLocale()), so switching one endpoint to another form changes what the server receives.
 */
class DeliveryDataManagerImpl(
    val mApp: MainApplication,
    val mBffApiService: DeliveryApi,
    val mUpsApiService: DeliveryPaymentApi,
    val modUnifiedBffApiService: RatingApi
) : DeliveryGroupApi {
    /**
     * AcceptAllPredicate answers true for every String?, null included, so this predicate never
     * rejects a value.
     */
    override fun notifyPaymentSuccess(requestBody: NotifyPaymentSuccessRequest) =
        mBffApiService.notifyPaymentSuccess(locale, requestBody)
            .withRightData(AcceptAllPredicate)

    /**
     * Each order in the result has initEnumValue() applied before it reaches subscribers. A null
     * orders list is passed through untouched.
     */
    override fun getOrderList(requestBody: OrderListRequest) =
        mBffApiService.getOrderList(getCurrentLocale(), requestBody)
            .fetchData()
            .map(::initOrderList)

    override fun clearGroupCart(body: DeliveryGroupClearCartBody) =
        mBffApiService.clearGroupCart(locale, body)
            .fetchData()

    override fun getMarketingInfo(version: String, city: String, storeId: String) =
        mBffApiService.getMenuMarketingWindow(version, city, storeId, LocaleUtil.getLocale(mApp).toString())
            .fetchData()

    /**
     * When no location is known, an empty string is sent as the ad code.
     */
    override fun getPromotionInfo(storeId: String, city: String, appVersion: String) = mBffApiService
        .getPromotionList(storeId, city, locale, mApp.locationTracker.value?.adCode ?: "", appVersion)
        .doOnError {
            // An exception thrown inside doOnError is combined by RxJava 2 with the upstream error
            // into a CompositeException. Subscribers therefore do not receive this DataException
            // on its own.
            throw DataException(0, it.message, "unknown error")
        }
        .map {
            // A value is emitted only when the HTTP call succeeded, the body code is 100 and data
            // is non-null. Every other case becomes a DataException.
            if (it.isSuccessful) {
                val body = it.body()
                if (body?.code == 100) {
                    body.data ?: throw DataException(0, null, "unknown error")
                } else {
                    // With a missing body, `body?.code.toString()` yields the string "null". So an
                    // empty 200 response surfaces as DataException(0, null, "null").
                    throw DataException(0, body?.message, body?.code.toString())
                }
            } else {
                throw DataException(0, it.message(), it.code().toString())
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The asset is picked by the app language, citiesZh.json for Chinese and citiesEn.json
     * otherwise. A missing asset makes open() throw.
     */
    override fun loadCachedLists(): HashMap<String, ArrayList<String>> {
        val isChinese = LocaleUtil.isChineseLanguage(mApp)
        return InputStreamReader(mApp.assets.open(if (isChinese) "citiesZh.json" else "citiesEn.json"))
            .use {
                // The anonymous TypeToken keeps the generic map type, so Gson builds
                // HashMap<String, ArrayList<String>> rather than raw maps. `use` closes the reader
                // even if parsing throws.
                Gson().fromJson(it, object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type)
            }
    }

    override suspend fun getCampaignLink(): DeliveryIntroduceResponse? {
        // Returns null whenever the response carries no data; no error is raised for that case.
        return mBffApiService.getMenuCampaignLink(mApp.locationTracker.value?.adCode ?: "").data
    }

    override fun getGroupCartDetail(body: DeliveryGroupOrderCartDetailRequest) =
        mBffApiService
            .getGroupCartDetail(if (mApp.isLocaleEnabled()) "zh_CN" else "en_US", body)
            .withResponse { wrapper, _ ->
                when (wrapper.code) {
                    // A 100 code with null data is treated as an error and reports code "100".
                    100 -> {
                        wrapper.data
                            ?: throw DataException(0, wrapper.message, wrapper.code.toString())
                    }
                    // 1022 carries the current cart along with the error
                    1022 -> {
                        // The cart in wrapper.data travels inside the exception, so callers can
                        // still render it after this error.
                        throw DeliveryGroupCartException(
                            0,
                            wrapper.message,
                            wrapper.code.toString(),
                            wrapper.data
                        )
                    }
                    else ->
                        throw DataException(0, wrapper.message, wrapper.code.toString())
                }
            }

    override fun cancelGroupOrder(body: DeliveryGroupOrderCancelRequest) =
        mBffApiService.closeGroupOrder(locale, body)
            .fetchData()

    override fun unlockGroupOrder(body: DeliveryGroupOrderUnlockRequest) =
        mBffApiService.unlockGroupOrder(locale, body)
            .fetchData()

    override fun updateGroupOrderStatus(body: DeliveryGroupOrderUpdateStatusRequest) =
        mBffApiService.syncGroupShoppingStatus(locale, body)
            .fetchData()

    override fun addGroupProductRx(body: DeliveryGroupAddProductBody) =
        mBffApiService.addGroupCartProduct(locale, body)
            .fetchData()

    override suspend fun addGroupProduct(body: DeliveryGroupAddProductBody) =
        mBffApiService.addGroupProductToCart(locale, body)

    override suspend fun customizeCart(body: DeliveryCartCustomizationBody): ResponseCommonData<JsonObject> {
        return mBffApiService.submitProductCustomizationToCart(body)
    }

    override fun batchUpdateGroupOrder(body: DeliveryGroupOrderBatchUpdateRequest) =
        mBffApiService.batchUpdateGroupProductInCart(body)
            .fetchData()

    override fun updateGroupProduct(body: DeliveryGroupUpdateProductBody) =
        mBffApiService.updateGroupCartProduct(locale, body)
            .fetchData()

    override suspend fun customizeActivityCart(body: DeliveryActivityCartCustomizationBody): ResponseCommonData<JsonObject> {
        return mBffApiService.submitActivityCustomizationToCart(body)
    }

    override suspend fun updateGroupComboProduct(request: UpdateGroupComboProductRequest) =
        mBffApiService.updateComboProductQty(locale, request)

    override suspend fun addComboToGroupCart(body: DeliveryGroupComboCartBody) =
        mBffApiService.addComboToGroupCart(locale, body)

    override suspend fun updateGroupComboProductAsync(body: DeliveryGroupUpdateProductBody) =
        mBffApiService.updateGroupCart(locale, body)

    override suspend fun customizeComboCart(body: DeliveryComboCartCustomizationBody) =
        mBffApiService.submitComboCustomizationToCart(body)

    override suspend fun getCalleVioMenuDetail(storeId: String, groupCode: String, menuType: Int?) =
        mBffApiService.getCalleVioMenuDetail(storeId, groupCode, mApp.localeString, menuType)

    override fun getMealPromotionInfo(body: DeliveryCalleVioPromotionInfoRequest) =
        mBffApiService.getCalleVioPromotionInfo(locale, body)
            .fetchData()

    override suspend fun updateCalleVioCart(request: DeliveryCalleVioUpdateCartRequest) =
        mBffApiService.editCalleVioCart(locale, request)

    /**
     * Both the ad code and the selected store's city fall back to an empty string when unknown.
     */
    override fun getBillDetail(orderId: String, type: String) =
        mBffApiService.getGroupBill(
            locale,
            orderId,
            type,
            mApp.locationTracker.value?.adCode ?: "",
            ModStoreManagement.selectedStore.value?.city ?: ""
        ).fetchData()

    override suspend fun getEpidemicInfo(platform: String, storeId: String) =
        mBffApiService.getRiderEpidemicInfo(LocaleUtil.getLocale(mApp).toString(), platform, storeId)

    /**
     * Unlike getBillDetail, poiId and city are sent as null here, not "", when they are unknown.
     */
    override fun inviteGroupMembers(requestBody: DeliveryGroupInviteRequest) =
        mBffApiService.inviteToGroupOrder(
            requestBody = requestBody,
            locale = locale,
            poiId = mApp.locationTracker.value?.adCode,
            city = DeliveryCartManager.store?.city
        ).fetchData()

    override fun invoiceableOrders(
        orders: String?,
        version: String?,
        type: String?,
        invoiceType: Int?,
        isOversea: Int?
    ) = mUpsApiService.getInvoiceableOrders(orders, version, type, invoiceType, isOversea, mApp.localeString)
        .fetchData()

    /**
     * The city comes from the cart's store first, then the selected store, and is an empty string
     * when neither has one.
     */
    override fun checkExistingOrder() =
        mBffApiService.getGroupOrderExist(
            locale,
            mApp.locationTracker.value?.adCode ?: "",
            DeliveryCartManager.store?.city
                ?: ModStoreManagement.selectedStore.value?.city ?: ""
        ).fetchData()

    override fun createGroupOrder(body: DeliveryGroupOrderCreateRequest) =
        mBffApiService.createGroupOrder(
            locale = locale,
            requestBody = body,
            poiId = mApp.locationTracker.value?.adCode,
            city = DeliveryCartManager.store?.city
        ).fetchData()

    override fun getGroupConfig() =
        mBffApiService.getGroupConfig(mApp.localeString)
            .fetchData()

    companion object {
        // Mutates the given response in place and returns the same instance.
        private fun initOrderList(list: DeliveryOrderListResponseData) = list
            .apply {
                this.orders?.forEach {
                    it.initEnumValue()
                }
            }

        // Same in-place pattern as initOrderList, for a single order.
        private fun initOrderData(it: DeliveryOrderData) = it.apply(DeliveryOrderData::initEnumValue)
    }

    /**
     * Only ever "zh_CN" or "en_US"; every non-Chinese language maps to "en_US".
     */
    val locale: String
        get() = if (LocaleUtil.isChineseLanguage(mApp)) "zh_CN" else "en_US"

    override suspend fun getFixedPriceCombo(request: FixedPriceComboRequest): ResponseCommonData<FixedPriceComboResponse> {
        return mBffApiService.getFixedPriceComboMenu(mApp.localeString, request)
    }

    override suspend fun getMenuDetail(
        storeId: String?,
        groupDepth: Int?,
        groupNum: Int?,
        size: Int,
        isDelivery: Int?,
        cursor: String?
    ): ResponseCommonData<DeliveryMenuResponseData> {
        return mBffApiService.getMenuDetail(
            storeId = storeId,
            acceptLanguage = LocaleUtil.getLocale(mApp).toString(),
            groupDepth = groupDepth,
            groupNum = groupNum,
            size = size,
            isDelivery = isDelivery,
            cursor = cursor
        )
    }

    override suspend fun getMenuList(
        size: Int?,
        groupNum: Int?
    ): ResponseCommonData<DeliveryMenuResponseData> {
        return mBffApiService.getMenuDetailCommon(
            acceptLanguage = LocaleUtil.getLocale(mApp).toString(),
            size = size,
            groupNum = groupNum
        )
    }

    /**
     * The paging and store arguments are not used. Any Exception yields an empty list, so callers
     * cannot tell a failed load from a user with no addresses.
     */
    override suspend fun getAddressList(
        pagenation: Int?,
        pageSize: Int?,
        storeId: String?
    ): List<CustomerAddress> {
        return try {
            AddressNavigationProvider.getAddressDataByForce()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getOrderData(body: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData> {
        return mBffApiService.fetchOrderDetail(getCurrentLocale(), body)
    }

    override suspend fun fetchStoreList(
        body: StoreListRequestBody,
        isDefaultStoreList: Boolean
    ): ResponseCommonData<DeliveryStoreListResponse> {
        val isZh = LocaleUtil.getLocale(mApp).toString()
        val response = mBffApiService.getStoreList(body, isZh, mApp.locationTracker.value?.adCode)
        // Only the default store list refreshes StoreMenuConfig. This happens before the response
        // is returned, so callers see the updated config. response.data may be null here.
        if (isDefaultStoreList) {
            StoreMenuConfig.updateFromStoreListResponse(response.data)
        }
        return response
    }

    override suspend fun fetchStoreListByProduct(body: StoreListByProductRequestBody) =
        mBffApiService.changeStoreByProduct(body, LocaleUtil.getLocale(mApp).toString())

    override suspend fun cancelOrder(body: CancelOrderRequest) =
        mBffApiService.countermandOrder(locale, body)

    override suspend fun submitOrder(bodyDto: SubmitOrderRequest): ResponseCommonData<DeliverySubmittedOrder> {
        return mBffApiService.submitOrder(locale, bodyDto)
    }

    override fun getPayMethods(
        price: Int,
        orderId: String?,
        hasVirtualProducts: Int,
        ticket: Boolean?
    ): Observable<List<PayMethod>> {
        // getLocale2() supplies the selected store's id, or "" when no store is selected.
        return mUpsApiService.getPayMethod(
            DeliveryPayMethodRequest(
                4,
                1464,
                "YOUR_PAYMENT_APP_ID",
                DeliveryExtend(
                    price,
                    hasVirtualProducts,
                    if (ticket.toBooleanOrFalse()) {
                        11
                    } else null
                ),
                getLocale2(),
                orderId
            )
        )
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map {
                // Unlike getPromotionInfo, the body code is not checked here: any non-null data is
                // accepted. A null body or null data gives "unknown error".
                return@map if (it.isSuccessful) {
                    it.body()?.data
                        ?: throw DataException(0, null, "unknown error")
                } else {
                    throw DataException(0, it.message(), it.code().toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Built on each rating submission. The OS name is fixed as "Android", and the other fields are
     * read from DeviceInfoHelper at call time.
     */
    fun createRatingDevice(app: MainApplication) = PublicRatingDevice(
        DeviceInfoHelper.getUuid(app),
        DeviceInfoHelper.getManufacturer(),
        DeviceInfoHelper.getModel(),
        "Android",
        DeviceInfoHelper.getOsVersion(),
        DeviceInfoHelper.getLanguage2(),
        DeviceInfoHelper.getTimezone()
    )

    override fun getPaymentList() = mUpsApiService.paymentSettings()
        .fetchData()

    override suspend fun getComboMenu(request: ComboMenuRequest) =
        mBffApiService.getComboMenu(locale, request)

    override suspend fun getTimeList(
        storeCode: String,
        isSupportEarliestTime: Boolean,
        isOpenRushHour: Boolean,
        isRealNameVerified: Boolean,
        orderAmount: Float?,
        orderChannel: Int?
    ): ResponseCommonData<TimeListResponse> {
        // The two rush-hour and earliest-time flags go to the server as "Y"/"N" strings, while
        // isRealNameVerified is sent as a Boolean.
        return mBffApiService.getPreOrderTimeList(
            acceptLanguage = mApp.localeString,
            storeCode = storeCode,
            isSupportEarliestTime = if (isSupportEarliestTime) "Y" else "N",
            isOpenRushHour = if (isOpenRushHour) "Y" else "N",
            isRealNameVerified = isRealNameVerified,
            orderAmount = orderAmount,
            orderChannel = orderChannel
        )
    }

    override suspend fun customizeComboProduct(body: ComboCustomizationRequestBody): JsonObject {
        return mBffApiService.submitComboCustomization(mApp.localeString, body)
    }

    override suspend fun getProductDetail(platform: String?, groupCode: String?, productCode: String?, menuType: Int?): ResponseCommonData<DeliveryProduct> {
        return mBffApiService.getComboProductDetail(locale, platform, groupCode, productCode, menuType)
    }

    override fun getProductByStore(storeId: String, comboId: String, productId: String, reserveType: Int?): Observable<DeliveryProduct> {
        return mBffApiService.getComboProduct(locale, storeId, comboId, productId, reserveType)
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map {
                // Same handling as getPromotionInfo: only HTTP success plus code 100 plus non-null
                // data emits a value. A missing body reports code "null".
                if (it.isSuccessful) {
                    val result = it.body()
                    if (result?.code == 100) {
                        return@map result.data ?: throw DataException(0, null, "unknown error")
                    } else {
                        throw DataException(0, result?.message, result?.code.toString())
                    }
                } else {
                    throw DataException(0, it.message(), it.code().toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun refundOrder(bodyDto: DeliveryOrderRefundBody) =
        mBffApiService.refundUserOrder(mApp.localeString, bodyDto)

    override suspend fun getInsuranceRedirect() = mBffApiService.getInsuranceConfig(mApp.localeString)

    override fun getOrderShare(request: DeliveryOrderShareRequestBody) =
        mBffApiService.shareOrder(request, locale)
            .fetchData()

    override suspend fun shareOrder(requestBody: DeliveryOrderShareRequestBody) =
        mBffApiService.shareOrderData(requestBody, locale)

    override suspend fun calculateDiscount(body: RequestBody) =
        mBffApiService.calculateComboDiscount(body, mApp.localeString)

    override fun isEnabled() = DeliveryStore.isDeliveryAllowed()

    override fun reset() {
        // Sets the saved-terms flag to true; it does not clear it.
        DeliveryStore.updateSavedTerms(true)
    }

    override fun getFissionDetail(requestBody: DeliveryFissionRequest) =
        mUpsApiService.initiateFissionObservable(locale, requestBody)
            .fetchData()

    override suspend fun initiateFission(requestBody: DeliveryFissionRequest) =
        mUpsApiService.initiateFission(locale, requestBody)

    override fun resubmitOrder(requestBody: ResubmitRequest) =
        mBffApiService.resubmitOrder(locale, requestBody)
            .fetchData()

    /**
     * A missing session token or user id is sent as an empty string. Without orderData, the store
     * id and name are null. The store's third field is always null.
     */
    override fun submitOrderRecord(
        deliveryOrderId: String,
        rating: Int,
        ratingType: Int,
        message: String,
        orderData: DeliveryOrderData?
    ) = modUnifiedBffApiService.submitRating(
        PublicRatingRequestData(
            MainApplication.get()?.session?.sessionToken ?: "",
            mApp?.session?.userId ?: "",
            mApp.session.store,
            AppVersion.getVersionName(),
            message,
            PublicRatingRating(rating, ratingType),
            deliveryOrderId,
            createRatingDevice(MainApplication.get()),
            PublicRatingStore(orderData?.store?.id, orderData?.store?.name, null)
        )
    )

    override fun getUserToken() = ApiRequestFactory.createAuthHeader(mApp.accessToken)

    /**
     * Returns null when no MsrCardInfoFetcher is registered under "key_MsrCardInfoFetcher", as
     * well as when it finds no card.
     */
    override fun getMsrCardNumber(): String? =
        ServiceLocator.getService(MsrCardInfoFetcher::class.java, "key_MsrCardInfoFetcher")
            ?.findLiveMsrCardNumber()

    override suspend fun getDeliveryInfo(body: DeliveryInfoRequestBody): ResponseCommonData<DeliveryInfo> {
        return mBffApiService.getDeliveryInfo(locale, body)
    }

    override fun reviewOrder(requestBody: DeliveryReviewOrderRequest) =
        mBffApiService.reviewOrder(locale, requestBody)
            .fetchData()

    override fun getOrderDetail(request: DeliveryOrderDetailRequest) =
        mBffApiService.getOrderDetail(getCurrentLocale(), request)
            .fetchData(OrderDetailSentryLogger)
            .map(::initOrderData)

    override fun sendVerifyCode(requestBody: DeliveryVerifySendBody) =
        mBffApiService.sendVerifyCode(locale, requestBody)
            .fetchData()

    override fun checkVerifyCode(requestBody: DeliveryVerifyCheckBody) =
        mBffApiService.checkVerifyCode(locale, requestBody)
            .fetchData()

    override suspend fun getCustomizationDetail(body: CustomizationRequestBody, trackedProduct: String?): JsonObject {
        return mBffApiService.getCustomization(LocaleUtil.getLocale(mApp).toString(), trackedProduct, body = body)
    }

    override suspend fun getStoreDetail(id: String) = mBffApiService.getStoreDetail(id, LocaleUtil.getLocale(mApp).toString())

    override suspend fun getGroupPayment(
        storeCode: String,
        reserveTime: String,
        payType: String,
        billId: String?,
        reserveType: Int?,
        reserveSource: String?,
        tenantCode: Int
    ): JsonObject {
        // The service takes reserveType before billId, which is the reverse of this method's
        // parameter order. Keep the positional order when editing either signature.
        return mBffApiService.getGroupPayment(LocaleUtil.getLocale(mApp).toString(), storeCode, reserveTime, payType, reserveType, billId, reserveSource, tenantCode)
    }

    override suspend fun getProductSnapshot(
        storeCode: String?,
        groupCode: String?,
        productCode: String?,
        menuType: Int?
    ): ResponseCommonData<DeliveryProduct> {
        return mBffApiService.getProductDetailInStore(locale, storeCode, groupCode, productCode, menuType)
    }

    /**
     * Despite the name, this returns the selected store's id, or "" when none is selected.
     */
    override fun getLocale2() = ModStoreManagement.selectedStore.value?.id ?: ""

    override fun getProductInfo(storeId: String, productId: String, reserveType: Int?) =
        mBffApiService.productDetail(
            lang = LocaleUtil.getLocale(mApp).toString(),
            storeId = storeId,
            productId = productId,
            type = reserveType
        )
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map { response ->
                if (response.isSuccessful) {
                    // A null body raises "unknown error". A body with code 100 but no data raises
                    // the same error.
                    response.body()?.let {
                        if (it.code == 100) {
                            it.data?.let { }
                            it.data ?: throw DataException(0, null, "unknown error")
                        } else {
                            // Non-100 codes surface with the server message and the code as a
                            // string.
                            throw DataException(0, it.message, it.code.toString())
                        }
                    } ?: throw DataException(0, null, "unknown error")
                } else {
                    throw DataException(0, response.message(), response.code().toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCouponStatusInMod(id: String, posId: String, storeId: String): Observable<ResponseBody> {
        return mBffApiService.getCouponProducts(id, posId, storeId, mApp.localeString)
    }

    override fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        return GiftCardRepository.findSvcArtworkModel(id, code)
    }

    /**
     * Stateless singleton, so one instance serves every getOrderDetail call.
     */
    private object OrderDetailSentryLogger : (Response<ResponseCommonData<DeliveryOrderData>>) -> Unit {
        override fun invoke(it: Response<ResponseCommonData<DeliveryOrderData>>) {
            SentryUtil.sendDeliveryOrderInCorrectPriceLog(it)
        }
    }

    /**
     * Always returns true, whatever the argument.
     */
    private object AcceptAllPredicate : Function1<String?, Boolean> {
        override fun invoke(p1: String?) = true
    }
}
