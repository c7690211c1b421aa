/*
 * Declares the app's remote operations for shopping: configuration and search, home widgets, the
 * delivery cart and checkout, the pickup menu, cart and orders, stores, coupons, invoices,
 * shipment tracking and refunds. Every method is a suspend function that returns its payload
 * inside ResponseCommonData, except three: getCartDetailByGoodRaw and getOrderExpress return their
 * response type directly, and getInvoice is an ordinary call returning an RxJava Single. The
 * interface keeps no state, so identifiers such as store ids, order ids and request numbers taken
 * from one response must be passed by the caller into later requests.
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

/**
 * Has no bodies, so an implementing class supplies every member. The only values fixed here are
 * the default arguments on productRecommend and checkProductInCart. Implementations inherit those
 * defaults and, by Kotlin's rules, may not declare their own.
 */
interface ECommerceApi {

    /**
     * key is nullable, so null compiles. What comes back for a null or unknown key is up to the
     * implementation.
     */
    suspend fun getConfig(
        key: String?
    ): ResponseCommonData<ECommerceConfigResponse>

    /**
     * Same signature as getSearchPopular, so a caller can read either result the same way.
     */
    suspend fun getPopularSearch(): ResponseCommonData<ECommerceSearchPopularResponse>

    /**
     * The payload type is Any?, so there is no typed data to read. A caller can only inspect the
     * ResponseCommonData wrapper.
     */
    suspend fun deleteSearchHistory(
        keyword: String?
    ): ResponseCommonData<Any?>

