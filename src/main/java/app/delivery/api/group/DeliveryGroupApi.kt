/*
 * Declares the delivery operations that app code calls, covering group orders and their shared
 * cart, menus and products, payment methods, orders, invoices, ratings and stores. Most methods
 * come in one of two styles: RxJava Single methods that emit the payload itself, and suspend
 * methods that return it inside a ResponseCommonData envelope. A few suspend methods return a bare
 * JsonObject, list or model, and a few plain methods return local values synchronously. Several
 * requests exist in both styles with the same body type, such as addGroupProduct and
 * addGroupProductAsync, so callers can pick whichever fits their threading model. The interface
 * carries no HTTP annotations, so paths and wire details live in whatever implements it.
 */
package app.delivery.api.group

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.cart.entity.SubmitOrderRequest
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import com.jaldara.cn.delivery.common.model.DeliveryActivityCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryBooleanAndMessageResponse
import com.jaldara.cn.delivery.common.model.DeliveryCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryComboCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryFissionDetail
import com.jaldara.cn.delivery.common.model.DeliveryFissionRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupClearCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoRequest
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioUpdateCartRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderBatchUpdateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCancelRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCartDetailRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCreateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCreateResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderExistResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUnlockRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUpdateStatusRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupUpdateProductBody
import com.jaldara.cn.delivery.common.model.DeliveryInsuranceRedirectResponse
import com.jaldara.cn.delivery.common.model.DeliveryIntroduceResponse
import com.jaldara.cn.delivery.common.model.DeliveryMenuResponseData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryOrderListResponseData
import com.jaldara.cn.delivery.common.model.DeliveryOrderRefundBody
import com.jaldara.cn.delivery.common.model.DeliveryOrderShareBody
import com.jaldara.cn.delivery.common.model.DeliveryOrderShareRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryPaymentListResponse
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.DeliveryReviewOrderRequest
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckResponse
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendResponse
import com.jaldara.cn.delivery.common.model.GroupConfig
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.model.Epidemic
import com.jaldara.cn.delivery.model.OrderListRequest
import com.jaldara.cn.delivery.model.ResubmitRequest
import com.jaldara.cn.delivery.model.StoreListByProductRequestBody
import com.jaldara.cn.delivery.receipt.entry.request.DeliveryInfoRequestBody
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.model.PayMethod
import retrofit2.Response
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import io.reactivex.Single
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

interface DeliveryGroupApi {

    fun getGroupConfig(): Single<GroupConfig>

    /**
     * Both identifiers are plain Strings in a row, so their order at call sites is not checked by
     * the compiler.
     */
    fun getBillDetail(
            groupOrderId: String,
            msgId: String
    ): Single<DeliveryGroupBillResponse>

    /**
     * createGroupOrder, unlockGroupOrder and updateGroupOrderStatus all resolve to
     * DeliveryGroupOrderCreateResponse, so code handling that type cannot tell from the type alone
     * which of the three produced it.
     */
    fun createGroupOrder(req: DeliveryGroupOrderCreateRequest): Single<DeliveryGroupOrderCreateResponse>

    fun unlockGroupOrder(req: DeliveryGroupOrderUnlockRequest): Single<DeliveryGroupOrderCreateResponse>

    fun inviteGroupMembers(req: DeliveryGroupInviteRequest): Single<DeliveryGroupInviteResponse>

    fun updateGroupOrderStatus(req: DeliveryGroupOrderUpdateStatusRequest): Single<DeliveryGroupOrderCreateResponse>

    /**
     * Cart reads and edits here, from detail and add through update, batch update and clear, all
     * yield DeliveryGroupCart, so a single cart-rendering path can consume any of their results.
     */
    fun getGroupCartDetail(req: DeliveryGroupOrderCartDetailRequest): Single<DeliveryGroupCart>

    fun addGroupProduct(body: DeliveryGroupAddProductBody): Single<DeliveryGroupCart>


    /**
     * Suspend twin of addGroupProduct taking the same body; the cart arrives inside a
     * ResponseCommonData envelope instead of being emitted directly, so the caller must unwrap it.
     */
    suspend fun addGroupProductAsync(body: DeliveryGroupAddProductBody): ResponseCommonData<DeliveryGroupCart>

    fun updateGroupProduct(body: DeliveryGroupUpdateProductBody): Single<DeliveryGroupCart>

    suspend fun updateGroupProductAsync(body: DeliveryGroupUpdateProductBody): ResponseCommonData<DeliveryGroupCart>

    /**
     * Unlike updateGroupProductAsync it takes UpdateGroupComboProductRequest, and it has no Single
     * twin.
     */
    suspend fun updateGroupCombProductAsync(body: UpdateGroupComboProductRequest): ResponseCommonData<DeliveryGroupCart>

    /**
     * Yields an untyped JsonObject, so fields are read by name and a server-side rename shows up
     * only at run time, not at compile time.
     */
    fun cancelGroupOrder(req: DeliveryGroupOrderCancelRequest): Single<JsonObject>

