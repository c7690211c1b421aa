package app.ecommerce.data

import app.core.MainApplication
import app.ecommerce.util2.DeviceInfo
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.fetchData
import com.jaldara.cn.ecommerce.common.model.CheckVenueBody
import com.jaldara.cn.ecommerce.common.model.ComboItems
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateRes
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponRes
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressBody
import com.jaldara.cn.ecommerce.common.model.ECommerceChatBotBody
import com.jaldara.cn.ecommerce.common.model.ECommerceChatBotData
import com.jaldara.cn.ecommerce.common.model.ECommerceChatbot
import com.jaldara.cn.ecommerce.common.model.ECommerceCheckProductInCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCommodityTabResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceConfigResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListBody
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponSendOfferingResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceDetailUrl
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressInfoResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeVenueBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceBody
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCancelBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCodeBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderExpressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderList
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.common.model.ECommercePayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePayProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderCancelBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPre
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeCheckBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryExpressBody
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
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreRemind
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.ECommerceValidationVerifyBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckBody
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.common.model.PickupIds
import com.jaldara.cn.ecommerce.common.model.PickupProductBody
import com.jaldara.cn.ecommerce.common.model.PickupProductsList
import com.jaldara.cn.ecommerce.common.model.PickupReSubmitBody
import com.jaldara.cn.ecommerce.common.model.PickupSubmitBody
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.common.model.Sku
import ecommerce.api.EcommerceApi
import io.reactivex.Single

/**
 * Implements ECommerceApi by forwarding each call to the injected EcommerceApi. Most methods only
 * wrap their arguments in a request body and add a culture value, so the behaviour worth knowing
 * sits in the few places that choose an endpoint, mutate the caller's body or unwrap the response.
 */