    /**
     * Takes the same body and returns the same model as getHomeWidget.
     */
    suspend fun getHomeVenueWidget(
        body: ECommerceHomeVenueBody
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * Takes no input but yields the same widget model as the venue-based calls, so its result can
     * be handled by the same code.
     */
    suspend fun getHomeWidgetDefault(): ResponseCommonData<ECommerceHomeWidgetModelV2>

    suspend fun getHomeWidget(
        body: ECommerceHomeVenueBody
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * All four parameters are String? and positional, so swapping two of them still compiles.
     * Passing them by name avoids a silent mix-up.
     */
    suspend fun getChatbot(
        question: String?,
        sessionId: String?,
        channel: String?,
        source: String?,
    ): ResponseCommonData<ECommerceChatbot>

    /**
     * Same signature as getPopularSearch.
     */
    suspend fun getSearchPopular(): ResponseCommonData<ECommerceSearchPopularResponse>

    /**
     * Shares its keyword parameter and result type with getSearchRecommend.
     */
    suspend fun getSearchRecommendList(
        keyword: String?
    ): ResponseCommonData<ECommerceSearchRecommendResponse>

    suspend fun getSearchRecommend(
        keyword: String?
    ): ResponseCommonData<ECommerceSearchRecommendResponse>

    /**
     * None of the nine parameters has a default, so each call must list all of them, passing null
     * where a criterion is not used. The two lists listCategory and listLabel are both
     * List<ProductCategory>, so the compiler cannot tell them apart if they are swapped.
     */
    suspend fun getProductList(
        selectedBrand: String?,
        selectedLabelCode: String?,
        pageSize: Int?,
        pageNumber: Int?,
        sort: ECommerceProductSort?,
        filters: List<ECommerceProductFilterResult>?,
        listCategory: List<ProductCategory>?,
        listLabel: List<ProductCategory>?,
        productId: String?
    ): ResponseCommonData<ECommerceProductResponse>

    /**
     * One of only two methods whose body parameter is nullable (getStarExpiryUrl is the other). It
     * combines filters, a keyword and a recommend body in one request.
     */
    suspend fun updateProductFilter(
        storeId: String?,
        filters: List<ECommerceProductFilterResult>?,
        keyword: String?,
        body: ECommerceProductRecommendBody?,
        source: String?
    ): ResponseCommonData<ECommerceFilterUpdateResponse>

    /**
     * page and size default to null. For example, productRecommend(primary, secondary, ids) sends
     * null for both, and a call on any implementation still gets these interface defaults.
     */
    suspend fun productRecommend(
        primaryCategories: List<ProductCategory>?,
        secondaryCategories: List<ProductCategory>?,
        ids: List<String>?,
        page: Int? = null,
        size: Int? = null
    ): ResponseCommonData<ECommerceProductRecommendResponse>

    /**
     * Takes the same arguments and gives the same result type as refreshCustomization.
     */
    suspend fun updateCustomization(
        productId: String?,
        quantity: Int?
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse>

    suspend fun refreshCustomization(
        productId: String?,
        quantity: Int?
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse>

    /**
     * activityId is nullable, so a product can be requested without an activity.
     */
    suspend fun getProduct(
        id: String?,
        activityId: String?
    ): ResponseCommonData<ECommerceProduct>

    /**
     * The result is the cart detail type rather than a plain acknowledgement, so a caller can
     * redraw the cart from this response.
     */
    suspend fun addToCart(body: ECommerceAddCartBody): ResponseCommonData<ECommerceCartDetailResponse>

    /** Deletes the body's items from the delivery cart and returns the cart as it stands after. */
    suspend fun removeCart(
        body: ECommerceGoodBody
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Wraps the cart in ResponseCommonData. getCartDetailByGoodRaw takes the same body but does
     * not.
     */
    suspend fun getCartDetailByGood(
        body: ECommerceGoodBody
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Returns the cart response with no wrapper, so there is no ResponseCommonData status to
     * check. Code moving between this and getCartDetailByGood must change how it reads the result.
     */
    suspend fun getCartDetailByGoodRaw(
        body: ECommerceGoodBody
    ): ECommerceCartDetailResponse

    /**
     * Shares its body and result type with updateCartData.
     */
    suspend fun updateCart(
        body: ECommerceUpdateCartDataBody
    ): ResponseCommonData<ECommerceCartDetailResponse>

    suspend fun updateCartData(
        body: ECommerceUpdateCartDataBody
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Puts one pickup product (store, sku id, quantity, spu id and an activity id that may be null)
     * into the pickup cart and answers the cart.
     */
    suspend fun getMopCartDetail(
        storeId: String?,
        spu: String?,
        quantity: Int,
        skuCode: String?,
        sessionId: String?,
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * getPickupCartSummary and getPickupCartMopDetail take the same body and return the same type.
     */
    suspend fun getPickupCartDetail(
        body: ECommercePickupCartDetailBody
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Same signature as getPickupMenuDetail.
     */
    suspend fun getPickupMenuProduct(
        body: ECommercePickupMenuDetailBody
    ): ResponseCommonData<ECommercePickupProductResponse>

    suspend fun getPickupMenuDetail(
        body: ECommercePickupMenuDetailBody
    ): ResponseCommonData<ECommercePickupProductResponse>

    /**
     * All four parameters are String?, so argument order is not checked by the compiler. Passing
     * them by name avoids a silent swap.
     */
    suspend fun getPickupProduct(
        spu: String?,
        type: String?,
        storeId: String?,
        activityId: String?
    ): ResponseCommonData<ECommercePickupProduct>

    /**
     * Takes no input, so the city list does not depend on any argument.
     */
    suspend fun getPickupStoreCities(): ResponseCommonData<ECommercePickupStoreCityListResponse>

    /**
     * Looks up the pickup cart by a single id list. getMopCartDetailByIdLists takes separate
     * product and sku lists instead.
     */
    suspend fun getMopCartDetailByIds(
        ids: List<String>?
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    suspend fun getPickupCartSummary(
        body: ECommercePickupCartDetailBody
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    suspend fun getPickupCartMopDetail(
        body: ECommercePickupCartDetailBody
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    suspend fun updatePickupFilter(
        body: ECommercePickupFilterUpdateBody
    ): ResponseCommonData<ECommerceFilterUpdateResponse>

    /**
     * Takes two independent nullable lists. The signature does not link an entry in one list to an
     * entry in the other.
     */
    suspend fun getMopCartDetailByIdLists(
        productIds: List<String>?,
        skuIds: List<String>?
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Returns the same ECommercePreOrderRes type that getPreOrder reads back.
     */
    suspend fun preOrderPickUpProducts(
        products: List<PickUpProductPreBody>?,
    ): ResponseCommonData<ECommercePreOrderRes>

    /**
     * Takes no arguments, and its payload type is nullable, so callers must handle a null result.
     */
    suspend fun getPreOrder(): ResponseCommonData<ECommercePreOrderRes?>

    /**
     * Takes the product list directly. submitPickupOrder returns the same type but takes a store
     * and venue instead of products.
     */
    suspend fun submitPickupProducts(
        products: List<PickUpProductPreBody>?,
        phone: String?,
        pickupTime: String?,
        remark: String?,
    ): ResponseCommonData<ECommercePickupSubmitResponse?>

    /**
     * Shares its result type with resubmitPickupPay and payPickupOrder, so one handler can process
     * all three.
     */
    suspend fun submitPickup(
        body: PickupSubmitBody
    ): ResponseCommonData<ECommercePickupPayRes>

    suspend fun resubmitPickupPay(
        body: PickupReSubmitBody
    ): ResponseCommonData<ECommercePickupPayRes>

    suspend fun getActivityMenuDetail(
        body: ECommerceActivityMenuDetailBody
    ): ResponseCommonData<ECommerceActivityMenuDetailRes>

    suspend fun updateCustomizationDetail(
        body: CustomizationUpdateBody
    ): ResponseCommonData<CustomizationUpdateRes>

    /**
     * Same body and result type as checkVenue.
     */
    suspend fun checkVenueStatus(
        body: CheckVenueBody,
    ): ResponseCommonData<CheckVenueRes>

    suspend fun checkVenue(
        body: CheckVenueBody,
    ): ResponseCommonData<CheckVenueRes>

    /**
     * Same body and result type as payProductV2.
     */
    suspend fun payProduct(
        body: ECommercePayProductBody
    ): ResponseCommonData<ECommercePayResponse>

    suspend fun payProductV2(
        body: ECommercePayProductBody
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Takes only the phone number. The send response is the caller's only confirmation.
     */
    suspend fun sendPickupVerifyCode(phone: String?): ResponseCommonData<ECommercePickupVerifyCodeSendResponse>


    suspend fun getMenuRecommend(
        page: Int?,
        pageSize: Int?
    ): ResponseCommonData<ECommerceMenuRecommendResponse>

    /**
     * The payload is an Array, and Kotlin arrays compare by reference in equals. Use contentEquals
     * to check whether two tab lists match.
     */
    suspend fun getOrderListTabs(): ResponseCommonData<Array<ECommerceOrderListTabs>>

    suspend fun getCommodityTabs(): ResponseCommonData<ECommerceCommodityTabResponse>

    /**
     * Same result type as searchStores, so browsing and searching can fill the same store list.
     */
    suspend fun getStoreList(
        body: ECommerceStoreBody
    ): ResponseCommonData<ECommerceStoreRes>

    suspend fun searchStores(
        body: ECommerceSearchStoreBody
    ): ResponseCommonData<ECommerceStoreRes>

    suspend fun addFavorite(
        storeId: String?
    ): ResponseCommonData<ECommerceFavoriteResult>

    /**
     * The payload here is nullable, while addFavorite's is not, so the remove path needs a null
     * check.
     */
    suspend fun removeFavorite(
        storeId: String?
    ): ResponseCommonData<ECommerceFavoriteResult?>

    suspend fun getStoreDetail(
        storeId: String?
    ): ResponseCommonData<ECommerceStoreDetail>

    suspend fun getDetailUrl(
        keyword: String?
    ): ResponseCommonData<ECommerceDetailUrl>

    /**
     * The only method that is not suspend. It returns an RxJava Single, and a subscriber receives
     * either one invoice response or an error.
     */
    fun getInvoice(
        orderNo: String?,
        invoiceNo: String?,
        type: String?,
        page: Int?,
        pageSize: Int?,
    ): Single<ECommerceInvoiceResponse>

    /**
     * The body itself may be null, and so may the payload.
     */
    suspend fun getStarExpiryUrl(
        body: ECommerceQueryStarExpiryUrlBody?
    ): ResponseCommonData<ECommerceQueryStarExpiryUrlResponse?>

    /**
     * Its payload is nullable, unlike getCartDetailByGood and getCartDetailByGoodRaw.
     */
    suspend fun getCartDetail(
        body: ECommerceCartDetailBody
    ): ResponseCommonData<ECommerceCartDetailResponse?>

    /**
     * Unlike removeCart, it returns no cart. A caller wanting fresh totals needs a follow-up cart
     * call.
     */
    suspend fun removeCartItem(
        itemId: String?
    ): ResponseCommonData<Any?>

    /**
     * Also returns no cart, only the wrapper with an untyped payload.
     */
    suspend fun clearCart(
        id: String?
    ): ResponseCommonData<Any?>

    /**
     * orderIds, status and paging are all nullable and have no defaults, so each call names every
     * argument, even if only as null.
     */
    suspend fun getOrderList(
        orderIds: List<String>?,
        status: String?,
        page: Int?,
        pageSize: Int?,
        source: String?,
    ): ResponseCommonData<ECommerceOrderList?>

    /**
     * Same body and result type as settleV2, and the same result type as payProduct.
     */
    suspend fun settle(
        body: ECommerceSettlementBody
    ): ResponseCommonData<ECommercePayResponse>

    suspend fun settleV2(
        body: ECommerceSettlementBody
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Its result type is shared with getPayOrder, payOrder and payOrderV2, so one handler can read
     * all four.
     */
    suspend fun confirmPayOrder(
        orderId: String?,
        payType: String?,
        code: String?
    ): ResponseCommonData<ECommercePayOrderResponse?>

    suspend fun getPayOrder(
        orderId: String?
    ): ResponseCommonData<ECommercePayOrderResponse?>

    suspend fun payOrder(
        body: ECommercePayBody
    ): ResponseCommonData<ECommercePayOrderResponse?>

    suspend fun payOrderV2(
        body: ECommercePayBody
    ): ResponseCommonData<ECommercePayOrderResponse?>

    /**
     * getCouponProductOfferingDetail and queryOfferingCoupons return this same offering type.
     */
    suspend fun getCouponProductOffering(
        couponId: String?
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    suspend fun getCouponProductOfferingDetail(
        couponId: String?
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    suspend fun getDisplayCoupons(
        body: ECommerceDisplayCouponBody
    ): ResponseCommonData<ECommerceDisplayCouponResponse>

    suspend fun queryOfferingCoupons(
        body: ECommerceQueryOfferingCouponBody
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Returns an untyped payload, so success can be judged only from the wrapper.
     */
    suspend fun markCouponRead(
        couponId: String?
    ): ResponseCommonData<Any?>

    /**
     * couponId, userGroupId and sessionId are all String?, so argument order is not checked by the
     * compiler.
     */
    suspend fun sendOfferingCoupon(
        couponId: String?,
        userGroupId: String?,
        sessionId: String?
    ): ResponseCommonData<ECommerceCouponSendOfferingResponse>

    /**
     * The payload is nullable, so callers must handle null even when the call itself succeeds.
     */
    suspend fun applyCoupon(
        body: ECommerceApplyCouponBody
    ): ResponseCommonData<ECommerceApplyCouponRes?>

    /**
     * Returns the express response with no ResponseCommonData wrapper, unlike getExpressInfo.
     */
    suspend fun getOrderExpress(orderId: String?): ECommerceOrderExpressResponse

    suspend fun getExpressInfo(
        expressNo: String?,
    ): ResponseCommonData<ECommerceExpressInfoResponse?>

    suspend fun verifyCheck(
        orderId: String?
    ): ResponseCommonData<ECommerceVerifyCheckResponse>

    /**
     * comboItems defaults to null, so checkProductInCart(skus, 1) checks the skus with quantity 1
     * and no combo items.
     */
    suspend fun checkProductInCart(
        skus: List<Sku>?,
        quantity: Int?,
        comboItems: List<ComboItems>? = null,
    ): ResponseCommonData<ECommerceCheckProductInCartResponse?>

    /**
     * Identifies the order by storeId and venueId instead of a product list. All five parameters
     * are String?.
     */
    suspend fun submitPickupOrder(
        phone: String?,
        pickupTime: String?,
        remark: String?,
        storeId: String?,
        venueId: String?,
    ): ResponseCommonData<ECommercePickupSubmitResponse?>

    suspend fun getOrderDetail(
        body: ECommerceOrderDetailBody
    ): ResponseCommonData<ECommerceOrder?>

    /**
     * Keyed by requestNo, like getPickupOrder. cancelPickupOrder is keyed by orderId instead.
     */
    suspend fun payPickupOrder(
        requestNo: String?,
        payType: String?,
        channel: String?,
    ): ResponseCommonData<ECommercePickupPayRes?>

    suspend fun getPickupOrder(
        requestNo: String?
    ): ResponseCommonData<ECommercePickupOrder?>

    /**
     * Pages pickup orders. getConsumptionOrderList takes the same paging arguments.
     */
    suspend fun getPickupOrderList(
        page: Int?,
        pageSize: Int?
    ): ResponseCommonData<ECommercePickupOrderListResponse?>

    suspend fun getConsumptionOrderList(
        page: Int?,
        pageSize: Int?
    ): ResponseCommonData<ECommerceConsumptionOrderListResponse?>

    suspend fun cancelPickupOrder(
        orderId: String?
    ): ResponseCommonData<Any?>

    /**
     * Same body and result type as submitRefundRequest.
     */
    suspend fun submitRefund(body: ECommerceSubmitRefundRequestBody): ResponseCommonData<ECommerceSubmitRefundResponse>

    suspend fun submitRefundRequest(body: ECommerceSubmitRefundRequestBody): ResponseCommonData<ECommerceSubmitRefundResponse>

    /**
     * The payload is a nullable list of details, so both a null list and an empty list must be
     * handled.
     */
    suspend fun getRefundOrderDetails(orderId: String?): ResponseCommonData<List<ECommerceRefundOrderDetailResponse>?>

    suspend fun commitRefundApply(request: ECommerceRefundApplyCommitRequest): ResponseCommonData<ECommerceRefundApplyCommitResponse>

    /**
     * The signature carries only a file name and a request number, not the file contents.
     */
    suspend fun uploadRefundApplyImage(
        fileName: String?,
        requestNo: String?
    ): ResponseCommonData<ECommerceRefundApplyUploadResponse?>

    suspend fun removeRefundImage(
        request: ECommerceRemoveImageRequest
    ): ResponseCommonData<Any?>

    /**
     * Same body and result type as queryRefundOrders.
     */
    suspend fun getRefundOrderList(
        body: ECommerceRefundListRequestBody,
    ): ResponseCommonData<ECommerceRefundOrderListResponse?>

    suspend fun queryRefundOrders(body: ECommerceRefundListRequestBody): ResponseCommonData<ECommerceRefundOrderListResponse?>

    suspend fun getRefundOrderDetail(
        body: ECommerceRefundOrderDetailRequest
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse?>

    /**
     * Returns the refund detail type, as does confirmRefundPrice, so the refund detail view can be
     * refreshed from either response.
     */
    suspend fun abandonRefund(
        request: ECommerceRefundAbandonRequest
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse?>

    /**
     * Keyed by requestNo and returns an untyped payload.
     */
    suspend fun clearRefundRecord(
        requestNo: String?
    ): ResponseCommonData<Any?>

    /**
     * Sends the shipment details for a refund. getRefundLogistics reads them back by requestNo.
     */
    suspend fun uploadRefundLogisticsInformation(
        request: ECommerceRefundUploadLogisticsInformationRequest,
    ): ResponseCommonData<Any?>

    /**
     * All three parameters are String? and positional, so argument order is not checked by the
     * compiler.
     */
    suspend fun getRefundReasons(
        requestNo: String?,
        orderNo: String?,
        type: String?,
    ): ResponseCommonData<ECommerceRefundReasonList>

    suspend fun getRefundLogistics(
        requestNo: String?
    ): ResponseCommonData<ECommerceRefundLogisticsInformationResponse>

    /**
     * message, phone and requestNo share one type, so passing them by name prevents swapped
     * values.
     */
    suspend fun submitRefundFeedback(message: String?, phone: String?, requestNo: String?): ResponseCommonData<Any?>

    /**
     * orderId may be null, but address may not, so a caller must build a full ECommerceAddress
     * before calling.
     */
    suspend fun changeOrderAddress(orderId: String?, address: ECommerceAddress): ResponseCommonData<ECommerceChangeAddressResponse?>

    suspend fun confirmRefundPrice(request: ECommerceRefundPriceDoubleConfirmRequest): ResponseCommonData<ECommerceRefundOrderDetailResponse?>

    /**
     * Takes a dedicated request body. Its payload is nullable.
     */
    suspend fun getRefundAmountAndStar(
        body: ECommerceRefundListAmountAndStarRequestBody,
    ): ResponseCommonData<ECommerceRefundListAmountAndStarResponse?>

    /**
     * Takes no arguments, and its payload is nullable.
     */
    suspend fun getRefundEntryList(): ResponseCommonData<ECommerceRefundEntryListResponse?>

}