    fun batchUpdateGroupOrder(req: DeliveryGroupOrderBatchUpdateRequest): Single<DeliveryGroupCart>

    fun clearGroupCart(body: DeliveryGroupClearCartBody): Single<DeliveryGroupCart>

    fun checkExistingOrder(): Single<DeliveryGroupOrderExistResponse>

    fun getMealPromotionInfo(req: DeliveryCalleVioPromotionInfoRequest): Single<DeliveryCalleVioPromotionInfoResponse>

    suspend fun getMealMenuDetail(productId: String, orderId: String, reuseSource: Int?): ResponseCommonData<DeliveryCalleVioMenuDetailResponse>

    suspend fun updateCalleVioCart(body: DeliveryCalleVioUpdateCartRequest): ResponseCommonData<DeliveryCalleVioMenuDetailResponse>

    fun getMarketingInfo(
            productId: String, storeId: String, lang: String
    ): Single<MenuMarketingInfo>

    fun notifyPaymentSuccess(body: NotifyPaymentSuccessRequest): Single<Boolean>

    fun getOrderList(req: OrderListRequest): Single<DeliveryOrderListResponseData>

    fun clear()

    fun resubmitOrder(req: ResubmitRequest): Single<DeliverySubmittedOrder>

    /**
     * Same request as the suspend initiateFission below; neither takes the lang query that
     * DeliveryPaymentApi's fission calls require, so any implementation forwarding there has to
     * supply it.
     */
    fun initiateFissionObservable(request: DeliveryFissionRequest): Single<DeliveryFissionDetail>

    /**
     * The three Boolean flags sit next to each other with no defaults, so positional calls can
     * silently swap them; named arguments keep them straight.
     */
    suspend fun getTimeList(
            storeId: String,
            isReserve: Boolean,
            isGroupOrder: Boolean,
            isPreOrder: Boolean,
            distance: Float?,
            deliveryType: Int?
    ): ResponseCommonData<TimeListResponse>

    @Throws(IOException::class)
    fun loadConfigMap(): HashMap<String, ArrayList<String>>

    fun getPromotionInfo(storeId: String, city: String, appVersion: String): Single<DeliveryPromotionResponseV2>

    suspend fun getIntroduce(): DeliveryIntroduceResponse

    suspend fun getProductAsync(productId: String, storeId: String, lang: String, source: Int?): ResponseCommonData<DeliveryProduct>

    suspend fun getEpidemic(storeId: String, lang: String): ResponseCommonData<Epidemic>

    fun reviewOrder(req: DeliveryReviewOrderRequest): Single<DeliveryReviewedOrder>

    fun getOrderDetail(req: DeliveryOrderDetailRequest): Single<DeliveryOrderData>

    fun sendVerifyCode(body: DeliveryVerifySendBody): Single<DeliveryVerifySendResponse>

    fun getLang(): String

    fun checkVerifyCode(body: DeliveryVerifyCheckBody): Single<DeliveryVerifyCheckResponse>

    suspend fun addComboToCart(body: DeliveryComboCartCustomizationBody): ResponseCommonData<JsonObject>

    /**
     * Returns the same type as RatingApi.submitRating, keeping the retrofit Response layer, so
     * callers check the HTTP result before reading the BffResponseWrapper body. The order argument
     * may be null.
     */
    fun submitRating(
            orderId: String,
            rating: Int,
            ratingType: Int,
            comment: String,
            order: DeliveryOrderData?
    ): Single<Response<BffResponseWrapper<Any>>>

    fun getProduct(productId: String, storeId: String, source: Int?): Single<DeliveryProduct>

    suspend fun getInsuranceRedirect(): ResponseCommonData<DeliveryInsuranceRedirectResponse>

    /**
     * Kotlin forbids overrides from restating defaults, so every implementation inherits these: a
     * call passing only amount sends a null storeId, orderType 0 and a null isGroupOrder.
     */
    fun getPayMethod(
            amount: Int,
            storeId: String? = null,
            orderType: Int = 0,
            isGroupOrder: Boolean? = null
    ): Single<List<PayMethod>>

    suspend fun addToCart(body: DeliveryCartCustomizationBody): ResponseCommonData<JsonObject>

    suspend fun getProductDetailAsync(productId: String, storeId: String, lang: String, source: Int?): ResponseCommonData<DeliveryProduct>

    /**
     * Returns the bare JsonObject rather than a ResponseCommonData envelope; storeId may be left
     * out and then defaults to null.
     */
    suspend fun getCustomizationDetail(body: CustomizationRequestBody, storeId: String? = null): JsonObject

    /**
     * Hands back the raw OkHttp ResponseBody, which the caller must read and close itself, or the
     * underlying connection stays held.
     */
    fun getCouponStatusInMod(couponId: String, storeId: String, lang: String): Single<ResponseBody>

    /**
     * A plain call, neither suspend nor Single, so it blocks the calling thread for as long as the
     * implementation takes, and a null result must be handled.
     */
    fun getSvcArtworkModel(cardId: String, lang: String): SvcArtworkModel?

    fun getChannel(): String

