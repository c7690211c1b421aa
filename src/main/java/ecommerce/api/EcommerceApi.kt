/*
 * Declares the e-commerce backend's HTTP endpoints as a Retrofit service interface. They cover the
 * home and venue pages, search, coupons, the cart, orders, refunds and invoices, plus a parallel
 * set of store-pickup endpoints whose paths contain mop. Retrofit generates the implementation at
 * runtime and resolves each relative path against the base URL of the Retrofit instance that
 * creates it. @Query arguments become URL parameters, and @Body objects are serialized by that
 * instance's converter. Every method except getInvoiceWaitList is a suspend function returning the
 * decoded ResponseCommonData envelope; many default lang to zh_CN, while the rest make the caller
 * pass it.
 */
package ecommerce.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.CheckVenueBody
import com.jaldara.cn.ecommerce.common.model.CheckVenueRes
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateRes
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailRes
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponRes
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressBody
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceChatBotBody
import com.jaldara.cn.ecommerce.common.model.ECommerceChatbot
import com.jaldara.cn.ecommerce.common.model.ECommerceCheckProductInCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCheckProductInCartResponse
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
import com.jaldara.cn.ecommerce.common.model.ECommerceFavoriteResult
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceBody
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuRecommendResponse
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
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderCancelBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPre
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCityListResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeCheckBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupVerifyCodeSendResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductResponse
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
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreRemind
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreRes
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.ECommerceValidationVerifyBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckResponse
import com.jaldara.cn.ecommerce.common.model.PickupIds
import com.jaldara.cn.ecommerce.common.model.PickupProductsList
import com.jaldara.cn.ecommerce.common.model.PickupReSubmitBody
import com.jaldara.cn.ecommerce.common.model.PickupSubmitBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Silences unused-declaration warnings for the whole interface, so endpoints with no caller in
 * this module compile without warnings.
 */
@Suppress("unused")
interface EcommerceApi {