class ECommerceDataManagerImpl constructor(
    private val bffApiService: EcommerceApi
) : ECommerceApi{

    private val bffApi get() = bffApiService

    /**
     * This must stay declared above defaultCulture. Property initializers run in source order, and
     * defaultCulture reads mApp during construction. If the lazy delegate were declared later, it
     * would not exist yet when read. Because of that read, MainApplication.instance is also
     * resolved as soon as the manager is built, not on first use.
     */
    val mApp: MainApplication by lazy { MainApplication.instance }

    // Culture sent with most requests, fixed when the manager is created.
    private val defaultCulture = if (LocaleUtil.isChineseLanguage(mApp)) {
        "zh_CN"
    } else {
        "en_US"
    }

    /**
     * No culture is passed here, unlike most refund calls, so the server picks the language on its
     * own.
     */
    override suspend fun queryRefundByOrderCode(orderCode: String): ResponseCommonData<List<ECommerceRefundOrderDetailResponse>> {
        return bffApi.queryRefundByOrderCode(ECommerceOrderCodeBody(orderCode))
    }

    override suspend fun queryRefundOrders(body: ECommerceRefundListRequestBody): ResponseCommonData<ECommerceRefundOrderListResponse?> {
        return bffApi.queryRefundOrders(body, defaultCulture)
    }

    override suspend fun getRefundOrderDetail(request: ECommerceRefundOrderDetailRequest): ResponseCommonData<ECommerceRefundOrderDetailResponse?> {
        return bffApi.getRefundOrderDetail(request, defaultCulture)
    }

    override suspend fun getRefundReasons(
        orderId: String,
        expressStatus: String,
        reasonType: String?
    ): ResponseCommonData<ECommerceRefundReasonList> {
        return bffApi.getRefundReasons(orderId, expressStatus, defaultCulture, reasonType)
    }

    /**
     * The amount-and-star figures come from the refund "return fresh" validation endpoint, not
     * from a dedicated refund-amount call.
     */
    override suspend fun getRefundAmountAndStar(body: ECommerceRefundListAmountAndStarRequestBody) : ResponseCommonData<ECommerceRefundListAmountAndStarResponse?> {
        return bffApi.validateRefundReturnFresh(body, defaultCulture)
    }

    /**
     * fileContent is forwarded as given, including null. No encoding or size check happens on this
     * side.
     */
    override suspend fun uploadRefundApplyImage(
        fileName: String,
        fileContent: String?
    ): ResponseCommonData<ECommerceRefundApplyUploadResponse> {
        return bffApi.uploadImage(fileName, defaultCulture, fileContent)
    }

    override suspend fun removeRefundImage(
        request: ECommerceRemoveImageRequest
    ): ResponseCommonData<Any?> {
        return bffApi.removeImage(request, defaultCulture)
    }

    override suspend fun getRefundLogistics(orderId: String): ResponseCommonData<ECommerceRefundLogisticsInformationResponse> {
        return bffApi.getRefundDeliveryInfo(orderId, defaultCulture)
    }

    override suspend fun uploadRefundLogisticsInformation(
        request: ECommerceRefundUploadLogisticsInformationRequest
    ): ResponseCommonData<Any?> {
        return bffApi.addLogisticsInfo(request, defaultCulture)
    }

    override suspend fun clearRefundRecord(orderId: String): ResponseCommonData<Any?> {
        return bffApi.clearRefundRecord(orderId, defaultCulture)
    }

    override suspend fun getRefundOrderList(body: ECommerceRefundListRequestBody): ResponseCommonData<ECommerceRefundOrderListResponse?> {
        return bffApi.getRefundOrderList(body, defaultCulture)
    }

    /**
     * This is the only call that reads the locale at request time. If the app language changes
     * after the manager is built, this request follows the new locale while the others keep
     * sending the fixed defaultCulture. The value is Locale.toString(), so it can carry more than
     * a language and country part, for example a script suffix.
     */
    override suspend fun queryConsumptionOrder(pageNumber: Int?, pageSize: Int?): ResponseCommonData<ECommerceConsumptionOrderListResponse> {
        return bffApi.getConsumptionOrder(ECommerceConsumptionOrderListBody(pageNumber, pageSize), LocaleUtil.getLocale(mApp).toString())
    }

    override suspend fun submitRefundRequest(body: ECommerceSubmitRefundRequestBody): ResponseCommonData<ECommerceSubmitRefundResponse> {
        return bffApi.commitRefundApplyBody(body, defaultCulture)
    }

    override suspend fun submitRefundApplication(body: ECommerceSubmitRefundRequestBody): ResponseCommonData<ECommerceSubmitRefundResponse> {
        return bffApi.commitRefundApplication(body, defaultCulture)
    }

    /**
     * No culture is passed, and the updated refund detail is returned so the caller can redraw
     * without a second query.
     */
    override suspend fun abandonRefund(
        request: ECommerceRefundAbandonRequest
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse?> {
        return bffApi.revocationRefundApply(request)
    }

    override suspend fun confirmRefundPrice(
        request: ECommerceRefundPriceDoubleConfirmRequest
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse?> {
        return bffApi.confirmPriceRefund(request)
    }

    override suspend fun getOrderDetail(body: ECommerceOrderDetailBody): ResponseCommonData<ECommerceOrder?> {
        return bffApi.getOrderDetail(body)
    }

    /**
     * The four arguments are packed positionally into ECommercePickupReadyToPayBody. Reordering
     * the parameters here or in that class would silently swap phone number and user name.
     */
    override suspend fun submitPickupProducts(
        products: List<PickUpProductPreBody>,
        storeId: String,
        PhoneNumber: String,
        userName: String
    ): ResponseCommonData<ECommercePickupSubmitResponse?> {
        return bffApi.getProductsImmediate(ECommercePickupReadyToPayBody(products, storeId, PhoneNumber, userName))
    }

    override suspend fun submitPickupOrder(
        orderCode: String,
        storeId: String,
        phoneNumber: String,
        userName: String,
        verifyCode: String
    ): ResponseCommonData<ECommercePickupSubmitResponse?> {
        return bffApi.submitPickupOrder(orderCode, storeId, phoneNumber, userName, verifyCode, defaultCulture)
    }

    override suspend fun getExpressInfo(expressCode: String): ResponseCommonData<ECommerceExpressInfoResponse?> {
        return bffApi.getExpressInfo(ECommerceQueryExpressBody(expressCode))
    }

    override suspend fun cancelPickupOrder(orderId: String): ResponseCommonData<Any?> {
        return bffApi.orderStatusCancel(ECommerceOrderCancelBody(orderId), defaultCulture)
    }

    /**
     * Every filter is nullable and passed through unchanged, so a call with all nulls asks the
     * server for its default list and paging.
     */
    override suspend fun getOrderList( bizStatusList: List<String>?,
                           bizStatus: String?,
                           pageNumber: Int?,
                           pageSize: Int?,
                           orderCode: String?): ResponseCommonData<ECommerceOrderList> {
        return bffApi.getOrderList(ECommerceOrderListBody(bizStatusList, bizStatus, pageNumber, pageSize, orderCode), defaultCulture) }

    override suspend fun getStoreList(body: ECommerceStoreBody) = bffApi.getPickupStoreList(body, defaultCulture)
    override suspend fun getStoreDetail(objectId: String) = bffApi.getPickupStoreDetail(objectId)
    override suspend fun searchStores(body: ECommerceSearchStoreBody) = bffApi.searchStore(body)

    /**
     * The order code, phone and verification code are sent together in one call, so a wrong code
     * fails the confirmation itself rather than a separate check step.
     */
    override suspend fun confirmPayOrder(
        orderCode: String,
        phoneNumber: String,
        verifyCode: String
    ): ResponseCommonData<ECommercePayOrderResponse> {
        return bffApi.confirmPayOrder(ECommerceValidationVerifyBody(orderCode, phoneNumber, verifyCode))
    }

    override suspend fun getPayOrder(orderCode: String?): ResponseCommonData<ECommercePayOrderResponse> {
        return bffApi.getPayOrder(ECommerceOrderDetailBody(orderCode))
    }

    override suspend fun payOrder(body: ECommercePayBody) = bffApi.payOrder(body)

    // Home page data
    override suspend fun getHomeWidget(body: ECommerceHomeVenueBody) = bffApi.homePageDefault(body.dataId, body.channel)
    override suspend fun getHomeWidgetDefault() = bffApi.getHomeWidgetDefault()
    /**
     * A null or empty storeId selects the plain venue endpoint. Any other value selects the
     * store-bound star venue. Sending an empty string therefore does not reach the store variant.
     */
    override suspend fun getHomeVenueWidget(body: ECommerceHomeVenueBody): ResponseCommonData<ECommerceHomeWidgetModelV2> {
        if (body.storeId.isNullOrEmpty()) return bffApi.getVenue(body.dataId, body.channel)
        return bffApi.getStarVenue(body.dataId, body.channel, body.storeId)
    }

    override suspend fun checkVenueStatus(checkVenueBody: CheckVenueBody) = bffApi.checkStarVenueItem(checkVenueBody)

    // Menu page data
    override suspend fun getMenuRecommend(pageNumber:Int?, pageSize:Int?) = bffApi.getMenuRecommend( pageNumber, pageSize, defaultCulture )
    /**
     * pageNumber and pageSize are passed by name because the body has further parameters between
     * cultureIds and paging that keep their defaults.
     */
    override suspend fun productRecommend(
        productTypeId: List<ProductCategory>?,
        tagIdList: List<ProductCategory>?,
        cultureIds: List<String>?,
        pageNumber: Int?,
        pageSize: Int?
    ): ResponseCommonData<ECommerceProductRecommendResponse> = bffApi.searchRecommend(ECommerceProductRecommendBody(productTypeId,
        tagIdList,cultureIds, pageNumber = pageNumber, pageSize = pageSize), defaultCulture)
    override suspend fun clearCart(shopCartIds: String) = bffApi.clearCart(shopCartIds)
    override suspend fun updateProductFilter(
        storeId: String,
        cultureIds: List<ECommerceProductFilterResult>?,
        content: String?,
        recommendBody: ECommerceProductRecommendBody,
        searchId: String?
    ): ResponseCommonData<ECommerceFilterUpdateResponse> {
        return bffApi.updateProductFilterForSearch(
            ECommerceFilterUpdateBody(storeId, cultureIds, content, recommendBody, searchId),
            defaultCulture
        )
    }
    override suspend fun getActivityMenuDetail(body: ECommerceActivityMenuDetailBody) = bffApi.getActivityMenuDetail(body)
    override suspend fun submitPay(body: ECommercePayBody) = bffApi.getPayStarOrder(body)
    /**
     * The session token is checked on every call, not cached. A sign-in or sign-out between two
     * calls switches endpoints on the next request.
     */
    override suspend fun getPickupMenuDetail(body: ECommercePickupMenuDetailBody): ResponseCommonData<ECommercePickupProductResponse> {
        // Signed-in users use the member endpoint, others the anonymous one.
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.getMopMenuDetail(body, defaultCulture)
        }
        return bffApi.pickupMenuDetail(body, defaultCulture)
    }

    override suspend fun submitPickup(body: PickupSubmitBody) = bffApi.settlePickUp(body, defaultCulture)
    override suspend fun addFavorite(objectId: String) = bffApi.addStoreFavorite(objectId)
    override suspend fun removeFavorite(objectId: String) = bffApi.removeStoreFavorite(objectId)
    override suspend fun addToCart(cart: ECommerceAddCartBody) = bffApi.addProductToCart(cart)
    override suspend fun getCartDetail(body: ECommerceCartDetailBody) = bffApi.getCartDetail(body)
    /**
     * This writes the current member level into the caller's body before sending it. The caller's
     * object keeps that value afterwards, and a reused body always carries the level from its
     * latest call.
     */
    override suspend fun getCartDetailByGood(body: ECommerceGoodBody): ResponseCommonData<ECommerceCartDetailResponse> {
        body.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.getCartItems(body)
    }

    /**
     * Only the data part of the response is returned. The server's status code and message are
     * dropped, so callers cannot tell a failed delete from an empty cart by this result.
     */
    override suspend fun delCartData(body: ECommerceGoodBody): ECommerceCartDetailResponse {
        body.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        val result = bffApi.deleteCartItems(body)
        return result.data
    }

    /**
     * Same in-place userLevel update as for the cart-by-good query. The level is read fresh for
     * each call.
     */
    override suspend fun updateCartData(data: ECommerceUpdateCartDataBody): ResponseCommonData<ECommerceCartDetailResponse> {
        data.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.updateProductQuantity(data)
    }
    override suspend fun updateCart(data: ECommerceUpdateCartDataBody): ResponseCommonData<ECommerceCartDetailResponse> {
        data.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.updateCartItem(data)
    }

    /**
     * A null menuId is sent as 1, so the server never receives a missing menu id on this path.
     */
    override suspend fun checkProductInCart(
        skuDetailIds: List<Sku>,
        menuId: Int?,
        comboIds: List<ComboItems>?
    ) = bffApi.checkProductInCart(ECommerceCheckProductInCartBody(skuDetailIds, menuId ?: 1, comboIds), defaultCulture)

    override suspend fun changeOrderAddress(orderCode: String, address: ECommerceAddress) = bffApi.changeOrderAddress(ECommerceChangeAddressBody(orderCode, address), defaultCulture)
    override suspend fun checkOrderAddressUpdate(orderCode: String): ResponseCommonData<Any> = bffApi.checkOrderAddressUpdate(ECommerceOrderCodeBody(orderCode), defaultCulture)

    override suspend fun settle(body: ECommerceSettlementBody) = bffApi.settle(body)
    override suspend fun settlePay(body: ECommerceSettlementBody) = bffApi.settlePay(body)

    override suspend fun sendOfferingCoupon(
        couponOfferingId: String,
        phoneNumber: String,
        verifyCode: String
    ): ResponseCommonData<ECommerceCouponSendOfferingResponse> {
        // The device description is built from the application context on each call and attached
        // to the coupon request together with the verification code.
        val body = ECommerceQueryOfferingCouponBody(couponOfferingId, phoneNumber,verifyCode, DeviceInfo.createUserDevice(mApp))
        return bffApi.getOfferingCoupon(body)
    }

    /**
     * Unlike its neighbours this is not a suspend function. It returns the stream produced by
     * fetchData over the invoice call, so errors arrive through that stream, not as a thrown
     * exception.
     */
    override fun getInvoice(
        orderCode: String?,
        title: String?,
        account: String?,
        phoneNumber: Int?,
        verifyCode: Int?
    ): Single<ECommerceInvoiceResponse> {
        // The first field is a fixed value sent with every invoice request. Only the order, title,
        // account, phone and code vary.
        val body = ECommerceInvoiceBody("27", orderCode, title, account, phoneNumber, verifyCode)
        return bffApi.getInvoiceFile(body, defaultCulture).fetchData()
    }

    override suspend fun payProduct(body: ECommercePayProductBody) = bffApi.payStarOrder(body)

    override suspend fun payProductV2(body: ECommercePayProductBody) = bffApi.payProductV2(body)

    override suspend fun addReminder(
        storeId: String,
        eventModuleNo: String,
        fileImage: String
    ): ResponseCommonData<Any> {
        return bffApi.addRemind(ECommerceStoreRemind(storeId, eventModuleNo, fileImage), defaultCulture)
    }

    override suspend fun updatePickupOrder(pickupOrderId: String): ResponseCommonData<Any> = bffApi.updatePickupOrder(ECommercePickupOrderCancelBody(pickupOrderId), defaultCulture)

    override suspend fun deletePickupOrder(pickupOrderId: String): ResponseCommonData<Any> = bffApi.deletePickupOrder(ECommercePickupOrderCancelBody(pickupOrderId), defaultCulture)

    override suspend fun getProduct(productId: String, shopCartDetailItemId: String) = bffApi.getProductDetail(productId, shopCartDetailItemId, defaultCulture)

    override suspend fun getPickupStoreCities() = bffApi.getPickupCities()

    override suspend fun sendPickupVerifyCode(mobilePhone: String): ResponseCommonData<ECommercePickupVerifyCodeSendResponse> {
        val body = ECommercePickupVerifyCodeSendBody(mobilePhone)
        return bffApi.sendPickupVerifyCode(body)
    }

    override suspend fun getPickupProduct(
        storeId: String,
        productId: String?,
        skuCode: String?,
        spu: String?
    ): ResponseCommonData<ECommercePickupProduct> {
        // The channel is fixed for this lookup, and the culture goes both inside the body and as a
        // separate argument. The body is built once and shared by the member and anonymous paths.
        val body = ECommercePickupProductBody(channel = "EC-MOP", storeId =  storeId, culture = defaultCulture, productId = productId, skuCode = skuCode, spu = spu)
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.getPickupProduct(body, defaultCulture)
        }
        return bffApi.getPickupProductAnonymous(body, defaultCulture)
    }

    /**
     * Returns only the data of the response, so any non-success status carried alongside it is not
     * visible to the caller.
     */
    override suspend fun queryOrderExpressResult(orderCode: String): ECommerceOrderExpressResponse {
        return bffApi.queryOrderExpress(ECommerceOrderCodeBody(orderCode)).data
    }

    /**
     * Signed-in users go to the member update and others to the anonymous one. The request body is
     * the same either way.
     */
    override suspend fun updateProductCustomization(
        productId: String?,
        quantity: Int?
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse> {
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.productCustomizationUpdate(ECommerceProductCustomizationUpdateBody(productId, quantity))
        }
        return bffApi.productAnonymousUpdate(ECommerceProductCustomizationUpdateBody(productId, quantity))
    }

    /**
     * This call has no session check. It always uses the cart customization endpoint, whatever the
     * sign-in state.
     */
    override suspend fun updateCartProductCustomization(
        productId: String?,
        quantity: Int?
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse> {
        return bffApi.updateCartProductCustomization(ECommerceProductCustomizationUpdateBody(productId, quantity))
    }

    override suspend fun applyCoupon(body: ECommerceApplyCouponBody): ResponseCommonData<ECommerceApplyCouponRes?> {
        return bffApi.applyCoupon(body)
    }

    override suspend fun getPopularSearch(): ResponseCommonData<ECommerceSearchPopularResponse> {
        return bffApi.getPopularSearch(defaultCulture)
    }

    override suspend fun getSearchRecommendList(content: String?): ResponseCommonData<ECommerceSearchRecommendResponse> {
        return bffApi.getSearchRecommendList(content, defaultCulture)
    }

    override suspend fun submitRefundApply(body: ECommerceRefundApplyCommitRequest): ResponseCommonData<ECommerceRefundApplyCommitResponse> {
        return bffApi.submitRefundApply(body, defaultCulture)
    }

    /**
     * The given list is sent as the skuCode field, and the member level is read at call time.
     */
    override suspend fun getMopCartDetailByIds(body: List<String>): ResponseCommonData<ECommerceMopCartDetailResponse> {
        return bffApi.selectPickupCartItem(ECommercePickupCartDetailBody(skuCode = body, userLevel = MainApplication.instance.session.getAnNewMemberLevel()), defaultCulture)
    }

    /**
     * A single product is wrapped in a one-element list together with the current member level and
     * sent to the cart update call. The returned cart reflects that change.
     */
    override suspend fun getMopCartDetail(
        storeId: String,
        spu: String?,
        quantity: Int,
        skuCode: String,
        sessionId: String?
    ): ResponseCommonData<ECommerceMopCartDetailResponse> {
        val body = PickupProductsList(
            listOf(
                PickupProductBody(storeId, spu, quantity, skuCode, sessionId)
            ),
            MainApplication.instance.session.getAnNewMemberLevel()
        )
        return bffApi.updateCartProducts(body)
    }
    /**
     * The sku ids and spus go to the pickup-cart delete call together with the member level. The
     * two lists are passed side by side without any length check here.
     */
    override suspend fun getMopCartDetailByList(
        skuIds: List<String>,
        spus: List<String>
    ): ResponseCommonData<ECommerceMopCartDetailResponse> {
        return bffApi.deletePickupCartItems(PickupIds(skuIds, spus,MainApplication.instance.session.getAnNewMemberLevel()), defaultCulture)
    }

    /**
     * These three pickup-cart methods all overwrite userLevel on the caller's body before sending.
     * Only loadPickupCartDetail omits the culture argument.
     */
    override suspend fun getPickupCartDetail(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        body.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.updatePickupCart(body, defaultCulture)
    }

    override suspend fun getPickupCartMopDetail(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        body.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.getPickupCartDetail(body, defaultCulture)
    }

    override suspend fun loadPickupCartDetail(body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
        body.userLevel = MainApplication.instance.session.getAnNewMemberLevel()
        return bffApi.loadPickupCart(body)
    }

    override suspend fun preOrderPickUpProducts(products: List<PickUpProductPreBody>): ResponseCommonData<ECommercePreOrderRes> {
        return bffApi.getOrderPreProducts(ECommercePickupPre(products),defaultCulture)
    }

    override suspend fun payPickupOrder(
        orderNo: String,
        phoneNumber: String,
        verifyCode: String
    ): ResponseCommonData<ECommercePickupPayRes?> {
        return bffApi.checkVerifyCode(ECommercePickupVerifyCodeCheckBody(orderNo, phoneNumber, verifyCode))
    }

    override suspend fun updateCustomizationDetail(body: CustomizationUpdateBody): ResponseCommonData<CustomizationUpdateRes> {
        return bffApi.updateCustomizationDetail(body)
    }

    override suspend fun getPickupOrderList(
        pageNumber: Int?,
        pageSize: Int?
    ) = bffApi.getPickupOrderList(pageNumber, pageSize)

    override suspend fun getPickupOrder(pickupOrderId: String) = bffApi.getPickupOrderDetail(pickupOrderId)

    override suspend fun getPickupMenuDetailFromDefaultCulture(body: ECommercePickupMenuDetailBody) = bffApi.getPickupProductMenuDetail(body, defaultCulture)

    override suspend fun resubmitPickupPay(body: PickupReSubmitBody) = bffApi.resubmitPickupPay(body, defaultCulture)

    /**
     * Member or anonymous coupon list, chosen per call by the session token, with the same body
     * and culture for both.
     */
    override suspend fun displayCouponList(body: ECommerceDisplayCouponBody): ResponseCommonData<ECommerceDisplayCouponResponse> {
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.listPickupCoupons(body, defaultCulture)
        }
        return bffApi.listPickupCouponsAnonymous(body, defaultCulture)
    }

    override suspend fun queryOfferingCoupon(body: ECommerceQueryOfferingCouponBody): ResponseCommonData<ECommerceCouponProductOfferingData> {
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.queryOfferingCoupon(body, defaultCulture)
        }
        return bffApi.queryOfferingCouponAnonymous(body, defaultCulture)
    }

    override suspend fun getDetailUrl(id: String): ResponseCommonData<ECommerceDetailUrl> {
        return bffApi.getDetailUrl(id, defaultCulture)
    }

    override suspend fun queryStarExpiryUrl(body: ECommerceQueryStarExpiryUrlBody): ResponseCommonData<ECommerceQueryStarExpiryUrlResponse> {
        return bffApi.queryStarExpiryUrl(body, defaultCulture)
    }

    /**
     * The recommend part is built with a null third argument, so culture filters for this search
     * travel only through productCultures.
     */
    override suspend fun getProductList(
        storeId: String,
        content: String?,
        pageNumber: Int?,
        pageSize: Int?,
        orderBy: ECommerceProductSort?,
        productCultures: List<ECommerceProductFilterResult>?,
        productTypeId: List<ProductCategory>?,
        tagIdList: List<ProductCategory>?,
        searchId: String?
    ): ResponseCommonData<ECommerceProductResponse> {

        return bffApi.getProductList(
            ECommerceMenuDetailBody(
                storeId, content, orderBy, pageNumber, pageSize, productCultures, ECommerceProductRecommendBody(productTypeId, tagIdList, null), searchId
            ),defaultCulture )
    }

    /**
     * Both offering lookups branch on the session token at call time. A null couponId is wrapped
     * and sent as is.
     */
    override suspend fun getCouponProductOffering(couponId: String?): ResponseCommonData<ECommerceCouponProductOfferingData> {
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.listPickupProductOffering(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
        }
        return bffApi.listPickupProductOfferingAnonymous(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
    }
    override suspend fun getCouponProductOfferingDetail(couponId: String?): ResponseCommonData<ECommerceCouponProductOfferingData> {
        if (MainApplication.instance.hasSessionToken()) {
            return bffApi.getCouponProductOfferingDetail(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
        }
        return bffApi.getCouponProductOfferingDetailAnonymous(defaultCulture, ECommerceCouponProductOfferingBody(couponId))
    }

    override suspend fun getConfig(ecommerceType: String?): ResponseCommonData<ECommerceConfigResponse> {
        return bffApi.getConfig(ecommerceType, defaultCulture)
    }

    override suspend fun updatePickupFilter(body: ECommercePickupFilterUpdateBody) = bffApi.updatePickupFilter(body)

    override suspend fun preOrderProducts() = bffApi.preOrderProducts(defaultCulture)

    override suspend fun verifyCheck(orderCode: String?) = bffApi.verifyCheck(ECommerceVerifyCheckBody(orderCode), defaultCulture)

    override suspend fun getRefundEntryList(): ResponseCommonData<ECommerceRefundEntryListResponse?> {
        return bffApi.getRefundTypes(defaultCulture)
    }
    override suspend fun getSearchRecommend(keyword: String?): ResponseCommonData<ECommerceSearchRecommendResponse>  = bffApi.getSearchRecommend(keyword)

    override suspend fun getOrderListTabs(): ResponseCommonData<Array<ECommerceOrderListTabs>> {
        return bffApi.getOrderListTabs(defaultCulture)
    }
    override suspend fun getCommodityTabs(): ResponseCommonData<ECommerceCommodityTabResponse> {
        return bffApi.pickupMenuTabs(defaultCulture)
    }

    /**
     * The method and query are nested in their own data object inside the chatbot body, next to
     * the open-API id and code.
     */
    override suspend fun getChatbot(openApiId: String, openApiCode: String, method: String, query: String): ResponseCommonData<ECommerceChatbot> {
        val body = ECommerceChatBotBody(openApiId, openApiCode, ECommerceChatBotData(method, query))
        return bffApi.getChatbot(body, defaultCulture)
    }

    override suspend fun getSearchPopular(): ResponseCommonData<ECommerceSearchPopularResponse> {
        return bffApi.getSearchPopular()
    }
    override suspend fun checkVenue(checkVenueBody: CheckVenueBody) = bffApi.checkVenue(checkVenueBody)
}