    fun getProductDetail(productId: String, storeId: String, lang: String, source: Int?): Single<DeliveryProduct>

    suspend fun addActivityToCart(body: DeliveryActivityCartCustomizationBody): ResponseCommonData<JsonObject>

    /**
     * Mirrors DeliveryPaymentApi.getInvoiceableOrders without its lang parameter and without the
     * Response and ResponseCommonData layers; a null pageIndex or pageSize is passed on as null.
     */
    fun invoiceableOrders(
            startDate: String,
            endDate: String,
            channel: String,
            pageIndex: Int?,
            pageSize: Int?
    ): Single<BatchInvoiceData>

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses the serialization and content
     * type; nothing here checks its shape.
     */
    suspend fun calculateDiscount(body: RequestBody): ResponseCommonData<CalculateDiscountResponse>

    suspend fun getOrderShareAsync(body: DeliveryOrderShareRequestBody): ResponseCommonData<DeliveryOrderShareBody>

    suspend fun getStoreDetail(storeId: String): ResponseCommonData<DeliveryStoreDetailModel>

    fun isEnabled(): Boolean

    /**
     * Only storeId is required. Overrides inherit the defaults declared here, so a call with just
     * storeId sends menuType 2 and nulls for paging, source and productId. Changing a default
     * therefore changes every such call.
     */
    suspend fun getMenuDetail(
            storeId: String,
            pageIndex: Int? = null,
            pageSize: Int? = null,
            menuType: Int = 2,
            source: Int? = null,
            productId: String? = null
    ): ResponseCommonData<DeliveryMenuResponseData>

    suspend fun getFixedPriceCombo(req: FixedPriceComboRequest): ResponseCommonData<FixedPriceComboResponse>

    /**
     * Suspend twin of getOrderDetail with the same request type.
     */
    suspend fun getOrderDetailAsync(req: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData>

    /**
     * With no arguments it requests page 1 with pageSize 50 and type "All"; the list comes back
     * with no envelope.
     */
    suspend fun getAddressList(
            pageIndex: Int? = 1,
            pageSize: Int? = 50,
            type: String = "All"
    ): List<CustomerAddress>

    suspend fun getDeliveryInfo(body: DeliveryInfoRequestBody): ResponseCommonData<DeliveryInfo>

    /**
     * Returns the settings payload directly, while DeliveryPaymentApi.paymentSettings wraps the
     * same type in Response and ResponseCommonData.
     */
    fun getPaymentSettings(): Single<DeliveryPaymentListResponse>

    suspend fun getComboMenu(req: ComboMenuRequest): ResponseCommonData<DeliveryComboData>

    fun getPlatform(): String

    /**
     * Single twin of getOrderShareAsync with the same body type.
     */
    fun getOrderShare(body: DeliveryOrderShareRequestBody): Single<DeliveryOrderShareBody>

    suspend fun getMenu(pageIndex: Int?, pageSize: Int?): ResponseCommonData<DeliveryMenuResponseData>

    /**
     * showLoading defaults to true and, like the other defaults on this interface, cannot be
     * redeclared by an override.
     */
    suspend fun fetchStoreList(body: StoreListRequestBody, showLoading: Boolean = true): ResponseCommonData<DeliveryStoreListResponse>

    /**
     * The result is a String-to-Int map, so its keys are read by name with no type checking.
     */
    suspend fun cancelOrder(req: CancelOrderRequest): ResponseCommonData<HashMap<String, Int>>

    suspend fun initiateFission(request: DeliveryFissionRequest): ResponseCommonData<DeliveryFissionDetail>

    suspend fun submitOrder(req: SubmitOrderRequest): ResponseCommonData<DeliverySubmittedOrder>

    suspend fun getComboCustomization(body: ComboCustomizationRequestBody): JsonObject

    suspend fun getStoreListByProduct(body: StoreListByProductRequestBody): ResponseCommonData<DeliveryStoreListByProductResponse>

    suspend fun refundOrder(body: DeliveryOrderRefundBody): ResponseCommonData<DeliveryBooleanAndMessageResponse>

    suspend fun addGroupComboToCart(body: DeliveryGroupComboCartBody): ResponseCommonData<DeliveryGroupCart>

    /**
     * An activity (inexpensive-redeem) product's customization page, as the server sends it:
     * type is the reserve badge, reserveOrder the reserve type.
     */
    suspend fun getGroupPayment(storeId: String?, activityId: String, productId: String?, city: String?,
                                type: Int?, expectDate: String?, reserveOrder: Int): JsonObject

    /** An activity product's detail; type is the reserve badge. */
    suspend fun getProductSnapshot(storeId: String, activityId: String, productId: String,
                                   type: Int?): ResponseCommonData<DeliveryProduct>

    /**
     * Five of the seven parameters are Strings, so swapped arguments still compile; named
     * arguments guard against that. Only source is nullable.
     */
    suspend fun getProductCustomization(
            productId: String,
            storeId: String,
            lang: String,
            specId: String,
            source: Int?,
            orderId: String,
            quantity: Int
    ): JsonObject

}