    /**
     * A Kotlin default argument is filled in at the call site, so Retrofit always receives a
     * concrete lang and always sends lang=zh_CN unless told otherwise. The return type is the body
     * model rather than Response, so a non-2xx status makes the suspend call throw an
     * HttpException. The envelope is therefore only seen on a 2xx reply. The same widget model is
     * decoded by homePageVenue and both getMopVenuePage variants.
     */
    @GET("anonymous/homepage/list/v2")
    suspend fun homePageListV2(
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * Both dataId and channel are required strings with no default, so every call sends both.
     */
    @GET("anonymous/homepage/venuePage")
    suspend fun homePageVenue(
        @Query("dataId") dataId: String,
        @Query("channel") channel: String,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * Shares its path with getMopVenuePageForStore; the two differ only in whether a storeId
     * parameter is appended. This one has no lang parameter at all.
     */
    @GET("anonymous/mop/venue/venuePage")
    suspend fun getMopVenuePage(
        @Query("dataId") dataId: String,
        @Query("channel") channel: String
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * Same endpoint as getMopVenuePage with storeId added, e.g. dataId=a&channel=b&storeId=c.
     */
    @GET("anonymous/mop/venue/venuePage")
    suspend fun getMopVenuePageForStore(
        @Query("dataId") dataId: String,
        @Query("channel") channel: String,
        @Query("storeId") storeId: String,
    ): ResponseCommonData<ECommerceHomeWidgetModelV2>

    /**
     * All four parameters are required and have no defaults, so the caller must supply lang here
     * as well.
     */
    @GET("order/refundReasons")
    suspend fun getRefundReasons(
        @Query("orderCode") orderCode: String,
        @Query("refundType") refundType: String,
        @Query("lang") lang: String,
        @Query("productType") productType: String,
    ): ResponseCommonData<ECommerceRefundReasonList>

    /**
     * Takes the same body and returns the same model as validateRefundReturn; only the path
     * differs, so which endpoint is hit depends solely on which method the caller picks.
     */
    @POST("refund/returnValidationBeforeDelivery")
    suspend fun validateRefundBeforeDelivery(
        @Body body: ECommerceRefundListRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundOrderListResponse>

    /**
     * Counterpart of validateRefundBeforeDelivery with an identical signature, posting to
     * refund/returnValidation instead.
     */
    @POST("refund/returnValidation")
    suspend fun validateRefundReturn(
        @Body body: ECommerceRefundListRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundOrderListResponse>

    /**
     * Sends the refund application to global/commit with a caller-supplied lang.
     */
    @POST("global/commit")
    suspend fun commitRefundApply(
        @Body request: ECommerceRefundApplyCommitRequest,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundApplyCommitResponse>

    /**
     * The data type is Any, so no model is decoded from the reply. Callers can only act on the
     * envelope itself.
     */
    @POST("global/remove")
    suspend fun removeImage(
        @Body request: ECommerceRemoveImageRequest,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * The request carries no file content. Only the local file name, lang and content type go out,
     * all as query parameters, and the reply is decoded into the upload response model.
     */
    @GET("global/uploadImg/v2")
    suspend fun uploadImage(
        @Query("localFileName") localFileName: String,
        @Query("lang") lang: String,
        @Query("contentType") contentType: String
    ): ResponseCommonData<ECommerceRefundApplyUploadResponse>

    /**
     * Returns the same detail model that abandonRefundRequest and priceDoubleConfirm also return.
     */
    @POST("refund/order/detail")
    suspend fun getRefundOrderDetail(
        @Body request: ECommerceRefundOrderDetailRequest,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse>

    /**
     * Posts the abandon request and decodes the reply into the refund-detail model; lang defaults
     * to zh_CN.
     */
    @POST("refund/order/cancelRefundRequest")
    suspend fun abandonRefundRequest(
        @Body request: ECommerceRefundAbandonRequest,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse>

    /**
     * Same response type and lang default as abandonRefundRequest, posting to
     * refund/amountDifferenceNotarize.
     */
    @POST("refund/amountDifferenceNotarize")
    suspend fun priceDoubleConfirm(
        @Body request: ECommerceRefundPriceDoubleConfirmRequest,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceRefundOrderDetailResponse>

    /**
     * Looks up logistics by the return logistics number, passed as a query parameter; Retrofit
     * URL-encodes it.
     */
    @GET("refund/deliveryInfo")
    suspend fun getRefundDeliveryInfo(
        @Query("returnLogisticsNo") returnLogisticsNo: String,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundLogisticsInformationResponse>

    /**
     * Uploads the logistics details; the data is typed Any, so only the envelope is usable.
     */
    @POST("refund/addLogisticsInfo")
    suspend fun addLogisticsInfo(
        @Body request: ECommerceRefundUploadLogisticsInformationRequest,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * Only lang is sent; the request has no body.
     */
    @GET("refund/type")
    suspend fun getRefundTypes(
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundEntryListResponse>

    /**
     * Unlike the other two validation calls, this one uses its own body and response types
     * (amount-and-star models).
     */
    @POST("refund/returnValidationFresh")
    suspend fun validateRefundReturnFresh(
        @Body body: ECommerceRefundListAmountAndStarRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceRefundListAmountAndStarResponse>

    /**
     * Takes an ECommerceQueryExpressBody, unlike queryOrderExpressResult, which takes an
     * order-code body and returns a different model.
     */
    @POST("order/queryExpressInfo")
    suspend fun queryExpressInfo(
        @Body body: ECommerceQueryExpressBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceExpressInfoResponse>

    /**
     * Retrofit URL-encodes the searchKey value, so callers can pass spaces or non-ASCII text
     * unencoded.
     */
    @GET("anonymous/menu/search/recommend/v2")
    suspend fun searchRecommend(
        @Query("searchKey") searchKey: String,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceSearchRecommendResponse>

    /**
     * This is the only non-suspend method, so the Retrofit instance needs an RxJava 2 call adapter
     * registered or the call cannot be created. Nothing is sent until the Single is subscribed.
     * Because the envelope is wrapped in Response, a non-2xx status arrives as a successful
     * emission, and the caller must check isSuccessful. Network and I/O failures still reach
     * onError.
     */
    @POST("invoice/wait/list/v2")
    fun getInvoiceWaitList(
        @Body body: ECommerceInvoiceBody,
        @Query("lang") lang: String
    ): Single<Response<ResponseCommonData<ECommerceInvoiceResponse>>>

    /**
     * Same body and response as queryAnonymousOffering; only the path prefix differs.
     */
    @POST("coupon/queryOffering")
    suspend fun queryOffering(
        @Body body: ECommerceQueryOfferingCouponBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Same response model as pickupSearchPopular, but here lang has no default.
     */
    @GET("anonymous/menu/search/popular/v2")
    suspend fun getSearchPopular(
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceSearchPopularResponse>

    /**
     * Unlike most methods, lang comes before the body. Callers passing arguments by position must
     * follow this order. The same order applies to the three other product-offering variants
     * below.
     */
    @POST("coupon/product/queryOffering/v2")
    suspend fun queryProductOffering(
        @Query("lang") lang: String,
        @Body body: ECommerceCouponProductOfferingBody
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Same signature as queryProductOffering, posting to the mop path.
     */
    @POST("mop/coupon/product/queryOffering")
    suspend fun queryMopProductOffering(
        @Query("lang") lang: String,
        @Body body: ECommerceCouponProductOfferingBody
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Anonymous-prefixed counterpart of queryProductOffering/v2 with an identical signature.
     */
    @POST("anonymous/coupon/product/queryOffering/v2")
    suspend fun queryAnonymousProductOfferingV2(
        @Query("lang") lang: String,
        @Body body: ECommerceCouponProductOfferingBody
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Anonymous-prefixed twin of queryOffering.
     */
    @POST("anonymous/coupon/queryOffering")
    suspend fun queryAnonymousOffering(
        @Body body: ECommerceQueryOfferingCouponBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Anonymous-prefixed twin of queryMopProductOffering; parameter order is again lang then body.
     */
    @POST("anonymous/mop/coupon/product/queryOffering")
    suspend fun queryAnonymousProductOffering(
        @Query("lang") lang: String,
        @Body body: ECommerceCouponProductOfferingBody
    ): ResponseCommonData<ECommerceCouponProductOfferingData>

    /**
     * Posts the chatbot body and decodes the reply into ECommerceChatbot; lang is required.
     */
    @POST("customerService/tokens/getUrl/v2")
    suspend fun getChatbotUrl(
        @Body body: ECommerceChatBotBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceChatbot>

    /**
     * Returns the same filter-update model as pickupMenuFilter, so both search screens can share
     * handling of the result.
     */
    @POST("anonymous/menu/search/update/v3")
    suspend fun updateMenuSearchFilter(
        @Body body: ECommerceFilterUpdateBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceFilterUpdateResponse>

    /**
     * Uses a pickup-specific body but shares its response type with updateMenuSearchFilter; lang
     * defaults to zh_CN.
     */
    @POST("anonymous/mop/menu/filter")
    suspend fun pickupMenuFilter(
        @Body body: ECommercePickupFilterUpdateBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceFilterUpdateResponse>

    /**
     * GET with lang as the only parameter.
     */
    @GET("anonymous/homepage/commodityTab")
    suspend fun commodityTab(
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceCommodityTabResponse>

    /**
     * Each cart method from here to getCartDetail returns the same cart-detail model. A caller can
     * therefore take the cart state straight from the reply to any of them.
     */
    @POST("cart/add")
    suspend fun addCart(
        @Body body: ECommerceAddCartBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Shares ECommerceGoodBody with selectProductInCart.
     */
    @POST("cart/deleteIds")
    suspend fun deleteIdsInCart(
        @Body body: ECommerceGoodBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Shares its body type with updateQty; the two differ only in path.
     */
    @POST("cart/update")
    suspend fun updateCart(
        @Body body: ECommerceUpdateCartDataBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Same body and response as updateCart, posting to the v2 quantity path.
     */
    @POST("cart/updateQty/v2")
    suspend fun updateQty(
        @Body body: ECommerceUpdateCartDataBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Uses the same body type as deleteIdsInCart.
     */
    @POST("cart/selectProduct")
    suspend fun selectProductInCart(
        @Body body: ECommerceGoodBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Posts the cart-detail body and decodes the reply into the shared cart-detail model.
     */
    @POST("cart/detail")
    suspend fun getCartDetail(
        @Body body: ECommerceCartDetailBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCartDetailResponse>

    /**
     * Same body and response as settleCartForCustomize, and the same pay-response model as both
     * readyToPay calls.
     */
    @POST("cart/settlement")
    suspend fun settleCart(
        @Body body: ECommerceSettlementBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Identical signature to settleCart, posting to the customize settlement path.
     */
    @POST("cart/settlementForCustomize")
    suspend fun settleCartForCustomize(
        @Body body: ECommerceSettlementBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Shares body and response types with readyToPayForStar.
     */
    @POST("cart/readyToPay")
    suspend fun readyToPay(
        @Body body: ECommercePayProductBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Same signature as readyToPay, posting to cart/readyToPayForStar.
     */
    @POST("cart/readyToPayForStar")
    suspend fun readyToPayForStar(
        @Body body: ECommercePayProductBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayResponse>

    /**
     * Unlike the neighbouring cart calls, lang here has no default.
     */
    @POST("cart/checkProductInCart/v3")
    suspend fun checkProductInCart(
        @Body body: ECommerceCheckProductInCartBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceCheckProductInCartResponse>

    /**
     * Same body and response as payStarOrder; only the path differs.
     */
    @POST("order/pay")
    suspend fun payOrder(
        @Body body: ECommercePayBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayOrderResponse>

    /**
     * Shares ECommerceOrderDetailBody with continuePay.
     */
    @POST("order/detail")
    suspend fun getOrderDetail(
        @Body body: ECommerceOrderDetailBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceOrder>

    /**
     * Takes the order-code body that checkOrderAddressUpdate and queryRefund also use.
     */
    @POST("order/queryExpressResult")
    suspend fun queryOrderExpressResult(
        @Body body: ECommerceOrderCodeBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceOrderExpressResponse>

    /**
     * Sends an order-detail body but decodes the reply into the pay-order model, like payOrder.
     */
    @POST("order/continuePayment")
    suspend fun continuePay(
        @Body body: ECommerceOrderDetailBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayOrderResponse>

    /**
     * Same signature as payOrder, posting to order/payStar.
     */
    @POST("order/payStar")
    suspend fun payStarOrder(
        @Body body: ECommercePayBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayOrderResponse>

    /**
     * Posts a CustomizationUpdateBody and decodes the reply into CustomizationUpdateRes; lang
     * defaults to zh_CN.
     */
    @POST("order/updateCustomOrderMsg")
    suspend fun updateCustomOrderMsg(
        @Body body: CustomizationUpdateBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<CustomizationUpdateRes>

    /**
     * Posts the list body with a caller-supplied lang.
     */
    @POST("order/list")
    suspend fun listOrders(
        @Body body: ECommerceOrderListBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceOrderList>

    /**
     * Returns a verify-check model, whereas orderValidationVerifyCode returns the pay-order model.
     */
    @POST("order/orderVerifyCode")
    suspend fun verifyOrderCode(
        @Body body: ECommerceVerifyCheckBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceVerifyCheckResponse>

    /**
     * Decodes into the same ECommercePayOrderResponse as payOrder and continuePay.
     */
    @POST("order/orderValidationVerifyCode")
    suspend fun orderValidationVerifyCode(
        @Body body: ECommerceValidationVerifyBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePayOrderResponse>

    /**
     * Posts the new address and decodes the reply into the change-address model; lang is required.
     */
    @POST("order/orderAddressUpdate")
    suspend fun updateOrderAddress(
        @Body body: ECommerceChangeAddressBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceChangeAddressResponse>

    /**
     * The data is typed Any, so the outcome can be read only from the envelope.
     */
    @POST("order/orderAddressUpdateCheck")
    suspend fun checkOrderAddressUpdate(
        @Body body: ECommerceOrderCodeBody,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * Sends no lang parameter, only customizedId.
     */
    @GET("customized/getShareImage")
    suspend fun getShareImage(
        @Query("customizedId") customizedId: String
    ): ResponseCommonData<Any>

    /**
     * Same body and response types as submitRefundRequest; the path alone selects the
     * before-delivery flow.
     */
    @POST("refund/submitRefundBeforeDelivery")
    suspend fun submitRefundBeforeDelivery(
        @Body body: ECommerceSubmitRefundRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceSubmitRefundResponse>

    /**
     * Identical signature to submitRefundBeforeDelivery, posting to refund/submitRefundRequest.
     */
    @POST("refund/submitRefundRequest")
    suspend fun submitRefundRequest(
        @Body body: ECommerceSubmitRefundRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceSubmitRefundResponse>

    /**
     * The data is typed Any; the envelope is the only usable result.
     */
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Body body: ECommerceOrderCancelBody,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * A GET whose data is typed Any, so callers read only the envelope.
     */
    @GET("order/refundOrder/check")
    suspend fun checkRefundOrder(
        @Query("orderCode") orderCode: String,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    @POST("order/listTab/v1")
    suspend fun listOrderTabs(
        @Query("lang") lang: String
    ): ResponseCommonData<Array<ECommerceOrderListTabs>>

    /**
     * The data decodes to a List of refund-detail models, the same element type that
     * getRefundOrderDetail returns singly.
     */
    @POST("refund/queryRefundByOrderCode")
    suspend fun queryRefund(
        @Body body: ECommerceOrderCodeBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<List<ECommerceRefundOrderDetailResponse>>

    /**
     * Posts the query body with a required lang.
     */
    @POST("refund/queryStarExpiryUrl")
    suspend fun queryStarExpiryUrl(
        @Body body: ECommerceQueryStarExpiryUrlBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceQueryStarExpiryUrlResponse>

    /**
     * Takes the same body as queryOffering but decodes into a send-offering model.
     */
    @POST("coupon/sendOffering/v2")
    suspend fun sendOffering(
        @Body body: ECommerceQueryOfferingCouponBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceCouponSendOfferingResponse>

    /**
     * Same body and response as displayAnonymousCoupon.
     */
    @POST("coupon/display")
    suspend fun displayCoupon(
        @Body body: ECommerceDisplayCouponBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceDisplayCouponResponse>

    /**
     * Anonymous-prefixed twin of displayCoupon.
     */
    @POST("anonymous/coupon/display")
    suspend fun displayAnonymousCoupon(
        @Body body: ECommerceDisplayCouponBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceDisplayCouponResponse>

    /**
     * Same body and response as checkMopVenue; only the path differs.
     */
    @POST("anonymous/homepage/venue/check")
    suspend fun checkVenue(
        @Body body: CheckVenueBody,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<CheckVenueRes>

    /**
     * Mop counterpart of checkVenue with an identical signature.
     */
    @POST("anonymous/mop/venue/check")
    suspend fun checkMopVenue(
        @Body body: CheckVenueBody,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<CheckVenueRes>

    /**
     * codes is sent as one string parameter; any combining of several codes is the caller's job.
     */
    @GET("common/oms/config/values")
    suspend fun getConfigValues(
        @Query("codes") codes: String,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceConfigResponse>

    /**
     * Sends no lang, only storeId.
     */
    @GET("mop/store/detail")
    suspend fun getStoreDetail(
        @Query("storeId") storeId: String
    ): ResponseCommonData<ECommerceStoreDetail>

    /**
     * Returns the same store-list model as searchPickupStore, but lang has no default here.
     */
    @POST("mop/store/list")
    suspend fun listStores(
        @Body body: ECommerceStoreBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceStoreRes>

    /**
     * Same response type as listStores, with a search body and lang defaulting to zh_CN.
     */
    @POST("mop/store/search")
    suspend fun searchPickupStore(
        @Body body: ECommerceSearchStoreBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceStoreRes>

    /**
     * Same response model as getSearchPopular; lang defaults to zh_CN here.
     */
    @GET("anonymous/mop/search/popular")
    suspend fun pickupSearchPopular(
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceSearchPopularResponse>

    /**
     * The term goes out as keyword, whereas searchRecommend sends it as searchKey. Both decode
     * into the same model.
     */
    @GET("anonymous/mop/search/associate")
    suspend fun pickupSearchRecommend(
        @Query("keyword") keyword: String,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceSearchRecommendResponse>

    /**
     * Posts the activity body and decodes the reply into the activity menu-detail model.
     */
    @POST("anonymous/mop/activity/product/list")
    suspend fun getMopActivityProductList(
        @Body body: ECommerceActivityMenuDetailBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceActivityMenuDetailRes>

    /**
     * Same body and response as getPickupProduct; only the anonymous path prefix differs.
     */
    @POST("anonymous/mop/product/detail")
    suspend fun getAnonymousPickupProductDetail(
        @Body body: ECommercePickupProductBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupProduct>

    /**
     * Posts to mop/product/detail with the same pickup product body.
     */
    @POST("mop/product/detail")
    suspend fun getPickupProduct(
        @Body body: ECommercePickupProductBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupProduct>

    /**
     * Posts to mop/cart/add and returns the same mop cart model as getPickupCartDetail.
     */
    @POST("mop/cart/add")
    suspend fun updateCartProducts(
        @Body body: PickupProductsList,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Shares ECommercePreOrderRes with createPreOrder.
     */
    @GET("mop/order/queryPreOrder")
    suspend fun queryPreOrder(
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePreOrderRes>

    /**
     * Posts the pre-order body and decodes the reply into the same model queryPreOrder returns.
     */
    @POST("mop/order/createPreOrder")
    suspend fun createPreOrder(
        @Body body: ECommercePickupPre,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePreOrderRes>

    /**
     * All six parameters are non-null Strings, so each one is always sent. Coordinates and the
     * showUppCoupon flag are therefore formatted by the caller, e.g. longitude="121.47". Shares
     * its response model with readyToPickupPay.
     */
    @GET("mop/order/settlement")
    suspend fun getOrderSettlement(
        @Query("preOrderId") preOrderId: String,
        @Query("storeId") storeId: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("showUppCoupon") showUppCoupon: String,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupSubmitResponse>

    /**
     * Decodes into the same submit-response model as getOrderSettlement.
     */
    @POST("mop/order/shopping")
    suspend fun readyToPickupPay(
        @Body body: ECommercePickupReadyToPayBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePickupSubmitResponse>

    /**
     * Posts the coupon body and decodes the reply into ECommerceApplyCouponRes; lang defaults to
     * zh_CN.
     */
    @POST("mop/order/apply")
    suspend fun applyPickupCoupon(
        @Body body: ECommerceApplyCouponBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceApplyCouponRes>

    /**
     * Posts the send body and decodes the reply into the send-response model.
     */
    @POST("mop/order/verificode/send")
    suspend fun verifyCodeSend(
        @Body body: ECommercePickupVerifyCodeSendBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePickupVerifyCodeSendResponse>

    /**
     * Returns ECommercePickupPayRes, the same model as submitPickupOrder and resubmitPickupOrder.
     */
    @POST("mop/order/verificode/check")
    suspend fun verifyCodeCheck(
        @Body body: ECommercePickupVerifyCodeCheckBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePickupPayRes>

    /**
     * Same response type as resubmitPickupOrder but a different body type.
     */
    @POST("mop/order/submit")
    suspend fun submitPickupOrder(
        @Body body: PickupSubmitBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupPayRes>

    /**
     * Posts a PickupReSubmitBody to mop/order/resubmit.
     */
    @POST("mop/order/resubmit")
    suspend fun resubmitPickupOrder(
        @Body body: PickupReSubmitBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupPayRes>

    /**
     * A GET taking orderCode as a query parameter rather than a body, unlike getOrderDetail.
     */
    @GET("mop/order/detail")
    suspend fun getPickupOrderDetail(
        @Query("orderCode") orderCode: String,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<ECommercePickupOrder>

    @GET("mop/order/list")
    suspend fun pickupOrderList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("lang") lang: String = "zh_CN",
    ): ResponseCommonData<ECommercePickupOrderListResponse>

    /**
     * Same body as countermandPickupOrder; the data is typed Any.
     */
    @POST("mop/order/user/refund")
    suspend fun refundPickupOrder(
        @Body body: ECommercePickupOrderCancelBody,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * Identical signature to refundPickupOrder, posting to mop/order/countermand.
     */
    @POST("mop/order/countermand")
    suspend fun countermandPickupOrder(
        @Body body: ECommercePickupOrderCancelBody,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * Posts the consumption-list body with a required lang.
     */
    @POST("order/consumption/list")
    suspend fun listConsumptionOrders(
        @Body body: ECommerceConsumptionOrderListBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceConsumptionOrderListResponse>

    /**
     * This method and the two below share the same body and response types and differ only by path
     * prefix.
     */
    @POST("anonymous/product/customization/update")
    suspend fun productCustomizationUpdate(
        @Body body: ECommerceProductCustomizationUpdateBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse>

    /**
     * The mop-prefixed (non-anonymous) variant of the customization update.
     */
    @POST("mop/product/customization/update")
    suspend fun pickupLoginproductCustomizationUpdate(
        @Body body: ECommerceProductCustomizationUpdateBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse>

    /**
     * The anonymous mop variant of the customization update.
     */
    @POST("anonymous/mop/product/customization/update")
    suspend fun pickupproductCustomizationUpdate(
        @Body body: ECommerceProductCustomizationUpdateBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceProductCustomizationUpdateResponse>

    /**
     * The data is typed Any, so only the envelope is usable.
     */
    @POST("mop/store/openStoreRemind")
    suspend fun remindStoreOpening(
        @Body body: ECommerceStoreRemind,
        @Query("lang") lang: String
    ): ResponseCommonData<Any>

    /**
     * Same body and response as getPickupMenuDetailAll and getMopMenuDetail.
     */
    @POST("anonymous/mop/menu/detail")
    suspend fun getPickupMenuDetail(
        @Body body: ECommercePickupMenuDetailBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupProductResponse>

    /**
     * The /all variant of the anonymous mop menu detail, with an identical signature.
     */
    @POST("anonymous/mop/menu/detail/all")
    suspend fun getPickupMenuDetailAll(
        @Body body: ECommercePickupMenuDetailBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupProductResponse>

    /**
     * Non-anonymous mop path, with the same signature as the two calls above.
     */
    @POST("mop/menu/detail")
    suspend fun getMopMenuDetail(
        @Body body: ECommercePickupMenuDetailBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommercePickupProductResponse>

    /**
     * Posts the menu-detail body and decodes the reply into the product-response model; lang is
     * required.
     */
    @POST("anonymous/menu/detail/v3")
    suspend fun getMenuDetail(
        @Body body: ECommerceMenuDetailBody,
        @Query("lang") lang: String,
    ): ResponseCommonData<ECommerceProductResponse>

    /**
     * Posts the recommend body and decodes the reply into the recommend-response model.
     */
    @POST("anonymous/product/recommend/v2")
    suspend fun recommendProducts(
        @Body body: ECommerceProductRecommendBody,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceProductRecommendResponse>

    /**
     * Sends dataId and lang as query parameters.
     */
    @GET("anonymous/homepage/detailUrl")
    suspend fun getDetailUrl(
        @Query("dataId") dataId: String,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceDetailUrl>

    /**
     * The argument named dataId is sent as the menuSpuId parameter. activityId is nullable, and a
     * null value drops it from the URL.
     */
    @GET("anonymous/product/detail/v3")
    suspend fun getProductDetail(
        @Query("menuSpuId") dataId: String,
        @Query("activityId") activityId: String?,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceProduct>

    /**
     * As in pickupOrderList, a null pageNo or pageSize is left out of the query string.
     */
    @GET("anonymous/menu/recommend/v3")
    suspend fun recommendMenus(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("lang") lang: String
    ): ResponseCommonData<ECommerceMenuRecommendResponse>

    /**
     * The four calls from here to selectPickupCartItem share one body type and return the same mop
     * cart model.
     */
    @POST("mop/cart/detail/v2")
    suspend fun getPickupCartDetail(
        @Body body: ECommercePickupCartDetailBody,
        @Query("lang") lang: String,
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Same signature as getPickupCartDetail, posting to the update path.
     */
    @POST("mop/cart/update/v2")
    suspend fun updatePickupCart(
        @Body body: ECommercePickupCartDetailBody,
        @Query("lang") lang: String,
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * The only pickup cart v2 call that defaults lang to zh_CN.
     */
    @POST("mop/cart/updateQty/v2")
    suspend fun updatePickupCartQty(
        @Body body: ECommercePickupCartDetailBody,
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Same body and response as the other pickup cart v2 calls.
     */
    @POST("mop/cart/select/v2")
    suspend fun selectPickupCartItem(
        @Body body: ECommercePickupCartDetailBody,
        @Query("lang") lang: String,
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * Takes PickupIds rather than the shared cart body, yet still returns the cart model.
     */
    @POST("mop/cart/delete/v2")
    suspend fun deletePickupCartItems(
        @Body body: PickupIds,
        @Query("lang") lang: String,
    ): ResponseCommonData<ECommerceMopCartDetailResponse>

    /**
     * A GET with storeId as its only parameter and no lang; shares its result type with
     * removeFavoriteStore.
     */
    @GET("mop/store/favorite/save")
    suspend fun saveFavoriteStore(
        @Query("storeId") storeId: String,
    ): ResponseCommonData<ECommerceFavoriteResult>

    /**
     * Mirror of saveFavoriteStore on the remove path.
     */
    @GET("mop/store/favorite/remove")
    suspend fun removeFavoriteStore(
        @Query("storeId") storeId: String,
    ): ResponseCommonData<ECommerceFavoriteResult>

    /**
     * A GET whose only parameter is lang, defaulting to zh_CN.
     */
    @GET("anonymous/mop/store/city/list")
    suspend fun cityList(
        @Query("lang") lang: String = "zh_CN"
    ): ResponseCommonData<ECommercePickupStoreCityListResponse>

}
