/*
 * Connects the app's ordering, group-cart and coffee-card screens to two network services,
 * ApiClientHolder and PaymentApi, and gives back results in the form the MopDataManager,
 * PickupGroupApi and CoffeeCardApi contracts expect. Suspend methods return the server envelope,
 * cast by nn where the API declares the payload nullable. Rx methods unwrap the Retrofit Response
 * in one of two ways. The private fetchData/withRightData pair and the code-100 unwrap helpers
 * check the HTTP status, then business code 100, then non-null data. unwrapBody, extractPayMethods
 * and getCityList check only the HTTP status and the body. Every request carries one of three
 * locale forms: lang(), mApp.getLocaleString() or getLocaleTag(). Group and promotion calls also
 * send an adCode taken from the last known location and a city taken from the selected pickup
 * store, each "" when missing.
 */
package app.mop.confirm.errors

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import app.shared.service.locator.ServiceLocator
import app.msr.card.CardNumberProvider
import app.store.pickup.PickupStoreManager
import app.util2.toBooleanOrFalse
import app.util3.ApiRequestFactory
import app.util3.LanguageManager as LocaleUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.fetchData
import com.jaldara.cn.common.model.mop.DeliveryOrderList
import com.jaldara.cn.common.model.mop.OrderListRequest
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.common.model.mop.PickupInsuranceRedirectResponse
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderShareRequestBody
import com.jaldara.cn.common.model.mop.PickupShareCodeResponse
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CartProductTransferRequest
import com.jaldara.cn.mop.common.entry.CoffeeCardEditPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPoster
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import com.jaldara.cn.mop.common.entry.CoffeeCardSettingsBody
import com.jaldara.cn.mop.common.entry.CustomizationActivityRequest
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest
import com.jaldara.cn.mop.common.entry.PickupCity
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardEditBody
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupExtend
import com.jaldara.cn.mop.common.entry.PickupFissionRequest
import com.jaldara.cn.mop.common.entry.PickupGroupAddProductBody
import com.jaldara.cn.mop.common.entry.PickupGroupBillResponse
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupClearCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupComboCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupInviteRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderBatchUpdateRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCancelRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCartDetailRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateResponse
import com.jaldara.cn.mop.common.entry.PickupGroupOrderExistResponse
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUnlockRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUpdateStatusRequest
import com.jaldara.cn.mop.common.entry.PickupGroupUpdateProductBody
import com.jaldara.cn.mop.common.entry.PickupMenuResponse
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import com.jaldara.cn.mop.common.entry.PickupOrderRefundBody
import com.jaldara.cn.mop.common.entry.PickupOrderShareBody
import com.jaldara.cn.mop.common.entry.PickupPayMethodRequest
import com.jaldara.cn.mop.common.entry.PickupPaymentListResponse
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.sort
import com.jaldara.cn.mop.common.entry.PickupPromotionRecommendBody
import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.common.entry.PickupPruductCustomizeResponse
import com.jaldara.cn.mop.common.entry.PickupResubmitRequest
import com.jaldara.cn.mop.common.entry.PickupReviewOrderRequest
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder
import com.jaldara.cn.mop.common.entry.PickupStoreList
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.common.entry.PickupSubmitOrderRequest
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckBody
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckResponse
import com.jaldara.cn.mop.common.entry.PickupVerifySendBody
import com.jaldara.cn.mop.common.entry.PickupVerifySendResponse
import com.jaldara.cn.mop.common.entry.UpdateGroupComboProductRequest
import com.jaldara.cn.mop.group.entry.PickupGroupOrderConfig
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements MopDataManager (with PickupGroupApi and CoffeeCardApi) on top of ApiClientHolder and
 * PaymentApi. Suspend methods hand back the server envelope as received, so callers check its code
 * themselves. Observable/Single methods either go through fetchData or unwrap the Retrofit Response
 * here, with work on the io scheduler and results on the main thread. ApiClientHolder's Rx calls are
 * Single; the MopDataManager contract is Observable, so they are converted with toObservable().
 */
