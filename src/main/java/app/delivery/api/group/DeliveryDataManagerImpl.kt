/*
 * Adapts delivery, group-order, menu, store, payment and rating calls to the interface the rest of
 * the app uses. Request bodies pass through unchanged, and each call adds the language, location
 * adCode and store city it reads from shared app state. Rx calls end in withResponse,
 * withRightData or fetchData at the bottom, or in a hand-written map with the same checks; these
 * test the HTTP status, then the business code, then the data, and run the work on the io
 * scheduler with results on the main thread. Most suspend calls return the service result as is,
 * so the caller checks the code. Several requests read ModStoreManagement.selectedStore,
 * DeliveryCartManager.store and the location tracker when called, so they depend on state other
 * screens set first.
 */
package app.delivery.api.group

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.ResponseCommonData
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
import com.jaldara.cn.common.model.PublicRatingDevice
import com.jaldara.cn.common.model.PublicRatingRating
import com.jaldara.cn.common.model.PublicRatingRequestData
import com.jaldara.cn.common.model.PublicRatingStore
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
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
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
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.model.PayMethodResponse

import app.analytics.mod.DeviceInfoHelper
import app.core.MainApplication
import app.delivery.session.DeliveryCartManager
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.giftcard.cache.GiftCardRepository
import app.drarovan.ext.getCurrentLocale
import app.pickup.settings.DeliveryStore
import app.util2.toBooleanOrFalse
import app.util3.AppVersion
import app.util3.LanguageManager as LocaleUtil
import address.navigation.AddressNavigationProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.InputStreamReader

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Implements DeliveryGroupApi by delegating to three services. Payment methods, invoiceable
 * orders, payment settings and fission go to mUpsApiService, ratings go to
 * modUnifiedBffApiService, and everything else goes to mBffApiService. Endpoints receive the
 * language in different forms (`locale`, LocaleUtil.getLocale(mApp).toString(), mApp.getLocaleString(),
 * getCurrentLocale()), so switching one endpoint to another form changes what the server receives.
 */
