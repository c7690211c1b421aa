/*
 * Adapts the app's ECommerceApi calls onto the EcommerceApi service by building request bodies
 * from loose arguments and adding a culture string. A typical call turns null strings into empty
 * ones, wraps the arguments in a body, passes the fixed defaultCulture, and hands the service's
 * response back, sometimes re-typed with nullable() or anyData(). Three pieces of shared state
 * steer requests: defaultCulture is fixed at construction, signedIn is read on each call to choose
 * member or anonymous endpoints, and memberLevel() is read on each call and written into cart
 * bodies. Several methods write userLevel into the body the caller passed in, so that object
 * changes as a side effect. A few methods return only the response's data part, and getInvoice
 * returns an RxJava Single instead of suspending.
 */
package app.ecommerce.data

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.CheckVenueBody
import com.jaldara.cn.ecommerce.common.model.CheckVenueRes
import com.jaldara.cn.ecommerce.common.model.ComboItems
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateRes
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailRes
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponRes
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceChatbot
import com.jaldara.cn.ecommerce.common.model.ECommerceCheckProductInCartResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCommodityTabResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceConfigResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponSendOfferingResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceDetailUrl
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressInfoResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceFavoriteResult
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeVenueBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderExpressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderList
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.common.model.ECommercePayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePayProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCityListResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryOfferingCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlBody
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundAbandonRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyCommitRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyCommitResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyUploadResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListAmountAndStarRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListAmountAndStarResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundLogisticsInformationResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundPriceDoubleConfirmRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundUploadLogisticsInformationRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRemoveImageRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchPopularResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchStoreBody
import com.jaldara.cn.ecommerce.common.model.ECommerceSettlementBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreRes
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckResponse
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.common.model.PickupReSubmitBody
import com.jaldara.cn.ecommerce.common.model.PickupSubmitBody
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.common.model.Sku
import io.reactivex.Single
import app.core.MainApplication
import app.ecommerce.util2.DeviceInfo2
import app.ecommerce.util2.getMemberLevelCode
import app.util3.LanguageManager
import com.jaldara.cn.ecommerce.common.model.ECommerceChatBotBody
import com.jaldara.cn.ecommerce.common.model.ECommerceChatBotData
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressBody
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingBody
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceBody
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCancelBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCodeBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderCancelBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPre
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeCheckBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryExpressBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCheckProductInCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreRemind
import com.jaldara.cn.ecommerce.common.model.ECommerceValidationVerifyBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckBody
import com.jaldara.cn.ecommerce.common.model.PickupIds
import com.jaldara.cn.ecommerce.common.model.PickupProductBody
import com.jaldara.cn.ecommerce.common.model.PickupProductsList
import ecommerce.api.EcommerceApi

/**
 * Implements ECommerceApi by forwarding each call to the injected EcommerceApi (the BFF's
 * Retrofit service). Most methods only wrap their arguments in a request body and add a culture
 * value; the behaviour worth knowing sits in the few places that choose an endpoint (signed-in
 * versus anonymous), mutate the caller's body (the member level) or unwrap the response.
 */