@Suppress("UNCHECKED_CAST")
class MopDataManagerImpl(
    private val mApp: MainApplication,
    private val mMopApiService: ApiClientHolder,
    private val mUpsApiService: PaymentApi
) : MopDataManager {
    /**
     * Read once, when the object is built, and from MainApplication.instance rather than mApp. So
     * getLocaleTag() keeps the language that was in force at construction, while lang() and
     * mApp.getLocaleString() are read again on every call.
     */
    private val isChineseLocale: Boolean = LocaleUtil.isChineseLanguage(MainApplication.instance)

    /** The API declares nullable payloads; the contract declares them non-null (same object). */
    private fun <T> nn(r: ResponseCommonData<out T?>): ResponseCommonData<T> = r as ResponseCommonData<T>

    /**
     * The group cart store's city. GroupCartManager (app.pickup.manager) is not in the build yet, so
     * the selected pickup store's city stands in for it.
     */
    private fun groupCartCity(): String? = PickupStoreManager.selectedStore.value?.city

    /** Envelope rule of the Single calls: business code 100 is success; null data fails. */
    private fun <T> Single<Response<ResponseCommonData<T>>>.fetchData(): Single<T> =
        withRightData { it ?: throw DataException(0, null, "data null") }

    /**
     * Holds the shared checks for fetchData and notifyPaymentSuccess, and only calls mapper once
     * they pass. For example, HTTP 200 with body code 302 and message "m" fails with
     * DataException(0, "m", "302"). HTTP 503 fails with DataException(503, its HTTP message).
     * Threading is set here, so callers only need toObservable().
     */
    private fun <T, R> Single<Response<ResponseCommonData<T>>>.withRightData(mapper: (T) -> R): Single<R> =
        map { response ->
            if (!response.isSuccessful) throw DataException(response.code(), response.message())
            // A 2xx reply with no body counts as a failure; it is never passed on as a null
            // result.
            val body = response.body() ?: throw DataException(0, null, "body null")
            // Only exactly 100 counts as success, so a body code of 200 also fails, with "200" as
            // the third argument.
            if (body.code != 100) throw DataException(0, body.message, "${body.code}")
            // The cast is unchecked under erasure, so mapper decides what null means: fetchData
            // rejects it and notifyPaymentSuccess ignores it.
            mapper(body.data as T)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the Locale.toString() form, which joins language and country with an underscore when a
     * country is set, for example "en_US". It is recomputed on every call.
     */
    private fun lang(): String = LocaleUtil.getLocale(mApp).toString()

    /**
     * Gives only two values: any language that is not Chinese, French for example, is sent as
     * "en_US".
     */
    private fun getLocaleTag() = if (isChineseLocale) "zh_CN" else "en_US"

    /**
     * Used by the calls that unwrap with their own map step instead of fetchData. The request and
     * the mapping run on io, and the subscriber is called on the main thread, as the Observable
     * the contract needs.
     */
    private fun <T : Any> Single<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()

    // ---- MopDataManager ----

    /** The data's sort() is called when data is non-null; the response object itself is returned. */
    override suspend fun fetchComboProductDetail(arbitraryProductId: String, channel: String,
                                                 storeId: String, count: Int?):
            ResponseCommonData<PickupProduct> {
        // The value sort() returns is dropped, so only changes it makes to the object itself
        // remain. A null payload skips the sort and is still returned, because nn checks nothing.
        return nn(mMopApiService.fetchComboProductDetail(lang(), storeId, channel, arbitraryProductId,
                                                         count).also { it.data?.sort() })
    }

    /**
     * The locale is passed first, in mApp.getLocaleString() form. unwrapBody checks only the HTTP
     * status and a non-null body, so the business code inside the JsonObject is left to the
     * caller.
     */
    override fun addComboCustomization(body: ComboCustomizationRequestBody): Observable<JsonObject> {
        return mMopApiService.updateComboCustomization(mApp.getLocaleString(), body)
            .doOnError(ComboErrorRethrower.INSTANCE)
            .map(::unwrapBody)
            .onMain()
    }

    /**
     * Unlike fetchComboProductDetail, the payload is returned without calling sort().
     */
    override suspend fun getActivityProductDetail(productId: String, channel: String, storeId: String,
                                                  count: Int?): ResponseCommonData<PickupProduct> {
        return nn(mMopApiService.getActivityProductDetail(lang(), storeId, channel, productId, count))
    }

    /**
     * The request carries no locale. Errors pass through onActivityInCartError first, so the
     * subscriber receives a combined exception that holds the original error and a
     * DataException(0, message, "unknown error").
     */
    override fun addActivityCustomization(body: CustomizationActivityRequest): Observable<JsonObject> {
        return mMopApiService.addActivityCustomizationToCart(body)
            .doOnError(::onActivityInCartError)
            .map(::unwrapActivityData)
            .onMain()
    }

    /**
     * The string "else" selects the menu endpoint, and the combo id (source) is not sent. Any other
     * channel, including an empty one, selects the combo endpoint.
     */
    override fun getPickupProductDetail(productId: String, isCombothing: Boolean, channel: String,
                                        source: String, storeId: String, count: Int?):
            Observable<PickupProduct> {
        // The comparison is exact and case-sensitive, so "Else" or "else " goes to the combo
        // branch.
        return (if (channel == "else") {
            mMopApiService.getMenuProductDetail(lang(), storeId, productId, count)
        } else {
            mMopApiService.getComboProductDetail(lang(), storeId, source, productId, count)
        }).doOnError(ProductErrorRethrower.INSTANCE)
            .map(::extractProduct)
            .onMain()
    }

    override suspend fun getStoreDetails(storeId: String): ResponseCommonData<PickupStoreDetailsModel> {
        return nn(mMopApiService.fetchStoreDetail(storeId, mApp.getLocaleString()))
    }

    /**
     * fetchData here is the private Single extension, so a code-100 reply with no order fails the
     * stream instead of emitting null.
     */
    override fun getPickupOrder(body: PickupOrderDetailRequest): Observable<PickupOrder> {
        return mMopApiService.getOrderDetail(lang(), body).fetchData().toObservable()
    }

    override fun customizeProduct(body: PickupPruductCustomize): Observable<PickupPruductCustomizeResponse> {
        // Writes the whole request to logcat at error level on every call, before the request is
        // sent.
        Log.e("saveProductCustomize", body.toString())
        return mMopApiService.saveProductPreference(lang(), body).fetchData().toObservable()
    }

    /**
     * The menu endpoint takes the store (empty when null), the menu type, the group-order flag,
     * the scene and the city; the filters are passed to them in that order.
     */
    override fun getMenuDetail(storeId: String?, menuId: Int?, categoryId: Int?, subCategoryId: Int?,
                               keyword: String?): Observable<PickupMenuResponse> {
        // Traced: menuId = 2, categoryId = 1, subCategoryId = null, keyword = "310100" send type
        // 2, group_order 1, a null scene and city "310100".
        return mMopApiService.getMenuDetail(
            store_id = storeId ?: "",
            lang = mApp.getLocaleString(),
            type = menuId,
            group_order = categoryId,
            scene = subCategoryId,
            city = keyword
        ).fetchData().toObservable()
    }

    override suspend fun getInsuranceRedirect(): ResponseCommonData<PickupInsuranceRedirectResponse> {
        return nn(mMopApiService.getInsuranceConfig(mApp.getLocaleString()))
    }

    /**
     * The flags go to the server as "Y"/"N". For example, isCalendarRange = true with
     * isCrossDay = false sends "Y", "N".
     */
    override suspend fun getTimeList(storeId: String, isCalendarRange: Boolean,
                                     isCrossDay: Boolean): ResponseCommonData<TimeListResponse> {
        return nn(mMopApiService.getPreOrderTimeList(mApp.getLocaleString(), storeId,
                                                     if (isCalendarRange) "Y" else "N",
                                                     if (isCrossDay) "Y" else "N"))
    }

    override suspend fun submitOrder(body: PickupSubmitOrderRequest): ResponseCommonData<PickupSubmittedOrder> {
        return nn(mMopApiService.submitOrder(lang(), body))
    }

    /**
     * ApiClientHolder has no confirm endpoint; the order status update endpoint is the one that
     * moves an order on, so the confirmation is sent there as a status update.
     */
    override fun confirmOrder(orderId: String, storeCode: String, timeScope: String, clientId: String,
                              payState: Int?): Observable<JsonObject> {
        // Passes the values through JSON so that Gson fills PickupUpdateStatusRequest by field
        // name. A key with no matching field is ignored, and Gson's default writer leaves out a
        // null payState instead of writing null.
        val request = Gson().fromJson(
            Gson().toJson(mapOf("orderId" to orderId, "storeCode" to storeCode,
                                "timeScope" to timeScope, "clientId" to clientId,
                                "payState" to payState)),
            PickupUpdateStatusRequest::class.java)
        // Sent with the two-value tag. unwrapBody then checks only the HTTP status and a non-null
        // body, not the business code.
        return mMopApiService.updateOrderStatus(getLocaleTag(), request)
            .map(::unwrapBody)
            .onMain()
    }

    override suspend fun applyPickup(body: PickupApplyRequest): ResponseCommonData<PickupApplyResponse> {
        // No nn cast is needed, because the endpoint's declared type already fits the contract;
        // the envelope is returned untouched.
        return mMopApiService.applyPromotion(lang(), body)
    }

    override fun getMenuMarketingInfo(storeId: String, productId: String, type: String):
            Observable<MenuMarketingInfo> {
        // For this endpoint the locale goes last. A reply with null data fails the stream.
        return mMopApiService.getMenuMarketingInfo(storeId, productId, type, lang())
            .fetchData().toObservable()
    }

    override suspend fun refundOrder(body: PickupOrderRefundBody): ResponseCommonData<PickupBooleanAndMessageResponse> {
        return nn(mMopApiService.requestRefund(mApp.getLocaleString(), body))
    }

    override fun getOrderList(orderListRequest: OrderListRequest): Observable<DeliveryOrderList> {
        return mMopApiService.getOrderList(mApp.getLocaleString(), orderListRequest).fetchData()
            .toObservable()
    }

    override suspend fun calculateDiscount(body: RequestBody): ResponseCommonData<CalculateDiscountResponse> {
        // The caller's raw RequestBody goes first and the locale second.
        return nn(mMopApiService.calculateComboDiscount(body, mApp.getLocaleString()))
    }

    override fun notifyPaymentSuccess(body: NotifyPaymentSuccessRequest): Observable<Boolean> {
        // withRightData with a constant mapper: any code-100 reply emits true, even when its data
        // is null. Every other outcome is an error, so false is never emitted.
        return mMopApiService.notifyPaymentSuccess(getLocaleTag(), body).withRightData { true }
            .toObservable()
    }

    override fun getStoreDetail(storeId: String, storeName: String): Observable<PickupStoreDetailsModel> {
        // storeName is sent as the second argument, and no locale is sent.
        return mMopApiService.getStoreDetail(storeId, storeName).fetchData().toObservable()
    }

    /** Locale is the two-value tag from getLocaleTag(), not mApp.getLocaleString(). */
    override suspend fun cancelOrder(body: PickupCancelOrderRequest): ResponseCommonData<HashMap<String, Int>> {
        // The cast is unchecked, so the map's key and value types are only tested when an entry is
        // read.
        return mMopApiService.cancelOrder(getLocaleTag(), body) as ResponseCommonData<HashMap<String, Int>>
    }

    override suspend fun updateOrderStatus(body: PickupUpdateStatusRequest): JsonObject {
        // The JSON is returned as received, with no envelope or business-code check here.
        return mMopApiService.updateOrderStatusAsync(getLocaleTag(), body)
    }

    override fun getFissionDetail(body: PickupFissionRequest): Observable<PickupFissionDetail> {
        // The call already returns an Observable, so this is the imported fetchData for
        // Observables, not the private Single extension. Its envelope and threading rules are that
        // function's, and no toObservable() is needed.
        return mUpsApiService.getFissionInitialAsync(lang(), body).fetchData()
    }

    override fun sendVerifyCode(body: PickupVerifySendBody): Observable<PickupVerifySendResponse> {
        // Both verify calls use the fixed two-value tag, so a language change after construction
        // does not reach them.
        return mMopApiService.sendVerifyCode(getLocaleTag(), body).fetchData().toObservable()
    }

    override fun checkVerifyCode(body: PickupVerifyCheckBody): Observable<PickupVerifyCheckResponse> {
        return mMopApiService.verifyCode(getLocaleTag(), body).fetchData().toObservable()
    }

    override fun getShareCode(storeId: String): Observable<PickupShareCodeResponse> {
        return mMopApiService.getOrderShareCode(mApp.getLocaleString(), storeId).fetchData()
            .toObservable()
    }

    override suspend fun shareOrder(body: PickupOrderShareRequestBody): ResponseCommonData<PickupOrderShareBody> {
        return nn(mMopApiService.shareOrder(mApp.getLocaleString(), body))
    }

    /** Unwrapped by unwrapRawData, which applies the code-100 rule. */
    override fun transferCartProduct(body: CartProductTransferRequest): Observable<JsonObject> {
        // Transfer requests carry no locale. Errors are rewrapped by onCartTransferError before
        // the stream ends.
        return mMopApiService.transferCartProduct(body)
            .doOnError(::onCartTransferError)
            .map(::unwrapRawData)
            .onMain()
    }

    override fun getCouponStatusInMop(couponCode: String, validDate: String, storeId: String):
            Observable<ResponseBody> {
        // Returns the raw body with no status or envelope check and no change of scheduler here,
        // so it runs and delivers on the subscriber's thread.
        return mMopApiService.getCouponStatusInMop(couponCode, validDate, storeId,
                                                   mApp.getLocaleString()).toObservable()
    }

    override fun reviewOrder(body: PickupReviewOrderRequest): Observable<PickupReviewedOrder> {
        return mMopApiService.reviewOrder(lang(), body).fetchData().toObservable()
    }

    override fun customzationreviewOrder(body: CustomizationComboRequest): Observable<JsonObject> {
        // Goes through applyRequestSchedulers, which rewraps errors, applies the code-100 rule,
        // runs the request on io and delivers on the main thread.
        return applyRequestSchedulers(mMopApiService.addComboCustomizationToCart(body)).toObservable()
    }

    /**
     * The envelope must carry code 100 and non-null data; otherwise a DataException is thrown.
     * Reads the product's saved preference (the product endpoint of the preference API).
     */
    override fun removeCartProduct(productId: String): Observable<JsonObject> {
        // Errors are rewrapped first; unwrapProductCustomize then applies the envelope rule to the
        // reply.
        return mMopApiService.getProductPreference(lang(), productId)
            .doOnError(ProductCustomizeErrorRethrower.INSTANCE)
            .map(::unwrapProductCustomize)
            .onMain()
    }

    override fun getDeliveryPromotion(storeId: String, productId: String, type: String):
            Observable<DeliveryPromotionResponseV2> {
        // When no location is known, an empty adCode is sent and the request still goes out.
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        return mMopApiService.getActivePromotionList(storeId, productId, lang(), adCode, type)
            .doOnError(PromotionErrorRethrower.INSTANCE)
            .map(::unwrapPromotion)
            .onMain()
    }

    override fun getPaymentList(): Observable<PickupPaymentListResponse> {
        // As in getFissionDetail, the imported Observable fetchData applies here, so the result is
        // returned without toObservable().
        return mUpsApiService.getPaymentSettings().fetchData()
    }

    override suspend fun getComboMenu(request: ComboMenuRequest): ResponseCommonData<PickupComboData> {
        return nn(mMopApiService.getComboMenu(lang(), request))
    }

    override fun getStoreList(request: PickupStoreRequest): Observable<PickupStoreList> {
        // The store ids travel in the request body, and the locale is the two-value tag.
        return mMopApiService.getStoreDataByIds(getLocaleTag(), request).fetchData().toObservable()
    }

    override suspend fun getPromotionRecommend(request: PickupPromotionRecommendBody):
            ResponseCommonData<PickupApplyResponse> {
        // The envelope is returned as received; its type already fits the contract, so no cast is
        // made.
        return mMopApiService.recommendPromotion(lang(), request)
    }

    /**
     * 查询支付方式. payType is the price sent in the request's extend block, language the store id
     * (getLanguage() is the selected store's id), storeId the partner order id (may be null), types
     * the virtual-product flag; isOnlySupportLinkedPayMethod = true asks for order type 11.
     */
    override fun getPayMethod(payType: Int, language: String, storeId: String?, types: Int,
                              isOnlySupportLinkedPayMethod: Boolean?): Observable<List<PayMethod>> {
        val orderType = if (isOnlySupportLinkedPayMethod.toBooleanOrFalse()) 11 else null
        // The first three constructor values are the same on every call. Only payType, types,
        // orderType, language and storeId change with the caller. extractPayMethods then reads no
        // business code, so any 2xx reply with a list is a success, even an empty list.
        return mUpsApiService.fetchPayMethods(
            PickupPayMethodRequest(4, 1482, "PAYMENT_APP_ID_PLACEHOLDER",
                                   PickupExtend(payType, types, orderType), language, storeId))
            .doOnError(PayMethodErrorRethrower.INSTANCE)
            .map(::extractPayMethods)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCityList(): Observable<HashMap<String, ArrayList<PickupCity>>> {
        // Only the HTTP status is checked; the envelope's code is never read. Its data is parsed
        // by Gson into a map from key to city list.
        return mMopApiService.getStoreCities().doOnError(CityErrorRethrower.INSTANCE)
            .map { response ->
                if (response.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the generic map type at runtime.
                    val listType = object : TypeToken<HashMap<String,
                            ArrayList<PickupCity>>>() {}.type
                    Gson().fromJson<HashMap<String, ArrayList<PickupCity>>>(
                        response.body()?.data, listType)
                } else {
                    // A non-2xx reply keeps the HTTP status as the first argument, as
                    // withRightData does.
                    throw DataException(response.code(), response.message())
                }
            }.onMain()
    }

    override fun getSvcModelList(): LiveData<List<SvcModel>> {
        // The emitted list itself is ignored: each change of svcModelsLiveData triggers a new
        // getAvailableSvcModels() call. As with any LiveData map, nothing is computed while the
        // result has no active observer.
        return GiftCardRepository.svcModelsLiveData.map<MutableList<SvcModel>?, List<SvcModel>> {
            GiftCardRepository.getAvailableSvcModels()
        }
    }

    /** Throws when no artwork matches, as the contract is non-null. */
    override fun getSvcArtworkModel(code: String, size: String): SvcArtworkModel {
        return GiftCardRepository.findSvcArtworkModel(code, size)
            ?: throw NoSuchElementException("no SVC artwork for $code/$size")
    }

    override suspend fun requestFission(body: PickupFissionRequest): ResponseCommonData<PickupFissionDetail> {
        // This is the suspend twin of getFissionDetail and returns the envelope uncast.
        return mUpsApiService.getFissionInitial(lang(), body)
    }

    /**
     * Despite its name, this is the selected pickup store's id ("" when none is selected): the cart
     * sends it as the request's storeId, and getPayMethod takes it as its default store.
     */
    override fun getLanguage(): String = PickupStoreManager.selectedStore.value?.id ?: ""

    override fun getChannel(): String {
        // Despite the method's name, this returns the authorization header value built from the
        // current session token, read on each call.
        return ApiRequestFactory.bearerHeader(mApp.sessionToken)
    }

    /**
     * The provider is looked up on every call; "" when the lookup returns none.
     */
    override fun getTerminal(): String {
        val fetcher = ServiceLocator.getService(CardNumberProvider::class.java, "key_MsrCardInfoFetcher")
        // If findLiveMsrCardNumber() returns null, the result is also "" and no error is raised.
        return fetcher?.findLiveMsrCardNumber() ?: ""
    }

    override fun resubmitOrder(body: PickupResubmitRequest): Observable<PickupSubmittedOrder> {
        return mMopApiService.resubmitOrder(lang(), body).fetchData().toObservable()
    }

    override fun previewCustomize(body: PickupPruductCustomize): Observable<PickupPruductCustomize> {
        // Sends the customization to removeProductPreference and emits the customization the
        // server returns. Null data fails the stream.
        return mMopApiService.removeProductPreference(lang(), body).fetchData().toObservable()
    }

    override suspend fun getOrderDetail(body: PickupOrderDetailRequest): ResponseCommonData<PickupOrder> {
        return nn(mMopApiService.fetchOrderDetail(lang(), body))
    }

    override suspend fun getCustomizationDetail(body: CustomizationRequestBody, type: String?): JsonObject {
        // The payload comes back as received; the envelope is not checked here.
        return mMopApiService.getCustomizationDetail(lang(), type, body = body)
    }

    override suspend fun getFixedPriceCombo(body: FixedPriceComboRequest):
            ResponseCommonData<FixedPriceComboResponse> {
        return nn(mMopApiService.calculateFixedPriceCombo(mApp.getLocaleString(), body))
    }

    // ---- PickupGroupApi ----

    override fun updateGroupProduct(body: PickupGroupUpdateProductBody): Single<PickupGroupCart> {
        // Group Rx calls return the Single as fetchData built it, already running on io and
        // delivering on main, with no toObservable() step.
        return mMopApiService.updateGroupProductInCart(mApp.getLocaleString(), body).fetchData()
    }

    override suspend fun updateGroupCombo(body: PickupGroupComboCartBody): ResponseCommonData<PickupGroupCart> {
        // No nn cast: the declared type already fits, and the envelope is returned as received.
        return mMopApiService.addComboToGroupCart(mApp.getLocaleString(), body)
    }

    override fun updateGroupOrderStatus(body: PickupGroupOrderUpdateStatusRequest):
            Single<PickupGroupOrderCreateResponse> {
        return mMopApiService.syncGroupShoppingStatus(mApp.getLocaleString(), body).fetchData()
    }

    override fun getGroupCartDetail(cmd: PickupGroupOrderCartDetailRequest): Single<PickupGroupCart> {
        return mMopApiService.getGroupCartDetail(mApp.getLocaleString(), cmd).fetchData()
    }

    override fun unlockGroupOrder(cmd: PickupGroupOrderUnlockRequest): Single<PickupGroupOrderCreateResponse> {
        return mMopApiService.unlockGroupOrder(mApp.getLocaleString(), cmd).fetchData()
    }

    /** Uses the two-value tag from getLocaleTag(), not mApp.getLocaleString(). */
    override fun getGroupOrderConfig(): Single<PickupGroupOrderConfig> {
        return mMopApiService.getGroupOrderConfig(getLocaleTag()).fetchData()
    }

    override fun cancelGroupOrder(cmd: PickupGroupOrderCancelRequest): Single<JsonObject> {
        // A code-100 reply with null data still fails, because fetchData rejects null even when
        // the payload is a plain JsonObject.
        return mMopApiService.closeGroupOrder(mApp.getLocaleString(), cmd).fetchData()
    }

    /** Sends the group cart store's city ("" when none), as createGroupOrder does. */
    override fun clearGroupCart(body: PickupGroupClearCartBody): Single<PickupGroupOrderCreateResponse> {
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        val cityCode = groupCartCity() ?: ""
        // This calls switchGroupStore and emits a create response. resetGroupCart below takes the
        // same body type but calls clearGroupCart and emits the cart.
        return mMopApiService.switchGroupStore(mApp.getLocaleString(), body, adCode, cityCode).fetchData()
    }

    /**
     * City falls back in order: the group cart store's city, then the selected pickup store's
     * city, then "". adCode is "" when there is no location.
     */
    override fun checkGroupOrderExists(latitude: Double, longitude: Double):
            Single<PickupGroupOrderExistResponse> {
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        val cityCode = groupCartCity()
            ?: PickupStoreManager.selectedStore.value?.city ?: ""
        // Longitude is passed before latitude, in the positional order getGroupOrderExist takes.
        return mMopApiService.getGroupOrderExist(mApp.getLocaleString(), longitude, latitude, adCode,
                                                 cityCode).fetchData()
    }

    /** The city comes from the group cart store, not the selected pickup store. */
    override fun inviteGroupMember(cmd: PickupGroupInviteRequest): Single<PickupGroupInviteResponse> {
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        val cityCode = groupCartCity() ?: ""
        // Here the request object comes first and the locale is the two-value tag, unlike
        // createGroupOrder.
        return mMopApiService.inviteGroupMember(cmd, getLocaleTag(), adCode, cityCode).fetchData()
    }

    override fun createGroupOrder(cmd: PickupGroupOrderCreateRequest): Single<PickupGroupOrderCreateResponse> {
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        val cityCode = groupCartCity() ?: ""
        return mMopApiService.createGroupOrder(mApp.getLocaleString(), cmd, adCode, cityCode).fetchData()
    }

    override fun batchUpdateGroupOrder(cmd: PickupGroupOrderBatchUpdateRequest): Single<PickupGroupCart> {
        // Sent with no locale, adCode or city.
        return mMopApiService.batchUpdateGroupProductInCart(cmd).fetchData()
    }

    override fun addGroupProduct(body: PickupGroupAddProductBody): Single<PickupGroupCart> {
        return mMopApiService.addProductToGroupCart(mApp.getLocaleString(), body).fetchData()
    }

    override suspend fun updateGroupComboProduct(request: UpdateGroupComboProductRequest):
            ResponseCommonData<PickupGroupCart> {
        // The envelope is returned uncast, as in updateGroupCombo.
        return mMopApiService.updateComboQuantity(mApp.getLocaleString(), request)
    }

    override fun resetGroupCart(body: PickupGroupClearCartBody): Single<PickupGroupCart> {
        return mMopApiService.clearGroupCart(mApp.getLocaleString(), body).fetchData()
    }

    /**
     * The city comes from the selected pickup store; a null id is sent as "".
     */
    override fun getGroupBill(cartId: String?, storeId: String?): Single<PickupGroupBillResponse> {
        val adCode = mApp.locationTracker.location?.adCode ?: ""
        val cityCode = PickupStoreManager.selectedStore.value?.city ?: ""
        // Traced: cartId = null and storeId = "S1" send "" and "S1". With no location, adCode is
        // also "".
        return mMopApiService.getGroupOrderBill(mApp.getLocaleString(), cartId ?: "", storeId ?: "",
                                                adCode, cityCode).fetchData()
    }

    // ---- CoffeeCardApi ----

    override suspend fun getCoffeeCardPage(storeId: String, lang: String, token: String?):
            ResponseCommonData<CoffeeCardPage> {
        // Two locale values are sent, the app's getLocaleString() and the caller's lang. A null
        // token becomes "".
        return nn(mMopApiService.getCoffeeCard(storeId, mApp.getLocaleString(), lang, token ?: ""))
    }

    override suspend fun deleteCoffeeCard(request: PickupCoffeeCardDeleteBody): ResponseCommonData<CoffeeCardPage> {
        return nn(mMopApiService.deleteCoffeeCard(mApp.getLocaleString(), request))
    }

    override suspend fun addCoffeeCard(body: PickupAddCoffeeCardBody): ResponseCommonData<CoffeeCardPage> {
        return nn(mMopApiService.addCoffeeCard(mApp.getLocaleString(), body))
    }

    override suspend fun editCoffeeCard(body: PickupCoffeeCardEditBody): ResponseCommonData<CoffeeCardPage> {
        return nn(mMopApiService.editCoffeeCard(mApp.getLocaleString(), body))
    }

    /**
     * Any other exception is printed and not rethrown, so a caller cannot tell whether the settings
     * were saved; cancellation is passed on.
     */
    override suspend fun updateCoffeeCardSettings(body: CoffeeCardSettingsBody) {
        try {
            // Any value the call returns is dropped; the caller only learns that no exception
            // escaped.
            mUpsApiService.updateCoffeeCardSettings(body)
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working. Catching it here would let the
            // caller carry on after its scope was cancelled.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    override suspend fun getCoffeeCardEditPage(id: String): ResponseCommonData<CoffeeCardEditPage> {
        // No cast is needed; the endpoint's type already matches.
        return mMopApiService.initializeCoffeeCard(id, mApp.getLocaleString())
    }

    override suspend fun submitCoffeeCardRequest(body: RequestBody): ResponseCommonData<CoffeeCardPage> {
        // The caller builds the raw body; it goes first and the locale second.
        return nn(mMopApiService.deleteFriendCoffeeCard(body, mApp.getLocaleString()))
    }

    override suspend fun getCoffeeCardInfo(): ResponseCommonData<JsonObject> {
        // Sent with no locale. The nn cast only changes the declared nullability of the JsonObject
        // payload.
        return nn(mMopApiService.clearCoffeeCardProductTags())
    }

    override suspend fun getCoffeeCardPoster(id: String): ResponseCommonData<CoffeeCardPoster> {
        return nn(mMopApiService.getCoffeeCardPoster(mApp.getLocaleString(), id))
    }

    override suspend fun getCoffeeCardProductTags(): ResponseCommonData<CoffeeCardProductTagResponse> {
        return nn(mMopApiService.getCoffeeCardProductTags(mApp.getLocaleString()))
    }

    /**
     * Only customzationreviewOrder uses this. Errors are rewrapped by onSettlementError, the
     * envelope is unwrapped by unwrapSettlementData, the request runs on io and the result is
     * delivered on the main thread.
     */
    private fun applyRequestSchedulers(
        single: Single<Response<ResponseCommonData<JsonObject>>>
    ): Single<JsonObject> {
        return single.doOnError(::onSettlementError)
            .map(::unwrapSettlementData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Traced: HTTP 200 with code 100 and data D returns D. HTTP 200 with code 500 and message
     * "sold out" throws DataException(0, "sold out", "500"). A 2xx reply with no body throws with
     * "null" as the third argument, because payload?.code.toString() turns null into "null".
     */
    private fun unwrapSettlementData(
        it: Response<ResponseCommonData<JsonObject>>
    ): JsonObject {
        if (it.isSuccessful) {
            val payload = it.body()
            val isSuccess = payload?.code == 100
            when {
                isSuccess -> {
                    return payload?.data
                        ?: throw DataException(0, null, "unknown error")
                }
                else -> throw DataException(0, payload?.message, payload?.code.toString())
            }
        } else {
            throw DataException(it.code(), it.message())
        }
    }

    /**
     * Always throws. Inside doOnError this makes the subscriber receive both the original error
     * and this DataException, which carries only the original message.
     */
    private fun onSettlementError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Checks only the HTTP status and the body. On failure it puts 0 first, the HTTP message
     * second and the status as text third, unlike the code-100 helpers, which put the status
     * first.
     */
    private fun unwrapActivityBody(
        it: Response<JsonObject>
    ): JsonObject {
        if (it.isSuccessful) {
            return it.body()
                ?: throw DataException(0, null, "unknown error")
        } else {
            throw DataException(0, it.message(), it.code().toString())
        }
    }

    /**
     * Same rules and argument layout as unwrapSettlementData; addActivityCustomization is the
     * caller.
     */
    private fun unwrapActivityData(
        it: Response<ResponseCommonData<JsonObject>>
    ): JsonObject {
        if (it.isSuccessful) {
            val payload = it.body()
            val isSuccess = payload?.code == 100
            when {
                isSuccess -> {
                    return payload?.data
                        ?: throw DataException(0, null, "unknown error")
                }
                else -> throw DataException(0, payload?.message, payload?.code.toString())
            }
        } else {
            throw DataException(it.code(), it.message())
        }
    }

    /**
     * Used by addComboCustomization and confirmOrder. Example: HTTP 404 "Not Found" throws
     * DataException(0, "Not Found", "404").
     */
    private fun unwrapBody(
        it: Response<JsonObject>
    ): JsonObject {
        if (it.isSuccessful) {
            return it.body()
                ?: throw DataException(0, null, "unknown error")
        } else {
            throw DataException(0, it.message(), it.code().toString())
        }
    }


    /**
     * Passed by reference to doOnError in addActivityCustomization. The original Throwable's
     * message is copied; its type and stack survive only inside the combined exception.
     */
    private fun onActivityInCartError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Same three-step rule as the other code-100 helpers, typed for the promotion payload that
     * getDeliveryPromotion emits.
     */
    private fun unwrapPromotion(
        it: Response<ResponseCommonData<DeliveryPromotionResponseV2>>
    ): DeliveryPromotionResponseV2 {
        if (it.isSuccessful) {
            val payload = it.body()
            val isSuccess = payload?.code == 100
            when {
                isSuccess -> {
                    return payload?.data
                        ?: throw DataException(0, null, "unknown error")
                }
                else -> throw DataException(0, payload?.message, payload?.code.toString())
            }
        } else {
            throw DataException(it.code(), it.message())
        }
    }

    /**
     * The error step of transferCartProduct, with the same shape as onSettlementError.
     */
    private fun onCartTransferError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * The unwrap step of removeCartProduct, with the same rule as unwrapSettlementData.
     */
    private fun unwrapProductCustomize(
        it: Response<ResponseCommonData<JsonObject>>
    ): JsonObject {
        if (it.isSuccessful) {
            val payload = it.body()
            val isSuccess = payload?.code == 100
            when {
                isSuccess -> {
                    return payload?.data
                        ?: throw DataException(0, null, "unknown error")
                }
                else -> throw DataException(0, payload?.message, payload?.code.toString())
            }
        } else {
            throw DataException(it.code(), it.message())
        }
    }

    /**
     * Same rule, written with if/else instead of when; transferCartProduct is the caller.
     */
    private fun unwrapRawData(it: Response<ResponseCommonData<JsonObject>>): JsonObject {
        if (it.isSuccessful) {
            val payload = it.body()
            val isSuccess = payload?.code == 100
            if (isSuccess) {
                return payload?.data
                    ?: throw DataException(0, null, "unknown error")
            } else {
                throw DataException(0, payload?.message, payload?.code.toString())
            }
        } else {
            throw DataException(it.code(), it.message())
        }
    }

    /**
     * Sorts the payload before returning it, so getPickupProductDetail hands out sorted products.
     * A null body and null data both end as "unknown error", while a non-100 code carries the
     * server's own message.
     */
    private fun extractProduct(response: Response<ResponseCommonData<PickupProduct>>):
            PickupProduct {
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.code == 100) {
                    // sort() runs before the null check and is skipped only when data is null.
                    it.data?.sort()
                    it.data ?: throw DataException(0, null, "unknown error")
                } else {
                    throw DataException(0, it.message, it.code.toString())
                }
            } ?: throw DataException(0, null, "unknown error")
        } else {
            throw DataException(response.code(), response.message())
        }
    }

    /**
     * PayMethodResponse is not the common envelope, so no business code is read here.
     */
    private fun extractPayMethods(
        response: Response<PayMethodResponse>
    ): List<PayMethod> {
        if (response.isSuccessful) {
            return response.body()?.data ?: throw DataException(0, null, "unknown error")
        } else {
            throw DataException(response.code(), response.message())
        }
    }


}

/**
 * The error steps of the pickup requests, run through the *ErrorRethrower consumers. Each always
 * throws, so RxJava's doOnError emits a CompositeException that holds both the original error and
 * this DataException.
 */
object PickupErrorHandlers {
    @JvmStatic
    fun onActivityError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Like every handler here, the DataException carries code 0, the original message and the
     * fixed text "unknown error", whatever the original error was.
     */
    @JvmStatic
    fun onCityError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    @JvmStatic
    fun onPayMethodError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Because the original Throwable's message may be null, the DataException's message can be
     * null too.
     */
    @JvmStatic
    fun onProductError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    @JvmStatic
    fun onComboError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Each handler is declared to return Unit but never returns, so it fits a consumer signature
     * while always failing.
     */
    @JvmStatic
    fun onPromotionError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    @JvmStatic
    fun onProductCustomizeError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Same body as the other handlers; only the name differs, so callers can tell error sources
     * apart in stack traces.
     */
    @JvmStatic
    fun onCouponError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    @JvmStatic
    fun onFixedError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * Like the rest, this adds no HTTP status; subscribers that need it must read the original
     * error inside the combined exception.
     */
    @JvmStatic
    fun onGroupError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")
}
