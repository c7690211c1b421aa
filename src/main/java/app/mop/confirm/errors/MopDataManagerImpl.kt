package app.mop.confirm.errors

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import app.locator.ServiceLocator
import app.msr.card.CardNumberProvider
import app.pickup.manager.GroupCartManager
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
import com.jaldara.cn.baselib.network.data.withRightData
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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements PickupApi on top of MopApi and PaymentApi. Suspend methods hand back the server
 * envelope as received, so callers check its code themselves. Single methods either go through
 * fetchData or unwrap the Retrofit Response here, with work on the io scheduler and results on the
 * main thread. The locale reaches endpoints in three forms: getLocaleTag(), mApp.getLocaleString() and
 * LocaleUtil.getLocale(mApp).toString().
 */
class MopDataManagerImpl(
    private val mApp: MainApplication,
    private val mMopApiService: ApiClientHolder,
    private val mUpsApiService: PaymentApi
) : MopDataManager {
    /**
     * Read once when this object is built, so getLocaleTag keeps the language seen at that moment
     * even if the app language changes later.
     */
    private val isChineseLocale: Boolean = LocaleUtil.isChineseLanguage(MainApplication.instance)
    override suspend fun getFixedPriceCombo(request: FixedPriceComboRequest):
            ResponseCommonData<FixedPriceComboResponse> {
        return mMopApiService.calculateFixedPriceCombo(MainApplication.instance.getLocaleString(), request)
    }

    override fun getLanguage(): String {
        return PickupStoreManager.selectedStore.value?.id ?: ""
    }

    /**
     * adCode is "" when there is no location fix. Unlike getLocaleTag(), the locale is sent in
     * LocaleUtil's full form.
     */
    override fun getDeliveryPromotion(storeId: String, city: String,
                                      appVersion: String): Single<DeliveryPromotionResponseV2> {
        val adCode = mApp.locationTracker.value?.adCode ?: ""
        val locale = LocaleUtil.getLocale(MainApplication.instance).toString()
        return mMopApiService.getPromotionList(storeId, city, locale, adCode, appVersion)
                .doOnError(::onPromotionError)
                .map(::unwrapPromotion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun getCoffeeCardPage(userId: String, cardNo: String,
                                           authorization: String): ResponseCommonData<CoffeeCardPage> {
        return mMopApiService.getCoffeeCard(userId, MainApplication.instance.getLocaleString(), cardNo,
                                            authorization)
    }

    override suspend fun getCoffeeCardInfo(): ResponseCommonData<JsonObject> {
        return mMopApiService.clearCoffeeCardProductTags()
    }

    override suspend fun getCoffeeCardPoster(
        userId: String
    ): ResponseCommonData<CoffeeCardPoster> {
        return mMopApiService.getCoffeeCardPoster(MainApplication.instance.getLocaleString(), userId)
    }

    /**
     * Uses the two-value tag from getLocaleTag(), not mApp.getLocaleString().
     */
    override fun getGroupOrderConfig(): Single<PickupGroupOrderConfig> {
        return mMopApiService.getGroupOrderConfig(getLocaleTag()).fetchData()
    }

    override suspend fun editCoffeeCard(body: PickupCoffeeCardEditBody):
            ResponseCommonData<CoffeeCardPage> {
        return mMopApiService.editCoffeeCard(mApp.getLocaleString(), body)
    }

    override fun getGroupCartDetail(body: PickupGroupOrderCartDetailRequest):
            Single<PickupGroupCart> {
        return mMopApiService.getGroupCartDetail(mApp.getLocaleString(), body).fetchData()
    }

    override fun getOrderList(request: OrderListRequest): Single<DeliveryOrderList> {
        return mMopApiService.getDeliveryOrderList(mApp.getLocaleString(), request).fetchData()
    }

    /**
     * Locale is the two-value tag from getLocaleTag().
     */
    override fun checkVerifyCode(requestBody: PickupVerifyCheckBody):
            Single<PickupVerifyCheckResponse> {
        return mMopApiService.verifyCode(getLocaleTag(), requestBody).fetchData()
    }

    /**
     * adCode and cityCode are passed as null when unknown rather than replaced. The city comes
     * from the group cart store, not the selected pickup store.
     */
    override fun inviteGroupMember(requestBody: PickupGroupInviteRequest): Single<PickupGroupInviteResponse> {
        val adCode = mApp.locationTracker.value?.adCode
        val cityCode = GroupCartManager.storeLiveData.value?.city
        return mMopApiService.inviteGroupMember(requestBody, getLocaleTag(), adCode,
                                                cityCode).fetchData()
    }

    override fun getShareCode(orderId: String): Single<PickupShareCodeResponse> {
        return mMopApiService.getOrderShareCode(mApp.getLocaleString(), orderId).fetchData()
    }

    /**
     * Same as inviteGroupMember: adCode and city may be null, and the city is taken from the group
     * cart store.
     */
    override fun createGroupOrder(body: PickupGroupOrderCreateRequest):
            Single<PickupGroupOrderCreateResponse> {
        val adCode = mApp.locationTracker.value?.adCode
        val cityCode = GroupCartManager.storeLiveData.value?.city
        return mMopApiService.createGroupOrder(mApp.getLocaleString(), body, adCode, cityCode).fetchData()
    }

    /**
     * Unlike the other group calls, the city comes from the selected pickup store, and both values
     * fall back to "" instead of null.
     */
    override fun getGroupBill(orderId: String, type: String): Single<PickupGroupBillResponse> {
        val adCode = mApp.locationTracker.value?.adCode ?: ""
        val cityCode = PickupStoreManager.selectedStore.value?.city ?: ""

        return mMopApiService.getGroupOrderBill(mApp.getLocaleString(), orderId, type, adCode,
                                                cityCode).fetchData()
    }

    /**
     * Sends the group cart store's city, which may be null, as in createGroupOrder.
     */
    override fun clearGroupCart(body: PickupGroupClearCartBody):
            Single<PickupGroupOrderCreateResponse> {
        val adCode = mApp.locationTracker.value?.adCode
        val cityCode = GroupCartManager.storeLiveData.value?.city

        return mMopApiService.switchGroupStore(mApp.getLocaleString(), body, adCode, cityCode).fetchData()
    }

    override fun unlockGroupOrder(body: PickupGroupOrderUnlockRequest):
            Single<PickupGroupOrderCreateResponse> {
        return mMopApiService.unlockGroupOrder(mApp.getLocaleString(), body).fetchData()
    }

    override fun cancelGroupOrder(body: PickupGroupOrderCancelRequest): Single<JsonObject> {
        return mMopApiService.closeGroupOrder(mApp.getLocaleString(), body).fetchData()
    }

    /**
     * City falls back in order: the group cart store's city, then the selected pickup store's
     * city, then "". For example, with no group cart store and a selected store in city "310100",
     * "310100" is sent. adCode is "" when there is no location.
     */
    override fun checkGroupOrderExists(lat: Double,
                                       lng: Double): Single<PickupGroupOrderExistResponse> {
        val adCode = mApp.locationTracker.value?.adCode ?: ""
        var cityCode = GroupCartManager.storeLiveData.value?.city
        if (cityCode == null) {
            cityCode = PickupStoreManager.selectedStore.value?.city ?: ""
        }

        return mMopApiService.getGroupOrderExist(mApp.getLocaleString(), lat, lng, adCode,
                                                 cityCode).fetchData()
    }

    /**
     * Locale is the two-value tag from getLocaleTag(), as in checkVerifyCode.
     */
    override fun sendVerifyCode(requestBody: PickupVerifySendBody): Single<PickupVerifySendResponse> {
        return mMopApiService.sendVerifyCode(getLocaleTag(), requestBody).fetchData()
    }

    override fun getStoreDetail(id: String, lang: String): Single<PickupStoreDetailsModel> {
        return mMopApiService.getStoreDetail(id, lang).fetchData()
    }

    override suspend fun getStoreDetails(
        id: String
    ): ResponseCommonData<PickupStoreDetailsModel> {
        return mMopApiService.fetchStoreDetail(id, mApp.getLocaleString())
    }

    override suspend fun fetchPickupOrder(request: PickupOrderDetailRequest): ResponseCommonData<PickupOrder> {
        return mMopApiService.fetchOrderDetail(LocaleUtil.getLocale(mApp).toString(), request)
    }

    /**
     * The result is the raw JsonObject with no envelope check, and the locale comes from
     * getLocaleTag().
     */
    override suspend fun updateOrderStatus(request: PickupUpdateStatusRequest): JsonObject {
        return mMopApiService.updateOrderStatusAsync(getLocaleTag(), request)
    }

    override suspend fun refundOrder(body: PickupOrderRefundBody): ResponseCommonData<PickupBooleanAndMessageResponse> {
        return mMopApiService.requestRefund(mApp.getLocaleString(), body)
    }

    /**
     * also returns the same response object; sort() is called on its data only when data is
     * non-null.
     */
    override suspend fun fetchComboProductDetail(comboId: String, skuCode: String,
                                                 storeId: String?, skuQty: Int?):
            ResponseCommonData<PickupProduct> {
        return mMopApiService.fetchComboProductDetail(LocaleUtil.getLocale(mApp).toString(),
                                                      storeId, skuCode, comboId,
                                                      skuQty).also { it.data?.sort() }
    }

    override suspend fun deleteCoffeeCard(body: PickupCoffeeCardDeleteBody):
            ResponseCommonData<CoffeeCardPage> {
        return mMopApiService.deleteCoffeeCard(mApp.getLocaleString(), body)
    }

    override suspend fun addCoffeeCard(body: PickupAddCoffeeCardBody):
            ResponseCommonData<CoffeeCardPage> {
        return mMopApiService.addCoffeeCard(mApp.getLocaleString(), body)
    }

    override suspend fun getCoffeeCardEditPage(
        id: String
    ): ResponseCommonData<CoffeeCardEditPage> {
        return mMopApiService.initializeCoffeeCard(mApp.getLocaleString(), MainApplication.instance.getLocaleString())
    }

    /**
     * Any exception is printed and not rethrown, so a caller cannot tell whether the settings were
     * saved.
     */
    override suspend fun saveCoffeeCardDialogSettings(body: CoffeeCardSettingsBody) {
        try {
            mUpsApiService.updateCoffeeCardSettings(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCouponStatusInMop(id: String, posId: String,
                                      storeId: String): Single<ResponseBody> {
        return mMopApiService.getCouponStatusInMop(id, posId, storeId, mApp.getLocaleString())
    }

    /**
     * 查询支付方式
     */
    override fun getPayMethod(price: Int, storeId: String, orderId: String?,
                              hasVirtualProducts: Int, isBusinessAccount: Boolean?):
            Single<List<PayMethod>> {
        val orderType = if (isBusinessAccount.toBooleanOrFalse()) 11 else null
        return mUpsApiService.getPayMethod(
                PickupPayMethodRequest(4, 1482, "PAYMENT_APP_ID_PLACEHOLDER",
                                       PickupExtend(price, hasVirtualProducts, orderType),
                                       storeId, orderId)).doOnError(::onPayMethodError)
                .map(::extractPayMethods)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateGroupProduct(body: PickupGroupUpdateProductBody)
        : Single<PickupGroupCart> {
        return mMopApiService.updateGroupProductInCart(mApp.getLocaleString(), body)
            .fetchData()
    }

    override suspend fun updateGroupCombo(
        request: PickupGroupComboCartBody
    ): ResponseCommonData<PickupGroupCart> {
        return mMopApiService.addComboToGroupCart(mApp.getLocaleString(), request)
    }

    override fun getStoreList(requestBody: PickupStoreRequest): Single<PickupStoreList> {
        return mMopApiService.fetchStoresByIds(getLocaleTag(), requestBody)
            .fetchData()
    }

    /**
     * Only two tags are produced: any language that is not Chinese is sent as en_US.
     */
    private fun getLocaleTag() = if (isChineseLocale) "zh_CN" else "en_US"

    override fun addGroupProduct(body: PickupGroupAddProductBody): Single<PickupGroupCart> {
        return mMopApiService.addProductToGroupCart(mApp.getLocaleString(), body)
            .fetchData()
    }

    /**
     * A non-2xx reply throws with the HTTP status and message. The body code is not checked before
     * parsing.
     */
    override fun getCityList(): Single<HashMap<String, ArrayList<PickupCity>>> {
        return mMopApiService.getStoreCity().doOnError(::onCityError)
            .map { response ->
                if (response.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the generic map type at runtime; a
                    // plain class literal would lose it to erasure.
                    val listType = object : TypeToken<HashMap<String,
                            ArrayList<PickupCity>>>() {}.type
                    val body = Gson().fromJson<HashMap<String, ArrayList<PickupCity>>>(
                        response.body()?.data, listType)
                    body
                } else {
                    throw DataException(response.code(), response.message())
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun emptyGroupCart(body: PickupGroupClearCartBody): Single<PickupGroupCart> {
        return mMopApiService.clearGroupCart(mApp.getLocaleString(), body)
            .fetchData()
    }

    override fun getMenuDetail(
        storeId: String?,
        categoryId: Int?,
        currentMainCategory: Int?,
        partnerType: Int?,
        recommendMenuName: String?
    ): Single<PickupMenuResponse> {
        return mMopApiService.getMenuDetail(
            storeId,
            mApp.getLocaleString(),
            categoryId,
            currentMainCategory,
            partnerType = partnerType,
            recommendMenuName = recommendMenuName
        )
            .fetchData()
    }

    override fun updateGroupOrderStatus(body: PickupGroupOrderUpdateStatusRequest) : Single<PickupGroupOrderCreateResponse>{
        return mMopApiService.syncGroupShoppingStatus(mApp.getLocaleString(), body)
            .fetchData()
    }


    override fun reviewOrder(request: PickupReviewOrderRequest): Single<PickupReviewedOrder> {
        return mMopApiService.reviewOrder(LocaleUtil.getLocale(mApp).toString(), request)
            .fetchData()
    }

    override fun previewCustomize(request: PickupPruductCustomize):
            Single<PickupPruductCustomize> {
        return mMopApiService.removeProductPreference(LocaleUtil.getLocale(mApp).toString(),
                                                      request)
            .fetchData()
    }

    override fun requestFission(pickupFissionRequest: PickupFissionRequest):
            Single<PickupFissionDetail> {
        return mUpsApiService.getFissionInitial(LocaleUtil.getLocale(mApp).toString(),
                                                pickupFissionRequest)
            .fetchData()
    }

    override suspend fun getInsuranceRedirect(): ResponseCommonData<PickupInsuranceRedirectResponse> {
        return mMopApiService.getInsuranceConfig(mApp.getLocaleString())
    }

    /**
     * The flags go to the server as "Y"/"N". For example, isDelivery = true with isBooking = false
     * sends "Y", "N".
     */
    override suspend fun getTimeList(storeId: String, isDelivery: Boolean,
                                     isBooking: Boolean): ResponseCommonData<TimeListResponse> {
        return mMopApiService.getPreOrderTimeList(mApp.getLocaleString(), storeId,
                                                  if (isDelivery) "Y" else "N",
                                                  if (isBooking) "Y" else "N")
    }


    /**
     * The provider is looked up on every call, and the result is null when the lookup returns
     * none.
     */
    override fun getTerminal(): String? {
        val mSimpleCardNumberFetcher =
                ServiceLocator.getService(CardNumberProvider::class.java, "key_MsrCardInfoFetcher")
        return mSimpleCardNumberFetcher?.findLiveMsrCardNumber()
    }

    override suspend fun submitOrder(request: PickupSubmitOrderRequest): ResponseCommonData<PickupSubmittedOrder> {
        return mMopApiService.submitOrder(LocaleUtil.getLocale(mApp).toString(), request)
    }

    override fun getPickupOrder(request: PickupOrderDetailRequest): Single<PickupOrder> {
        return mMopApiService.getOrderDetail(LocaleUtil.getLocale(mApp).toString(),
                                             request).fetchData()
    }

    /**
     * Built from the session token at call time, so it follows the current session.
     */
    override fun getChannel(): String {
        return ApiRequestFactory.bearerHeader(mApp.sessionToken)
    }

    override fun resubmitOrder(request: PickupResubmitRequest): Single<PickupSubmittedOrder> {
        return mMopApiService.resubmitOrder(
                LocaleUtil.getLocale(mApp).toString(), request).fetchData()
    }

    override fun notifyPaymentSuccess(requestBody: NotifyPaymentSuccessRequest): Single<Boolean> {
        return mMopApiService.notifyPaymentSuccess(getLocaleTag(), requestBody)
                .withRightData { true }
    }

    override fun getMenuMarketingInfo(version: String, city: String, storeId: String):
            Single<MenuMarketingInfo> {
        return mMopApiService.getMenuMarketingInfo(version, city, storeId,
                                                   LocaleUtil.getLocale(mApp).toString())
            .fetchData()
    }

    /**
     * The string "else" selects the menu endpoint, and comboId is not sent. Any other type,
     * including an empty one, selects the combo endpoint.
     */
    override fun getPickupProductDetail(productId: String, isGroup: Boolean, type: String,
                                        comboId: String, storeId: String, quantity: Int?):
            Single<PickupProduct> {
        return (if (type == "else") {
            mMopApiService.getMenuProductDetail(LocaleUtil.getLocale(mApp).toString(), storeId,
                                                productId, quantity)
        } else {
            mMopApiService.getComboProductDetail(LocaleUtil.getLocale(mApp).toString(),
                                                 storeId, comboId, productId, quantity)
        }).doOnError(::onProductError)
            .map(::extractProduct)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun customizeProduct(request: PickupPruductCustomize):
            Single<PickupPruductCustomizeResponse> {
        Log.e("saveProductCustomize", request.toString())
        return mMopApiService.saveProductPreference(LocaleUtil.getLocale(mApp).toString(),
                                                    request)
            .fetchData()
    }

    override fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        return GiftCardRepository.findSvcArtworkModel(id, code)
    }

    override fun getPaymentList(): Single<PickupPaymentListResponse> {
        return mUpsApiService.getPaymentSettings().fetchData()
    }

    override suspend fun applyPickup(request: PickupApplyRequest): ResponseCommonData<PickupApplyResponse> {
        return mMopApiService.applyPickup(LocaleUtil.getLocale(mApp).toString(), request)
    }

    override suspend fun recommendPromotion(body: PickupPromotionRecommendBody): ResponseCommonData<PickupApplyResponse> {
        return mMopApiService.getPromotionRecommend(LocaleUtil.getLocale(mApp).toString(), body)
    }

    override suspend fun getComboMenu(request: ComboMenuRequest): ResponseCommonData<PickupComboData> {
        return mMopApiService.getComboMenu(LocaleUtil.getLocale(mApp).toString(), request)
    }

    /**
     * Goes through the shared settlement chain, so errors and the code-100 check match
     * unwrapSettlementData.
     */
    override fun addCustomizedCombo(requestBody: CustomizationComboRequest): Single<JsonObject> {
        return applyRequestSchedulers(mMopApiService.addComboCustomizationToCart(requestBody))
    }

    /**
     * Same envelope rule as unwrapSettlementData, applied through unwrapActivityData.
     */
    override fun addActivityCustomization(requestBody: CustomizationActivityRequest):
            Single<JsonObject> {
        return mMopApiService.getActivityCustomizationInCart(requestBody)
                .doOnError(::onActivityInCartError)
                .map(::unwrapActivityData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unwrapped by unwrapRawData, which applies the same code-100 rule.
     */
    override fun transferCartProduct(requestBody: CartProductTransferRequest):
            Single<JsonObject> {
        return mMopApiService.getCartProductTransfer(requestBody)
                .doOnError(::onCartTransferError)
                .map(::unwrapRawData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The reply is raw JSON with no envelope, so only the HTTP status and a non-null body are
     * checked.
     */
    override fun updateComboCustomization(requestBody: ComboCustomizationRequestBody):
            Single<JsonObject> {
        return mMopApiService.getComboCustomization(
                lang = MainApplication.instance.getLocaleString(),
                body = requestBody).doOnError(::onComboError)
                .map(::unwrapBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun updateGroupComboProduct(request: UpdateGroupComboProductRequest):
            ResponseCommonData<PickupGroupCart> {
        return mMopApiService.updateComboQuantity(mApp.getLocaleString(), request)
    }

    override fun updateGroupOrder(body: PickupGroupOrderBatchUpdateRequest):
            Single<PickupGroupCart> {
        return mMopApiService.batchUpdateGroupProductInCart(body).fetchData()
    }

    override suspend fun getActivityProductDetail(activityId: String, skuCode: String, storeId: String,
                                                  skuQty: Int?):
            ResponseCommonData<PickupProduct> {
        return mMopApiService.getActivityProductDetail(LocaleUtil.getLocale(mApp).toString(),
                                                       storeId, skuCode, activityId, skuQty)
    }

    /**
     * Returns the raw JSON body. Both city and reserveType may be null and are passed through as
     * given.
     */
    override fun getActivityCustomization(storeId: String, activityId: String,
                                          productId: String, city: String?,
                                          reserveType: Int?): Single<JsonObject> {
        return mMopApiService.getActivityCustomization(LocaleUtil.getLocale(mApp).toString(),
                                                       storeId, activityId, productId, city,
                                                       reserveType)
            .doOnError(::onActivityError)
            .map(::unwrapActivityBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The emitted value is ignored: each emission re-reads availableSvcModels. LiveData.map only
     * recomputes while the result has an active observer.
     */
    override fun getSvcModelList(): LiveData<List<SvcModel>> {
        return GiftCardRepository.svcModelsLiveData2.map {
            GiftCardRepository.availableSvcModels
        }
    }

    override suspend fun getCoffeeCardProductTags(): ResponseCommonData<CoffeeCardProductTagResponse> {
        return mMopApiService.getCoffeeCardProductTags(MainApplication.instance.getLocaleString())
    }

    override suspend fun getFissionDetail(
        request: PickupFissionRequest
    ): ResponseCommonData<PickupFissionDetail> {
        return mUpsApiService.getFissionInitialAsync(LocaleUtil.getLocale(mApp).toString(), request)
    }

    override suspend fun shareOrder(requestBody: PickupOrderShareRequestBody): ResponseCommonData<PickupOrderShareBody> {
        return mMopApiService.shareOrder(mApp.getLocaleString(), requestBody)
    }


    /**
     * Returns the raw JsonObject; any success code in it is left for the caller to check.
     */
    override suspend fun getCustomizationDetail(
        body: CustomizationRequestBody,
        id: String
    ): JsonObject {
        return mMopApiService.getCustomizationDetail(
            LocaleUtil.getLocale(mApp).toString(), id, body = body
        )
    }

    /**
     * The envelope must carry code 100 and non-null data; otherwise a DataException is thrown.
     */
    override fun getProductCustomize(productId: String): Single<JsonObject> {
        return mMopApiService.getProductCustomize(LocaleUtil.getLocale(mApp).toString(), productId)
            .doOnError(::onProductCustomizeError)
            .map(::unwrapProductCustomize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun submitCoffeeCardRequest(requestBody: RequestBody): ResponseCommonData<CoffeeCardPage> {
        return mMopApiService.deleteFriendCoffeeCard(requestBody, MainApplication.instance.getLocaleString())

    }

    override suspend fun calculateDiscount(requestBody: RequestBody): ResponseCommonData<CalculateDiscountResponse> {
        return mMopApiService.calculateComboDiscount(requestBody, mApp.getLocaleString())
    }

    /**
     * Locale is the two-value tag from getLocaleTag(), not mApp.getLocaleString().
     */
    override suspend fun cancelOrder(request: PickupCancelOrderRequest): ResponseCommonData<HashMap<String, Int>> {
        return mMopApiService.cancelOrder(getLocaleTag(), request)
    }

    /**
     * doOnError sits before map, so only upstream failures such as I/O errors reach the error
     * handler. DataExceptions thrown while unwrapping go downstream unchanged.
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
     * Envelope rule shared by the unwrap helpers: an HTTP success is not enough, the body code
     * must also be 100. If the body is null, payload?.code == 100 is false, so this throws
     * DataException(0, null, "null"). If the code is 100 but data is null, it throws "unknown
     * error". For a non-2xx reply the HTTP status and message are used, for example
     * DataException(500, "Internal Server Error").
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
     * Always throws. RxJava's doOnError then emits a CompositeException that holds both the
     * original error and this DataException, not the original error alone.
     */
    private fun onSettlementError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    private fun onActivityError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    private fun onCityError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    private fun onPayMethodError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    private fun onProductError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    private fun onComboError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * No envelope is parsed here; the raw JSON body is returned. On a non-2xx reply the status
     * goes into the third argument as text, for example 404 becomes DataException(0, message,
     * "404"). The helpers that parse an envelope put the status in the first argument instead.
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

    private fun onPromotionError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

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


    private fun onActivityInCartError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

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

    private fun onCartTransferError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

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
     * Same rule as unwrapSettlementData, written as if/else: code 100 with data returns it, and
     * every other case throws.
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

    private fun onProductCustomizeError(it: Throwable): Unit =
        throw DataException(0, it.message, "unknown error")

    /**
     * sort() runs before the null check, so it only runs when data is present. A null body and
     * null data both end as "unknown error". A code other than 100 throws with the server message
     * and the code as text.
     */
    private fun extractProduct(response: Response<ResponseCommonData<PickupProduct>>):
            PickupProduct {
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.code == 100) {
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
     * Only the HTTP status and a non-null data list are checked; unlike the other unwrap helpers,
     * no body code is compared.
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