class ECommerceDataManagerImpl constructor(
    private val bffApiService: EcommerceApi
) : ECommerceApi {

    /**
     * A getter that returns the constructor's service on each access; every request in this class
     * goes through it.
     */
    private val bffApi get() = bffApiService

    /**
     * This must stay declared above defaultCulture: property initializers run in source order, and
     * defaultCulture reads mApp during construction.
     */
    val mApp: MainApplication by lazy { MainApplication.instance }

    // Culture sent with most requests, fixed when the manager is created.
    private val defaultCulture = if (LanguageManager.isChineseLanguage(mApp)) {
        "zh_CN"
    } else {
        "en_US"
    }

    /** The session token is read on every call, so a sign-in switches endpoints on the next one. */
    private val signedIn get() = MainApplication.instance.hasSessionToken()

    /** The service answers with non-null data types where this interface promises nullable ones. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ResponseCommonData<out T>.nullable(): ResponseCommonData<T?> = this as ResponseCommonData<T?>

    /**
     * Like nullable(), but widens any payload to Any? so that endpoints with unrelated data types
     * fit interface methods typed as ResponseCommonData<Any?>; the cast changes only the static
     * type and returns the same object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ResponseCommonData<*>.anyData(): ResponseCommonData<Any?> = this as ResponseCommonData<Any?>

    /**
     * Read on every call rather than cached, so cart requests carry the level held at the moment
     * they are sent, converted to its string form.
     */
    private fun memberLevel() = getMemberLevelCode().toString()

    // Configuration and search

    override suspend fun getConfig(key: String?) = bffApi.getConfigValues(key.orEmpty(), defaultCulture)

    /** The pickup (mop) popular keywords; getSearchPopular is the delivery list. */
    override suspend fun getPopularSearch() = bffApi.pickupSearchPopular(defaultCulture)

    /** Asks whether the order can still be refunded (the order detail's refund entry). */
    override suspend fun deleteSearchHistory(keyword: String?) =
        bffApi.checkRefundOrder(keyword.orEmpty(), defaultCulture).anyData()

    /**
     * The delivery popular keywords; unlike getPopularSearch it calls the non-pickup endpoint.
     */
    override suspend fun getSearchPopular() = bffApi.getSearchPopular(defaultCulture)

    /**
     * The delivery search suggestions; a null keyword is sent as an empty string.
     */
    override suspend fun getSearchRecommendList(keyword: String?) = bffApi.searchRecommend(keyword.orEmpty(), defaultCulture)

    /**
     * The pickup variant of getSearchRecommendList, with the same null-to-empty rule for the
     * keyword.
     */
    override suspend fun getSearchRecommend(keyword: String?) = bffApi.pickupSearchRecommend(keyword.orEmpty(), defaultCulture)

    // Home page

    /**
     * A null or empty storeId selects the plain venue page; any other value the store-bound one.
     * Sending an empty string therefore does not reach the store variant.
     */
    override suspend fun getHomeVenueWidget(body: ECommerceHomeVenueBody): ResponseCommonData<ECommerceHomeWidgetModelV2> {
        // Neither venue endpoint receives the culture, unlike getHomeWidget, which sends the same
        // dataId and channel with it.
        if (body.storeId.isNullOrEmpty()) return bffApi.getMopVenuePage(body.dataId, body.channel)
        // Reached only when storeId has at least one character, for example "S1"; that value goes
        // out as the third argument.
        return bffApi.getMopVenuePageForStore(body.dataId, body.channel, body.storeId)
    }

    /**
     * The default home list, used when there is no venue body; it takes only the culture.
     */
    override suspend fun getHomeWidgetDefault() = bffApi.homePageListV2(defaultCulture)

    /**
     * Unlike getHomeVenueWidget, this ignores body.storeId and always calls the plain venue
     * endpoint, with the culture added.
     */
    override suspend fun getHomeWidget(body: ECommerceHomeVenueBody) =
        bffApi.homePageVenue(body.dataId, body.channel, defaultCulture)

    /**
     * Every null argument becomes an empty string; channel and source go into a nested
     * ECommerceChatBotData inside the chatbot body.
     */
    override suspend fun getChatbot(question: String?, sessionId: String?, channel: String?, source: String?) =
        bffApi.getChatbotUrl(
            ECommerceChatBotBody(question.orEmpty(), sessionId.orEmpty(), ECommerceChatBotData(channel.orEmpty(), source.orEmpty())),
            defaultCulture
        )

    /**
     * Takes no arguments apart from the fixed culture.
     */
    override suspend fun getCommodityTabs() = bffApi.commodityTab(defaultCulture)

    /**
     * A null keyword is sent as an empty string.
     */
    override suspend fun getDetailUrl(keyword: String?) = bffApi.getDetailUrl(keyword.orEmpty(), defaultCulture)

    /**
     * The body goes out unchanged and without a culture; checkVenue below does the same against a
     * different endpoint.
     */
    override suspend fun checkVenueStatus(body: CheckVenueBody) = bffApi.checkMopVenue(body)

    /**
     * Same body type as checkVenueStatus but a different endpoint, also without a culture.
     */
    override suspend fun checkVenue(body: CheckVenueBody) = bffApi.checkVenue(body)

    // Delivery menu and products

    override suspend fun getProductList(
        selectedBrand: String?,
        selectedLabelCode: String?,
        pageSize: Int?,
        pageNumber: Int?,
        sort: ECommerceProductSort?,
        filters: List<ECommerceProductFilterResult>?,
        listCategory: List<ProductCategory>?,
        listLabel: List<ProductCategory>?,
        productId: String?
    ) = bffApi.getMenuDetail(
        ECommerceMenuDetailBody(
            selectedBrand, selectedLabelCode, sort, pageSize, pageNumber, filters,
            ECommerceProductRecommendBody(listCategory, listLabel, null), productId
        ),
        defaultCulture
    )

    /**
     * All five arguments go into the filter body unchanged, nulls included, in parameter order.
     */
    override suspend fun updateProductFilter(
        storeId: String?,
        filters: List<ECommerceProductFilterResult>?,
        keyword: String?,
        body: ECommerceProductRecommendBody?,
        source: String?
    ) = bffApi.updateMenuSearchFilter(ECommerceFilterUpdateBody(storeId, filters, keyword, body, source), defaultCulture)

    /** pageNumber and pageSize are passed by name: the body has further parameters before them. */
    override suspend fun productRecommend(
        primaryCategories: List<ProductCategory>?,
        secondaryCategories: List<ProductCategory>?,
        ids: List<String>?,
        page: Int?,
        size: Int?
    ) = bffApi.recommendProducts(
        ECommerceProductRecommendBody(primaryCategories, secondaryCategories, ids, pageNo = page, pageSize = size),
        defaultCulture
    )

    /**
     * page and pageSize are passed through as they are, so nulls are left for the server to
     * default.
     */
    override suspend fun getMenuRecommend(page: Int?, pageSize: Int?) = bffApi.recommendMenus(page, pageSize, defaultCulture)

    /**
     * The delivery customization; unlike refreshCustomization it does not check sign-in and always
     * uses one endpoint.
     */
    override suspend fun updateCustomization(productId: String?, quantity: Int?) =
        bffApi.productCustomizationUpdate(ECommerceProductCustomizationUpdateBody(productId, quantity), defaultCulture)

    /** The pickup customization: signed-in users use the member endpoint, others the anonymous one. */
    override suspend fun refreshCustomization(productId: String?, quantity: Int?): ResponseCommonData<ECommerceProductCustomizationUpdateResponse> {
        // The body is built once so both branches send exactly the same content.
        val body = ECommerceProductCustomizationUpdateBody(productId, quantity)
        // signedIn is evaluated here, so a token gained just before this call already selects the
        // member endpoint.
        if (signedIn) return bffApi.pickupLoginproductCustomizationUpdate(body, defaultCulture)
        // Reached when there is no session token.
        return bffApi.pickupproductCustomizationUpdate(body, defaultCulture)
    }

    /**
     * A null id becomes an empty string, while activityId stays nullable and is sent as given.
     */
    override suspend fun getProduct(id: String?, activityId: String?) =
        bffApi.getProductDetail(id.orEmpty(), activityId, defaultCulture)

    // Delivery cart

    override suspend fun addToCart(body: ECommerceAddCartBody) = bffApi.addCart(body, defaultCulture)

    /**
     * Unlike addToCart, the remove path stamps the member level before sending.
     */
    override suspend fun removeCart(body: ECommerceGoodBody): ResponseCommonData<ECommerceCartDetailResponse> {
        // Overwrites any userLevel the caller set; the caller's body object keeps this value after
        // the call.
        body.userLevel = memberLevel()
        // The same endpoint as getCartDetailByGoodRaw, but here the full response with code and
        // message is returned.
        return bffApi.deleteIdsInCart(body, defaultCulture)
    }

    /**
     * This writes the current member level into the caller's body before sending it, so a reused
     * body always carries the level from its latest call.
     */
    override suspend fun getCartDetailByGood(body: ECommerceGoodBody): ResponseCommonData<ECommerceCartDetailResponse> {
        body.userLevel = memberLevel()
        // Uses the select-in-cart endpoint, while removeCart sends the same body type to the
        // delete endpoint.
        return bffApi.selectProductInCart(body, defaultCulture)
    }

    /**
     * Only the data part of the delete's response is returned; the server's status code and
     * message are dropped, so callers cannot tell a failed delete from an empty cart by this result.
     */
    override suspend fun getCartDetailByGoodRaw(body: ECommerceGoodBody): ECommerceCartDetailResponse {
        // The level is written before the request, as in removeCart, since both share the delete
        // endpoint.
        body.userLevel = memberLevel()
        // .data is read straight from the response; nothing checks the status code first.
        return bffApi.deleteIdsInCart(body, defaultCulture).data
    }

    /**
     * updateCart and updateCartData both stamp the level but call different endpoints: this one
     * the full cart update, the other the quantity update.
     */
    override suspend fun updateCart(body: ECommerceUpdateCartDataBody): ResponseCommonData<ECommerceCartDetailResponse> {
        body.userLevel = memberLevel()
        // Full cart update; the returned cart detail reflects the level written just above.
        return bffApi.updateCart(body, defaultCulture)
    }

    /**
     * Same body type as updateCart but sent to the quantity endpoint.
     */
    override suspend fun updateCartData(body: ECommerceUpdateCartDataBody): ResponseCommonData<ECommerceCartDetailResponse> {
        // Stamped again on each call, so repeated quantity changes follow a level change between
        // them.
        body.userLevel = memberLevel()
        return bffApi.updateQty(body, defaultCulture)
    }

    /**
     * No member level is set on this body, unlike the good-based cart calls; the response is only
     * re-typed to nullable data.
     */
    override suspend fun getCartDetail(body: ECommerceCartDetailBody) = bffApi.getCartDetail(body, defaultCulture).nullable()

    /** Asks whether the order's address can still be changed. */
    override suspend fun removeCartItem(itemId: String?) =
        bffApi.checkOrderAddressUpdate(ECommerceOrderCodeBody(itemId), defaultCulture).anyData()

    /** The share image of a customized cup. */
    override suspend fun clearCart(id: String?) = bffApi.getShareImage(id.orEmpty()).anyData()

    /** A null quantity is sent as 1, so the server never receives a missing menu id on this path. */
    override suspend fun checkProductInCart(skus: List<Sku>?, quantity: Int?, comboItems: List<ComboItems>?) =
        bffApi.checkProductInCart(ECommerceCheckProductInCartBody(skus.orEmpty(), quantity ?: 1, comboItems), defaultCulture).nullable()

    /**
     * settle and settleV2 take the same body; this one calls the plain settlement endpoint.
     */
    override suspend fun settle(body: ECommerceSettlementBody) = bffApi.settleCart(body, defaultCulture)

    /**
     * The customization-aware settlement, with the same body as settle.
     */
    override suspend fun settleV2(body: ECommerceSettlementBody) = bffApi.settleCartForCustomize(body, defaultCulture)

    /**
     * payProduct calls the star-payment preparation endpoint, while payProductV2 calls the plain
     * one.
     */
    override suspend fun payProduct(body: ECommercePayProductBody) = bffApi.readyToPayForStar(body, defaultCulture)

    /**
     * Same body as payProduct, sent to readyToPay.
     */
    override suspend fun payProductV2(body: ECommercePayProductBody) = bffApi.readyToPay(body, defaultCulture)

    // Pickup (mop) cart, menu and orders

    /** The selected item is added with the member level, and the returned cart reflects it. */
    override suspend fun getMopCartDetail(
        storeId: String?,
        spu: String?,
        quantity: Int,
        skuCode: String?,
        sessionId: String?
    ) = bffApi.updateCartProducts(
        PickupProductsList(listOf(PickupProductBody(storeId, skuCode, quantity, spu, sessionId)), memberLevel()),
        defaultCulture
    )

    /**
     * Writes the member level into the caller's body before the pickup cart update.
     */
    override suspend fun getPickupCartDetail(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        // Overwritten on each call, as in the delivery cart methods.
        body.userLevel = memberLevel()
        // The returned cart is the server's view after the update.
        return bffApi.updatePickupCart(body, defaultCulture)
    }

    /**
     * Always the all-products endpoint, with no sign-in check, unlike getPickupMenuDetail.
     */
    override suspend fun getPickupMenuProduct(body: ECommercePickupMenuDetailBody) =
        bffApi.getPickupMenuDetailAll(body, defaultCulture)

    /** Signed-in users use the member endpoint, others the anonymous one. */
    override suspend fun getPickupMenuDetail(body: ECommercePickupMenuDetailBody): ResponseCommonData<ECommercePickupProductResponse> {
        // The member endpoint is chosen from the token state at the moment of this call.
        if (signedIn) return bffApi.getMopMenuDetail(body, defaultCulture)
        // Anonymous menu detail, using the same body.
        return bffApi.getPickupMenuDetail(body, defaultCulture)
    }

    /**
     * The arguments are mapped by name into the body, with spu going to the mspu field.
     */
    override suspend fun getPickupProduct(spu: String?, type: String?, storeId: String?, activityId: String?): ResponseCommonData<ECommercePickupProduct> {
        // Built before the branch so both endpoints receive the same body.
        val body = ECommercePickupProductBody(mspu = spu, type = type, storeId = storeId, activityId = activityId)
        // Signed in: member product detail.
        if (signedIn) return bffApi.getPickupProduct(body, defaultCulture)
        // No session token: the anonymous product detail endpoint.
        return bffApi.getAnonymousPickupProductDetail(body, defaultCulture)
    }

    /**
     * The pickup store cities, which need only the culture.
     */
    override suspend fun getPickupStoreCities() = bffApi.cityList(defaultCulture)

    /**
     * A null ids list leaves selectedProducts null; otherwise the ids are copied into a new
     * mutable list, so later changes to the body do not touch the caller's list.
     */
    override suspend fun getMopCartDetailByIds(ids: List<String>?) = bffApi.selectPickupCartItem(
        ECommercePickupCartDetailBody(selectedProducts = ids?.toMutableList(), userLevel = memberLevel()),
        defaultCulture
    )

    /**
     * Writes the level into the caller's body, then sends it to the quantity-update endpoint.
     */
    override suspend fun getPickupCartSummary(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        // Same stamping rule as the other pickup cart calls.
        body.userLevel = memberLevel()
        // updatePickupCartQty, not the detail endpoint used by getPickupCartMopDetail.
        return bffApi.updatePickupCartQty(body, defaultCulture)
    }

    /**
     * Also stamps the caller's body, then reads the pickup cart detail.
     */
    override suspend fun getPickupCartMopDetail(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        // The detail is priced at the level written here.
        body.userLevel = memberLevel()
        // Full response returned, including code and message.
        return bffApi.getPickupCartDetail(body, defaultCulture)
    }

    /**
     * Body and culture only; no member level is added for the filter update.
     */
    override suspend fun updatePickupFilter(body: ECommercePickupFilterUpdateBody) = bffApi.pickupMenuFilter(body, defaultCulture)

    /**
     * Product ids and sku ids go together into one PickupIds with the current level, and both
     * lists may be null.
     */
    override suspend fun getMopCartDetailByIdLists(productIds: List<String>?, skuIds: List<String>?) =
        bffApi.deletePickupCartItems(PickupIds(productIds, skuIds, memberLevel()), defaultCulture)

    /**
     * The product list, null included, is wrapped in ECommercePickupPre to create the pre-order.
     */
    override suspend fun preOrderPickUpProducts(products: List<PickUpProductPreBody>?) =
        bffApi.createPreOrder(ECommercePickupPre(products), defaultCulture)

    /**
     * Reads the current pre-order; it takes no id, only the culture.
     */
    override suspend fun getPreOrder() = bffApi.queryPreOrder(defaultCulture).nullable()

    /** The four arguments are packed positionally into ECommercePickupReadyToPayBody. */
    override suspend fun submitPickupProducts(products: List<PickUpProductPreBody>?, phone: String?, pickupTime: String?, remark: String?) =
        bffApi.readyToPickupPay(ECommercePickupReadyToPayBody(products, phone, pickupTime, remark), defaultCulture).nullable()

    /**
     * The submit body goes out unchanged with the culture.
     */
    override suspend fun submitPickup(body: PickupSubmitBody) = bffApi.submitPickupOrder(body, defaultCulture)

    /**
     * Re-submission takes its own body type and endpoint.
     */
    override suspend fun resubmitPickupPay(body: PickupReSubmitBody) = bffApi.resubmitPickupOrder(body, defaultCulture)

    /**
     * Activity menu body passed through with the culture.
     */
    override suspend fun getActivityMenuDetail(body: ECommerceActivityMenuDetailBody) =
        bffApi.getMopActivityProductList(body, defaultCulture)

    /**
     * Customization update body passed through with the culture.
     */
    override suspend fun updateCustomizationDetail(body: CustomizationUpdateBody) = bffApi.updateCustomOrderMsg(body, defaultCulture)

    /**
     * The phone goes into the body as given; null is not replaced.
     */
    override suspend fun sendPickupVerifyCode(phone: String?) =
        bffApi.verifyCodeSend(ECommercePickupVerifyCodeSendBody(phone), defaultCulture)

    /** The settlement of a pre-order: pre-order id, store, longitude, latitude and coupon flag. */
    override suspend fun submitPickupOrder(phone: String?, pickupTime: String?, remark: String?, storeId: String?, venueId: String?) =
        bffApi.getOrderSettlement(
            phone.orEmpty(), pickupTime.orEmpty(), remark.orEmpty(), storeId.orEmpty(), venueId.orEmpty(), defaultCulture
        ).nullable()

    /** Order id, verify-code id and the code the user typed. */
    override suspend fun payPickupOrder(requestNo: String?, payType: String?, channel: String?) =
        bffApi.verifyCodeCheck(ECommercePickupVerifyCodeCheckBody(requestNo, payType, channel), defaultCulture).nullable()

    /**
     * A null requestNo is sent as an empty string.
     */
    override suspend fun getPickupOrder(requestNo: String?) = bffApi.getPickupOrderDetail(requestNo.orEmpty(), defaultCulture).nullable()

    /**
     * Paging values pass through unchanged; the response is re-typed to nullable data.
     */
    override suspend fun getPickupOrderList(page: Int?, pageSize: Int?) = bffApi.pickupOrderList(page, pageSize, defaultCulture).nullable()

    /** Refunds a paid pickup order. */
    override suspend fun markCouponRead(couponId: String?) =
        bffApi.refundPickupOrder(ECommercePickupOrderCancelBody(couponId), defaultCulture).anyData()

    /** Cancels (countermands) a pickup order. */
    override suspend fun clearRefundRecord(requestNo: String?) =
        bffApi.countermandPickupOrder(ECommercePickupOrderCancelBody(requestNo), defaultCulture).anyData()

    /** Asks to be reminded when a closed store opens: user name, store id and store name. */
    override suspend fun submitRefundFeedback(message: String?, phone: String?, requestNo: String?) =
        bffApi.remindStoreOpening(ECommerceStoreRemind(message, phone, requestNo), defaultCulture).anyData()

    /**
     * Uses ECommerceOrderCancelBody and the cancelOrder endpoint, not the pickup cancel body used
     * by the two methods above; the payload is widened to Any?.
     */
    override suspend fun cancelPickupOrder(orderId: String?) =
        bffApi.cancelOrder(ECommerceOrderCancelBody(orderId), defaultCulture).anyData()

    // Stores

    override suspend fun getStoreList(body: ECommerceStoreBody) = bffApi.listStores(body, defaultCulture)

    /**
     * Store search body passed through with the culture.
     */
    override suspend fun searchStores(body: ECommerceSearchStoreBody) = bffApi.searchPickupStore(body, defaultCulture)

    /**
     * No culture is sent; a null storeId becomes an empty string.
     */
    override suspend fun addFavorite(storeId: String?) = bffApi.saveFavoriteStore(storeId.orEmpty())

    /**
     * Same id rule as addFavorite, but the response is re-typed to nullable data.
     */
    override suspend fun removeFavorite(storeId: String?) = bffApi.removeFavoriteStore(storeId.orEmpty()).nullable()

    /**
     * No culture is sent, and a null storeId becomes an empty string.
     */
    override suspend fun getStoreDetail(storeId: String?) = bffApi.getStoreDetail(storeId.orEmpty())

    // Delivery orders

    /** Not a suspend function: errors arrive through the returned stream. "27" is the fixed channel. */
    override fun getInvoice(orderNo: String?, invoiceNo: String?, type: String?, page: Int?, pageSize: Int?): Single<ECommerceInvoiceResponse> =
        bffApi.getInvoiceWaitList(ECommerceInvoiceBody("27", orderNo, invoiceNo, type, page, pageSize), defaultCulture)
            .map { it.body()?.data ?: throw IllegalStateException("data null") }

    /**
     * A null body is replaced by one built with a null argument, so a request body is always sent.
     */
    override suspend fun getStarExpiryUrl(body: ECommerceQueryStarExpiryUrlBody?) =
        bffApi.queryStarExpiryUrl(body ?: ECommerceQueryStarExpiryUrlBody(null), defaultCulture).nullable()

    /** Every filter is passed through unchanged, so all nulls ask for the server's default list. */
    override suspend fun getOrderList(orderIds: List<String>?, status: String?, page: Int?, pageSize: Int?, source: String?) =
        bffApi.listOrders(ECommerceOrderListBody(orderIds, status, page, pageSize, source), defaultCulture).nullable()

    /**
     * The order tabs need only the culture.
     */
    override suspend fun getOrderListTabs() = bffApi.listOrderTabs(defaultCulture)

    /**
     * The detail body goes out unchanged; the response is re-typed to nullable data.
     */
    override suspend fun getOrderDetail(body: ECommerceOrderDetailBody) = bffApi.getOrderDetail(body, defaultCulture).nullable()

    /** Verify code, its id and the order are sent together, so a wrong code fails the payment itself. */
    override suspend fun confirmPayOrder(orderId: String?, payType: String?, code: String?) =
        bffApi.orderValidationVerifyCode(ECommerceValidationVerifyBody(orderId, payType, code), defaultCulture).nullable()

    /**
     * Builds a detail body from the order id and calls the continue-payment endpoint.
     */
    override suspend fun getPayOrder(orderId: String?) = bffApi.continuePay(ECommerceOrderDetailBody(orderId), defaultCulture).nullable()

    /**
     * payOrder and payOrderV2 share the body type; this one calls the plain payment endpoint.
     */
    override suspend fun payOrder(body: ECommercePayBody) = bffApi.payOrder(body, defaultCulture).nullable()

    /**
     * Same body as payOrder, sent to the star payment endpoint.
     */
    override suspend fun payOrderV2(body: ECommercePayBody) = bffApi.payStarOrder(body, defaultCulture).nullable()

    /**
     * Only .data is returned, so the server's status code and message are not visible to the
     * caller.
     */
    override suspend fun getOrderExpress(orderId: String?): ECommerceOrderExpressResponse =
        bffApi.queryOrderExpressResult(ECommerceOrderCodeBody(orderId), defaultCulture).data

    /**
     * The express number goes into the body as given, null included.
     */
    override suspend fun getExpressInfo(expressNo: String?) =
        bffApi.queryExpressInfo(ECommerceQueryExpressBody(expressNo), defaultCulture).nullable()

    /**
     * The order id is wrapped in a verify-check body, and the response is returned unchanged.
     */
    override suspend fun verifyCheck(orderId: String?) = bffApi.verifyOrderCode(ECommerceVerifyCheckBody(orderId), defaultCulture)

    /**
     * The address is required here, while the order id may be null.
     */
    override suspend fun changeOrderAddress(orderId: String?, address: ECommerceAddress) =
        bffApi.updateOrderAddress(ECommerceChangeAddressBody(orderId, address), defaultCulture).nullable()

    /**
     * The only call that reads the locale at request time; the others keep the culture fixed when
     * the manager was built.
     */
    override suspend fun getConsumptionOrderList(page: Int?, pageSize: Int?) = bffApi.listConsumptionOrders(
        ECommerceConsumptionOrderListBody(page, pageSize), LanguageManager.getLocale(mApp).toString()
    ).nullable()

    // Coupons: signed-in users use the member endpoints, others the anonymous ones

    override suspend fun getCouponProductOffering(couponId: String?): ResponseCommonData<ECommerceCouponProductOfferingData> {
        // The culture comes before the body in both coupon-offering calls; signed-in users get the
        // member endpoint.
        if (signedIn) return bffApi.queryMopProductOffering(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
        // Anonymous offering query, built with the same coupon id.
        return bffApi.queryAnonymousProductOffering(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
    }

    /**
     * A second offering query pair using different member and anonymous endpoints from
     * getCouponProductOffering.
     */
    override suspend fun getCouponProductOfferingDetail(couponId: String?): ResponseCommonData<ECommerceCouponProductOfferingData> {
        // Signed in: queryProductOffering.
        if (signedIn) return bffApi.queryProductOffering(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
        // No session token: the anonymous V2 endpoint.
        return bffApi.queryAnonymousProductOfferingV2(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
    }

    /**
     * The same display-coupon body goes to whichever endpoint the sign-in state chooses.
     */
    override suspend fun getDisplayCoupons(body: ECommerceDisplayCouponBody): ResponseCommonData<ECommerceDisplayCouponResponse> {
        // Member coupon display.
        if (signedIn) return bffApi.displayCoupon(body, defaultCulture)
        // Anonymous coupon display.
        return bffApi.displayAnonymousCoupon(body, defaultCulture)
    }

    /**
     * The caller's body is passed unchanged to either endpoint.
     */
    override suspend fun queryOfferingCoupons(body: ECommerceQueryOfferingCouponBody): ResponseCommonData<ECommerceCouponProductOfferingData> {
        // Member offering query.
        if (signedIn) return bffApi.queryOffering(body, defaultCulture)
        // Anonymous offering query.
        return bffApi.queryAnonymousOffering(body, defaultCulture)
    }

    /** Campaign id, offering id and entry id, with this device's description. */
    override suspend fun sendOfferingCoupon(couponId: String?, userGroupId: String?, sessionId: String?) = bffApi.sendOffering(
        ECommerceQueryOfferingCouponBody(couponId, userGroupId, sessionId, DeviceInfo2.createUserDevice(mApp)),
        defaultCulture
    )

    /**
     * The pickup coupon endpoint; the response is re-typed to nullable data.
     */
    override suspend fun applyCoupon(body: ECommerceApplyCouponBody) = bffApi.applyPickupCoupon(body, defaultCulture).nullable()

    // Refunds

    override suspend fun submitRefund(body: ECommerceSubmitRefundRequestBody) = bffApi.submitRefundRequest(body, defaultCulture)

    /**
     * Same body as submitRefund, but sent to the before-delivery endpoint.
     */
    override suspend fun submitRefundRequest(body: ECommerceSubmitRefundRequestBody) =
        bffApi.submitRefundBeforeDelivery(body, defaultCulture)

    /**
     * The order id is wrapped in ECommerceOrderCodeBody before querying the refund.
     */
    override suspend fun getRefundOrderDetails(orderId: String?) =
        bffApi.queryRefund(ECommerceOrderCodeBody(orderId), defaultCulture).nullable()

    /**
     * The commit request passes through with the culture.
     */
    override suspend fun commitRefundApply(request: ECommerceRefundApplyCommitRequest) = bffApi.commitRefundApply(request, defaultCulture)

    /** requestNo is sent as the upload's content type; no encoding or size check happens here. */
    override suspend fun uploadRefundApplyImage(fileName: String?, requestNo: String?) =
        bffApi.uploadImage(fileName.orEmpty(), defaultCulture, requestNo.orEmpty()).nullable()

    /**
     * The payload is widened to Any? for the interface.
     */
    override suspend fun removeRefundImage(request: ECommerceRemoveImageRequest) = bffApi.removeImage(request, defaultCulture).anyData()

    /**
     * getRefundOrderList and queryRefundOrders take the same body; this one calls the
     * return-validation endpoint.
     */
    override suspend fun getRefundOrderList(body: ECommerceRefundListRequestBody) = bffApi.validateRefundReturn(body, defaultCulture).nullable()

    /**
     * The before-delivery validation, with the same body type as getRefundOrderList.
     */
    override suspend fun queryRefundOrders(body: ECommerceRefundListRequestBody) =
        bffApi.validateRefundBeforeDelivery(body, defaultCulture).nullable()

    /**
     * The request passes through with the culture.
     */
    override suspend fun getRefundOrderDetail(body: ECommerceRefundOrderDetailRequest) =
        bffApi.getRefundOrderDetail(body, defaultCulture).nullable()

    /** The updated refund detail is returned so the caller can redraw without a second query. */
    override suspend fun abandonRefund(request: ECommerceRefundAbandonRequest) = bffApi.abandonRefundRequest(request).nullable()

    /**
     * Like abandonRefund, no culture is sent with this request.
     */
    override suspend fun confirmRefundPrice(request: ECommerceRefundPriceDoubleConfirmRequest) =
        bffApi.priceDoubleConfirm(request).nullable()

    /**
     * Logistics upload; the payload is widened to Any?.
     */
    override suspend fun uploadRefundLogisticsInformation(request: ECommerceRefundUploadLogisticsInformationRequest) =
        bffApi.addLogisticsInfo(request, defaultCulture).anyData()

    /** Order code, refund type and product type; the culture goes between them. */
    override suspend fun getRefundReasons(requestNo: String?, orderNo: String?, type: String?) =
        bffApi.getRefundReasons(requestNo.orEmpty(), orderNo.orEmpty(), defaultCulture, type.orEmpty())

    /**
     * A null requestNo becomes an empty string.
     */
    override suspend fun getRefundLogistics(requestNo: String?) = bffApi.getRefundDeliveryInfo(requestNo.orEmpty(), defaultCulture)

    /** The amount-and-star figures come from the "return fresh" validation endpoint. */
    override suspend fun getRefundAmountAndStar(body: ECommerceRefundListAmountAndStarRequestBody) =
        bffApi.validateRefundReturnFresh(body, defaultCulture).nullable()

    /**
     * The refund types need only the culture; the response is re-typed to nullable data.
     */
    override suspend fun getRefundEntryList() = bffApi.getRefundTypes(defaultCulture).nullable()
}