class DeliveryDataManagerImpl(
    val mApp: MainApplication,
    val mBffApiService: DeliveryApi,
    val mUpsApiService: DeliveryPaymentApi,
    val modUnifiedBffApiService: RatingApi
) : DeliveryGroupApi {
    /**
     * The mapper is AcceptAllPredicate, so any response with code 100 yields true, even when data
     * is null; other codes fail in withRightData.
     */
    override fun notifyPaymentSuccess(body: NotifyPaymentSuccessRequest) =
        mBffApiService.notifyPaymentSuccess(locale, body)
            .withRightData(AcceptAllPredicate)

    /**
     * fetchData rejects a code other than 100 and null data. The list then passes through
     * initOrderList, so every order has its enum values set before subscribers see it.
     */
    override fun getOrderList(req: OrderListRequest) =
        mBffApiService.getOrderList(getCurrentLocale(), req)
            .fetchData()
            .map(::initOrderList)

    /**
     * Fails through fetchData on a code other than 100 or on null data. The body goes out
     * unchanged with the zh_CN/en_US locale.
     */
    override fun clearGroupCart(body: DeliveryGroupClearCartBody) =
        mBffApiService.clearGroupCart(locale, body)
            .fetchData()

    /**
     * Two language values go to the server: the caller's lang and the app locale string from
     * LocaleUtil.
     */
    override fun getMarketingInfo(productId: String, storeId: String, lang: String) =
        mBffApiService.getMenuMarketingWindow(productId, storeId, lang, LocaleUtil.getLocale(mApp).toString())
            .fetchData()

    /**
     * Unwraps by hand rather than through fetchData. A missing location sends an empty adCode, and
     * appVersion is passed through from the caller.
     */
    override fun getPromotionInfo(storeId: String, city: String, appVersion: String): Single<DeliveryPromotionResponseV2> = mBffApiService
        .getActivePromotionList(storeId, city, locale, mApp.locationTracker.location?.adCode ?: "", appVersion)
        .doOnError {
            throw DataException(0, it.message, "unknown error")
        }
        .map {
            // HTTP failure gives the HTTP message and status code. A body with code 100 but no
            // data gives "unknown error". Any other code gives the server message. For example, a
            // null body makes body?.code == 100 false, so the exception carries a null message and
            // the code string "null".
            if (it.isSuccessful) {
                val body = it.body()
                if (body?.code == 100) {
                    body.data ?: throw DataException(0, null, "unknown error")
                } else {
                    throw DataException(0, body?.message, body?.code.toString())
                }
            } else {
                throw DataException(0, it.message(), it.code().toString())
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Runs synchronously on the calling thread and reads one of two bundled assets, chosen by
     * LocaleUtil.isChineseLanguage. Each result is a newly parsed map of keys to string lists.
     */
    override fun loadConfigMap(): HashMap<String, ArrayList<String>> {
        val isChinese = LocaleUtil.isChineseLanguage(mApp)
        return InputStreamReader(mApp.assets.open(if (isChinese) "citiesZh.json" else "citiesEn.json"))
            .use {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // HashMap<String, ArrayList<String>> and not a raw map. `use` closes the reader
                // even when parsing throws.
                Gson().fromJson(it, object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type)
            }
    }

    override suspend fun getIntroduce(): DeliveryIntroduceResponse {
        // A response without data is an error: the caller's request wrapper reports it.
        val response = mBffApiService.getMenuCampaignLink(mApp.locationTracker.location?.adCode ?: "")
        // The exception takes the server message and the business code turned into a string, so an
        // empty response with code 5 gives code "5".
        return response.data ?: throw DataException(0, response.message, response.code.toString())
    }

    /**
     * Picks the language from mApp.isLocaleEnabled() and not from isChineseLanguage like `locale`,
     * so the two can differ. The mapper takes the whole envelope, so the 1022 case can be handled
     * before the usual code check.
     */
    override fun getGroupCartDetail(req: DeliveryGroupOrderCartDetailRequest) =
        mBffApiService
            .getGroupCartDetail(if (mApp.isLocaleEnabled()) "zh_CN" else "en_US", req)
            .withResponse { wrapper ->
                when (wrapper.code) {
                    // Success still needs data: code 100 with null data fails with the server
                    // message and "100".
                    100 -> {
                        wrapper.data
                            ?: throw DataException(0, wrapper.message, wrapper.code.toString())
                    }
                    // 1022 carries the current cart along with the error
                    1022 -> {
                        // wrapper.data is passed on as is, so for 1022 the attached cart may be
                        // null if the server sent none.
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

    /**
     * The request goes to the closeGroupOrder endpoint; fetchData needs code 100 and non-null
     * data.
     */
    override fun cancelGroupOrder(req: DeliveryGroupOrderCancelRequest) =
        mBffApiService.closeGroupOrder(locale, req)
            .fetchData()

    override fun unlockGroupOrder(req: DeliveryGroupOrderUnlockRequest) =
        mBffApiService.unlockGroupOrder(locale, req)
            .fetchData()

    /**
     * The request goes to the syncGroupShoppingStatus endpoint, checked by fetchData.
     */
    override fun updateGroupOrderStatus(req: DeliveryGroupOrderUpdateStatusRequest) =
        mBffApiService.syncGroupShoppingStatus(locale, req)
            .fetchData()

    override fun addGroupProduct(body: DeliveryGroupAddProductBody) =
        mBffApiService.addGroupCartProduct(locale, body)
            .fetchData()

    /**
     * Unlike addGroupProduct, this returns the service result without any code or null check.
     */
    override suspend fun addGroupProductAsync(body: DeliveryGroupAddProductBody) =
        mBffApiService.addGroupProductToCart(locale, body)

    /**
     * No language argument is sent here; the body is submitted as is and the raw envelope
     * returned.
     */
    override suspend fun addToCart(body: DeliveryCartCustomizationBody): ResponseCommonData<JsonObject> {
        return mBffApiService.submitProductCustomizationToCart(body)
    }

    /**
     * The only Rx group-cart call here without a language argument.
     */
    override fun batchUpdateGroupOrder(req: DeliveryGroupOrderBatchUpdateRequest) =
        mBffApiService.batchUpdateGroupProductInCart(req)
            .fetchData()

    override fun updateGroupProduct(body: DeliveryGroupUpdateProductBody) =
        mBffApiService.updateGroupCartProduct(locale, body)
            .fetchData()

    /**
     * Same as addToCart but for activity bodies; no language is sent and the caller checks the
     * code.
     */
    override suspend fun addActivityToCart(body: DeliveryActivityCartCustomizationBody): ResponseCommonData<JsonObject> {
        return mBffApiService.submitActivityCustomizationToCart(body)
    }

    /**
     * Sends `locale` and returns the service result unchecked.
     */
    override suspend fun updateGroupCombProductAsync(body: UpdateGroupComboProductRequest) =
        mBffApiService.updateComboProductQty(locale, body)

    override suspend fun addGroupComboToCart(body: DeliveryGroupComboCartBody) =
        mBffApiService.addComboToGroupCart(locale, body)

    /**
     * nonNullData only changes the type and checks nothing, so null data still reaches the caller.
     */
    override suspend fun updateGroupProductAsync(body: DeliveryGroupUpdateProductBody) =
        nonNullData(mBffApiService.updateGroupCart(locale, body))

    /**
     * No language argument; the combo body is submitted as is.
     */
    override suspend fun addComboToCart(body: DeliveryComboCartCustomizationBody) =
        mBffApiService.submitComboCustomizationToCart(body)

    /**
     * Uses mApp.getLocaleString() for the language. reuseSource may be null and is passed through.
     */
    override suspend fun getMealMenuDetail(productId: String, orderId: String, reuseSource: Int?) =
        mBffApiService.getCalleVioMenuDetail(productId, orderId, mApp.getLocaleString(), reuseSource)

    override fun getMealPromotionInfo(req: DeliveryCalleVioPromotionInfoRequest) =
        mBffApiService.getCalleVioPromotionInfo(locale, req)
            .fetchData()

    /**
     * Returns the edit result unchecked; callers read the code themselves.
     */
    override suspend fun updateCalleVioCart(body: DeliveryCalleVioUpdateCartRequest) =
        mBffApiService.editCalleVioCart(locale, body)

    /**
     * A missing location or no selected store sends "" for adCode or city, so the call still goes
     * out.
     */
    override fun getBillDetail(groupOrderId: String, msgId: String) =
        mBffApiService.getGroupBill(
            locale,
            groupOrderId,
            msgId,
            mApp.locationTracker.location?.adCode ?: "",
            ModStoreManagement.selectedStore.value?.city ?: ""
        ).fetchData()

    /**
     * Sends the LocaleUtil locale string and the caller's lang together.
     */
    override suspend fun getEpidemic(storeId: String, lang: String) =
        mBffApiService.getRiderEpidemicInfo(LocaleUtil.getLocale(mApp).toString(), storeId, lang)

    /**
     * Unlike createGroupOrder, adCode and city may be null here, because no "" fallback is
     * applied.
     */
    override fun inviteGroupMembers(req: DeliveryGroupInviteRequest) =
        mBffApiService.inviteToGroupOrder(
            groupOrderInfo = req,
            lang = locale,
            adCode = mApp.locationTracker.location?.adCode,
            city = DeliveryCartManager.store?.city
        ).fetchData()

    /**
     * Goes to the payment service, not the main service. The paging values may be null and are
     * passed through.
     */
    override fun invoiceableOrders(
        startDate: String,
        endDate: String,
        channel: String,
        pageIndex: Int?,
        pageSize: Int?
    ) = mUpsApiService.getInvoiceableOrders(startDate, endDate, channel, pageIndex, pageSize, mApp.getLocaleString())
        .fetchData()

    /**
     * City falls back from the cart store to the selected store to "", so with no cart store the
     * selected store's city is used.
     */
    override fun checkExistingOrder() =
        mBffApiService.getGroupOrderExist(
            locale,
            mApp.locationTracker.location?.adCode ?: "",
            DeliveryCartManager.store?.city
                ?: ModStoreManagement.selectedStore.value?.city ?: ""
        ).fetchData()

    /**
     * City comes only from the cart store, with no selected-store fallback as in
     * checkExistingOrder.
     */
    override fun createGroupOrder(req: DeliveryGroupOrderCreateRequest) =
        mBffApiService.createGroupOrder(
            lang = locale,
            groupOrderInfo = req,
            adCode = mApp.locationTracker.location?.adCode ?: "",
            city = DeliveryCartManager.store?.city ?: ""
        ).fetchData()

    /**
     * Uses getLocaleString() and fetchData, so a null config fails with "data null".
     */
    override fun getGroupConfig() =
        mBffApiService.getGroupConfig(mApp.getLocaleString())
            .fetchData()

    companion object {
        // Changes the given object in place and returns it. A null orders list is skipped, so this
        // never throws on it.
        @JvmStatic
        fun initOrderList(list: DeliveryOrderListResponseData) = list
            .apply {
                this.orders?.forEach {
                    it.initEnumValue()
                }
            }

        @JvmStatic
        fun initOrderData(it: DeliveryOrderData) = it.apply(DeliveryOrderData::initEnumValue)
    }

    /**
     * Recomputed on each access, so a language change applies to the next request without
     * rebuilding this class.
     */
    val locale: String
        get() = if (LocaleUtil.isChineseLanguage(mApp)) "zh_CN" else "en_US"

    /**
     * Uses getLocaleString() and returns the envelope unchecked.
     */
    override suspend fun getFixedPriceCombo(req: FixedPriceComboRequest): ResponseCommonData<FixedPriceComboResponse> {
        return mBffApiService.getFixedPriceComboMenu(mApp.getLocaleString(), req)
    }

    override suspend fun getMenuDetail(
        storeId: String,
        pageIndex: Int?,
        pageSize: Int?,
        menuType: Int,
        source: Int?,
        productId: String?
    ): ResponseCommonData<DeliveryMenuResponseData> {
        // Arguments go out as they stand: pageIndex as type, pageSize as groupOrder, menuType as
        // menuNo, source as scene. productId is sent as city, and when it is null the selected
        // store's city or "" is used.
        return mBffApiService.getMenuDetail(
            storeId = storeId,
            lang = LocaleUtil.getLocale(mApp).toString(),
            type = pageIndex,
            groupOrder = pageSize,
            menuNo = menuType,
            scene = source,
            city = productId ?: ModStoreManagement.selectedStore.value?.city.orEmpty()
        )
    }

    override suspend fun getMenu(
        pageIndex: Int?,
        pageSize: Int?
    ): ResponseCommonData<DeliveryMenuResponseData> {
        // pageIndex is sent as type and pageSize as scene. No store or city is sent.
        return mBffApiService.getMenuDetailCommon(
            lang = LocaleUtil.getLocale(mApp).toString(),
            type = pageIndex,
            scene = pageSize
        )
    }

    /**
     * The paging and type arguments are not used. Any Exception yields an empty list, so callers
     * cannot tell a failed load from a user with no addresses.
     */
    override suspend fun getAddressList(
        pageIndex: Int?,
        pageSize: Int?,
        type: String
    ): List<CustomerAddress> {
        return try {
            // Returns a fresh list each time; the error cases are covered above.
            AddressNavigationProvider.getAddressDataByForce()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getOrderDetailAsync(req: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData> {
        // Uses getCurrentLocale() like the Rx order calls. Unlike getOrderDetail, initEnumValue is
        // not applied here.
        return mBffApiService.getOrderDetail(getCurrentLocale(), req)
    }

    override suspend fun fetchStoreList(
        body: StoreListRequestBody,
        showLoading: Boolean
    ): ResponseCommonData<DeliveryStoreListResponse> {
        // Holds the full locale string (for example "zh_CN"), not a boolean.
        val isZh = LocaleUtil.getLocale(mApp).toString()
        val response = mBffApiService.getStoreList(body, isZh, mApp.locationTracker.location?.adCode)
        // StoreMenuConfig is updated from the response only when showLoading is true, even when
        // the response data is null. Either way the response is returned unchanged.
        if (showLoading) {
            StoreMenuConfig.updateFromStoreListResponse(response.data)
        }
        return response
    }

    /**
     * Sends the LocaleUtil locale string; the result is returned unchecked.
     */
    override suspend fun getStoreListByProduct(body: StoreListByProductRequestBody) =
        mBffApiService.changeStoreByProduct(body, LocaleUtil.getLocale(mApp).toString())

    /**
     * The request goes to the countermandOrder endpoint with `locale`, and its result is returned
     * unchecked.
     */
    override suspend fun cancelOrder(req: CancelOrderRequest) =
        mBffApiService.countermandOrder(locale, req)

    /**
     * Sends `locale` and returns the envelope; the caller must check the code.
     */
    override suspend fun submitOrder(req: SubmitOrderRequest): ResponseCommonData<DeliverySubmittedOrder> {
        return mBffApiService.submitOrder(locale, req)
    }

    /**
     * Goes to the payment service. The request is built from fixed values plus amount, order type
     * and an optional group marker.
     */
    override fun getPayMethod(
        amount: Int,
        storeId: String?,
        orderType: Int,
        isGroupOrder: Boolean?
    ): Single<List<PayMethod>> {
        // Without a store id, the selected store's id (or "") is sent.
        return mUpsApiService.getPayMethodsLegacy(
            DeliveryPayMethodRequest(
                4,
                1464,
                "YOUR_PAYMENT_APP_ID",
                DeliveryExtend(
                    amount,
                    orderType,
                    if (isGroupOrder.toBooleanOrFalse()) {
                        // 11 is sent only when isGroupOrder.toBooleanOrFalse() is true; otherwise
                        // the extension field is null.
                        11
                    } else null
                ),
                storeId ?: getSelectedStoreId()
            )
        )
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map {
                // Unlike getPromotionInfo, no business code is checked: any successful HTTP
                // response with data passes, and null data fails with "unknown error".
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
     * Builds the device block of a rating request from DeviceInfoHelper. The platform is the fixed
     * "Android", and the other fields are read fresh on each call.
     */
    fun createRatingDevice(app: MainApplication) = PublicRatingDevice(
        DeviceInfoHelper.getUuid(app),
        DeviceInfoHelper.getManufacturer(),
        DeviceInfoHelper.getModel(),
        "Android",
        DeviceInfoHelper.getOsVersion(),
        DeviceInfoHelper.getLanguage(),
        DeviceInfoHelper.getTimezone()
    )

    /**
     * Goes to the payment service with no language argument; fetchData needs code 100 and data.
     */
    override fun getPaymentSettings() = mUpsApiService.paymentSettings()
        .fetchData()

    /**
     * Sends `locale` and returns the service result unchecked.
     */
    override suspend fun getComboMenu(req: ComboMenuRequest) =
        mBffApiService.getComboMenu(locale, req)

    override suspend fun getTimeList(
        storeId: String,
        isReserve: Boolean,
        isGroupOrder: Boolean,
        isPreOrder: Boolean,
        distance: Float?,
        deliveryType: Int?
    ): ResponseCommonData<TimeListResponse> {
        // The today and future flags go to the server as "Y"/"N" strings, while the plus flag is
        // sent as a Boolean.
        return mBffApiService.getPreOrderTimeList(
            lang = mApp.getLocaleString(),
            storeId = storeId,
            today = if (isReserve) "Y" else "N",
            future = if (isGroupOrder) "Y" else "N",
            plusType = isPreOrder,
            distance = distance,
            deliveryProvider = deliveryType
        )
    }

    override suspend fun getComboCustomization(body: ComboCustomizationRequestBody): JsonObject {
        // Returns the parsed JSON object directly; there is no envelope to check.
        return mBffApiService.submitComboCustomization(mApp.getLocaleString(), body)
    }

    override suspend fun getProductDetailAsync(productId: String, storeId: String, lang: String, source: Int?): ResponseCommonData<DeliveryProduct> {
        // Sends `locale` and the caller's lang together.
        return mBffApiService.getComboProductDetail(locale, productId, storeId, lang, source)
    }

    override fun getProductDetail(productId: String, storeId: String, lang: String, source: Int?): Single<DeliveryProduct> {
        // Same checks as getPromotionInfo: HTTP status, then code 100, then non-null data.
        return mBffApiService.getComboProductDetailRx(locale, productId, storeId, lang, source)
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map {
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

    /**
     * Uses getLocaleString() and returns the refund result unchecked.
     */
    override suspend fun refundOrder(body: DeliveryOrderRefundBody) =
        mBffApiService.refundUserOrder(mApp.getLocaleString(), body)

    /**
     * The cast in nonNullData does not check data, so an empty config still returns normally.
     */
    override suspend fun getInsuranceRedirect() = nonNullData(mBffApiService.getInsuranceConfig(mApp.getLocaleString()))

    /**
     * Note the argument order: the body comes first, then the language.
     */
    override fun getOrderShare(body: DeliveryOrderShareRequestBody) =
        mBffApiService.shareOrder(body, locale)
            .fetchData()

    override suspend fun getOrderShareAsync(body: DeliveryOrderShareRequestBody) =
        mBffApiService.getOrderShareInfo(body, locale)

    /**
     * The body is an okhttp RequestBody already built by the caller, sent with getLocaleString().
     */
    override suspend fun calculateDiscount(body: RequestBody) =
        mBffApiService.calculateComboDiscount(body, mApp.getLocaleString())

    /**
     * Reads the current flag from DeliveryStore on each call.
     */
    override fun isEnabled() = DeliveryStore.isDeliveryAllowed

    override fun clear() {
        // Calls only DeliveryStore.updateSavedTerms(true); no cart, store or session state is
        // reset here.
        DeliveryStore.updateSavedTerms(true)
    }

    /**
     * Goes to the payment service; fetchData needs code 100 and data.
     */
    override fun initiateFissionObservable(request: DeliveryFissionRequest) =
        mUpsApiService.initiateFissionObservable(locale, request)
            .fetchData()

    /**
     * Suspend form of the fission call with no envelope check.
     */
    override suspend fun initiateFission(request: DeliveryFissionRequest) =
        mUpsApiService.initiateFission(locale, request)

    /**
     * Sends `locale`; fails through fetchData on a code other than 100 or null data.
     */
    override fun resubmitOrder(req: ResubmitRequest) =
        mBffApiService.resubmitOrder(locale, req)
            .fetchData()

    /**
     * A missing session token or user id is sent as an empty string. Without the order, the store
     * id and name are null. The store's third field is always null.
     */
    override fun submitRating(
        orderId: String,
        rating: Int,
        ratingType: Int,
        comment: String,
        order: DeliveryOrderData?
    ): Single<Response<BffResponseWrapper<Any>>> = modUnifiedBffApiService.submitRating(
        PublicRatingRequestData(
            mApp.session.firstName,
            mApp.session.lastName,
            mApp.session.email,
            AppVersion.version,
            comment,
            PublicRatingRating(rating, ratingType),
            orderId,
            createRatingDevice(mApp),
            PublicRatingStore(order?.store?.id, order?.store?.name, null)
        )
    )

    /**
     * Sends `locale` and returns the envelope unchecked.
     */
    override suspend fun getDeliveryInfo(body: DeliveryInfoRequestBody): ResponseCommonData<DeliveryInfo> {
        return mBffApiService.getDeliveryInfo(locale, body)
    }

    override fun reviewOrder(req: DeliveryReviewOrderRequest) =
        mBffApiService.reviewOrder(locale, req)
            .fetchData()

    /**
     * After fetchData the order passes through initOrderData, so its enum values are set before
     * delivery.
     */
    override fun getOrderDetail(req: DeliveryOrderDetailRequest) =
        mBffApiService.getOrderDetailRx(getCurrentLocale(), req)
            .fetchData()
            .map(::initOrderData)

    /**
     * The send and check calls share `locale` and the fetchData rules.
     */
    override fun sendVerifyCode(body: DeliveryVerifySendBody) =
        mBffApiService.sendVerifyCode(locale, body)
            .fetchData()

    override fun checkVerifyCode(body: DeliveryVerifyCheckBody) =
        mBffApiService.checkVerifyCode(locale, body)
            .fetchData()

    override suspend fun getCustomizationDetail(body: CustomizationRequestBody, storeId: String?): JsonObject {
        // A null storeId is sent as "", and the body goes in the named params argument.
        return mBffApiService.getCustomization(LocaleUtil.getLocale(mApp).toString(), storeId.orEmpty(), params = body)
    }

    /**
     * Passes the store id and LocaleUtil locale string; the result is returned as the service
     * gives it.
     */
    override suspend fun getStoreDetail(storeId: String) = mBffApiService.getStoreDetail(storeId, LocaleUtil.getLocale(mApp).toString())

    override suspend fun getProductCustomization(
        productId: String,
        storeId: String,
        lang: String,
        specId: String,
        source: Int?,
        orderId: String,
        quantity: Int
    ): JsonObject {
        // Uses the caller's lang, not the app locale. City comes from the selected store, or ""
        // when none is selected.
        return mBffApiService.getActivityCustomization(lang, storeId, specId, productId, source, orderId,
            ModStoreManagement.selectedStore.value?.city.orEmpty(), quantity)
    }

    /**
     * Uses the same endpoint as getProductCustomization with a different argument set. Null
     * storeId, productId, city and expectDate are sent as "".
     */
    override suspend fun getGroupPayment(storeId: String?, activityId: String, productId: String?, city: String?,
                                         type: Int?, expectDate: String?, reserveOrder: Int): JsonObject =
        mBffApiService.getActivityCustomization(LocaleUtil.getLocale(mApp).toString(), storeId.orEmpty(), activityId,
            productId.orEmpty(), type, city.orEmpty(), expectDate.orEmpty(), reserveOrder)

    /**
     * Sends the LocaleUtil locale string, and the result is returned unchecked.
     */
    override suspend fun getProductSnapshot(storeId: String, activityId: String, productId: String,
                                            type: Int?): ResponseCommonData<DeliveryProduct> =
        mBffApiService.getActivityProductDetail(LocaleUtil.getLocale(mApp).toString(), storeId, activityId, productId, type)

    override suspend fun getProductAsync(
        productId: String,
        storeId: String,
        lang: String,
        source: Int?
    ): ResponseCommonData<DeliveryProduct> {
        // Uses only the caller's lang, with no app locale added.
        return mBffApiService.getProductDetailInStore(lang, storeId, productId, source)
    }

    /**
     * The selected store's id, or "" when none is selected.
     */
    fun getSelectedStoreId() = ModStoreManagement.selectedStore.value?.id ?: ""

    /**
     * Exposes the same zh_CN/en_US value the requests send as `locale`.
     */
    override fun getLang() = locale

    override fun getChannel() = "app"

    override fun getPlatform() = "Android"

    /**
     * Sends the LocaleUtil locale string, and source is passed as type.
     */
    override fun getProduct(productId: String, storeId: String, source: Int?) =
        mBffApiService.getProductDetail(
            lang = LocaleUtil.getLocale(mApp).toString(),
            storeId = storeId,
            productId = productId,
            type = source
        )
            .doOnError {
                throw DataException(0, it.message, "unknown error")
            }
            .map { response ->
                if (response.isSuccessful) {
                    // A null body and code 100 with null data both fail with "unknown error";
                    // other codes carry the server message and code.
                    response.body()?.let {
                        if (it.code == 100) {
                            it.data ?: throw DataException(0, null, "unknown error")
                        } else {
                            throw DataException(0, it.message, it.code.toString())
                        }
                    } ?: throw DataException(0, null, "unknown error")
                } else {
                    throw DataException(0, response.message(), response.code().toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCouponStatusInMod(couponId: String, storeId: String, lang: String): Single<ResponseBody> {
        // Returns the raw ResponseBody, with no envelope parsing or thread switching here.
        return mBffApiService.getCouponStatusInMod(couponId, storeId, lang, mApp.getLocaleString())
    }

    override fun getSvcArtworkModel(cardId: String, lang: String): SvcArtworkModel? {
        // Synchronous lookup in GiftCardRepository; the result is null when nothing matches.
        return GiftCardRepository.findSvcArtworkModel(cardId, lang)
    }

    /**
     * Envelope rule of the Single calls: the HTTP call succeeds and the body is present, then the
     * mapper decides on the business code (an exception it throws reaches the subscriber).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> Single<out Response<out ResponseCommonData<out T>?>?>.withResponse(
        mapper: (ResponseCommonData<T>) -> R
    ): Single<R> =
        (this as Single<Response<ResponseCommonData<T>?>?>).map { response ->
            if (!response.isSuccessful) throw DataException(0, response.message(), response.code().toString())
            // The HTTP status is checked first, so a failing status fails with the HTTP message
            // even when a body is present.
            val body = response.body() ?: throw DataException(0, null, "unknown error")
            // An exception thrown by the mapper fails the Single. The map runs on the io scheduler
            // and the result is delivered on the main thread.
            mapper(body)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Business code 100 is success; any other code fails with the server message. */
    private fun <T, R> Single<out Response<out ResponseCommonData<out T>?>?>.withRightData(mapper: (T) -> R): Single<R> =
        withResponse<T, R> {
            // The code is sent as a string, so for example code 1022 gives a DataException with
            // "1022" and the server message.
            if (it.code != 100) throw DataException(0, it.message, "${it.code}")
            // The cast is unchecked, so null data reaches the mapper; fetchData rejects it and
            // AcceptAllPredicate accepts it.
            mapper(it.data as T)
        }

    /** As withRightData, and null data fails too. */
    private fun <T : Any> Single<out Response<out ResponseCommonData<out T?>?>?>.fetchData(): Single<T> =
        withRightData<T?, T> { it ?: throw DataException(0, null, "data null") }

    /**
     * Only changes the generic type; no value is checked and the same object is returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nonNullData(response: ResponseCommonData<out T?>): ResponseCommonData<T> =
        response as ResponseCommonData<T>

    /**
     * Returns true for any input, including null, and is used as the mapper for
     * notifyPaymentSuccess.
     */
    private object AcceptAllPredicate : Function1<String?, Boolean> {
        override fun invoke(p1: String?) = true
    }
}
