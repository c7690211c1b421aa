/*
 * Declares the Retrofit service for the delivery backend. Each method maps one HTTP call under the
 * mod prefix to a Kotlin signature, and Retrofit builds the implementation at runtime, so nothing
 * here holds state. Two calling styles sit side by side. Suspend functions return the decoded body
 * and throw on a failed status. Single<Response<...>> methods emit the whole response, so callers
 * can read the status before the body. Several endpoints are declared once in each style, most
 * results arrive wrapped in ResponseCommonData, and a few defaults read the session's loyalty tier
 * each time they are called.
 */
package app.delivery.api.group

import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.cart.entity.SubmitOrderRequest
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryActivityCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryBooleanAndMessageResponse
import com.jaldara.cn.delivery.common.model.DeliveryCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryComboCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryGroupAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupClearCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioBody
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
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.DeliveryReviewOrderRequest
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckResponse
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendResponse
import com.jaldara.cn.delivery.common.model.GroupConfig
import com.jaldara.cn.delivery.common.model.MenuSearchResultData
import com.jaldara.cn.delivery.common.model.MenuSearchResultRequest
import com.jaldara.cn.delivery.common.model.ProductAddCartMenuRequest
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfigRequestBody
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.model.Epidemic
import com.jaldara.cn.delivery.model.OrderListRequest
import com.jaldara.cn.delivery.model.ResubmitRequest
import com.jaldara.cn.delivery.model.StoreListByProductRequestBody
import com.jaldara.cn.delivery.receipt.entry.request.DeliveryInfoRequestBody
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import com.jaldara.cn.drarovan.search.model.PopularSearchWord
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface DeliveryApi {
    /**
     * The place argument fills the lang query. Every parameter is nullable, and each one passed as
     * null is simply missing from the request.
     */
    @GET("mod/v1/activity/product/detail")
    suspend fun getActivityProductDetail(
        @Query("lang") place: String?,
        @Query("store_id") storeId: String?,
        @Query("activity_id") activityId: String?,
        @Query("product_id") productId: String?,
        @Query("type") type: Int?
    ): ResponseCommonData<DeliveryProduct>

    /**
     * Same path and body as getOrderDetailRx. This form throws HttpException on a non-2xx status
     * instead of emitting a Response, so callers catch failures rather than checking isSuccessful.
     */
    @POST("mod/v4/order/detail")
    suspend fun getOrderDetail(
        @Query("lang") lang: String,
        @Body request: DeliveryOrderDetailRequest
    ): ResponseCommonData<DeliveryOrderData>

    /**
     * Here too, place fills lang. The body comes first in the signature, but each argument binds
     * by its annotation, so argument order never changes the request.
     */
    @POST("mod/v1/store/change_store_by_product")
    suspend fun changeStoreByProduct(@Body body: StoreListByProductRequestBody, @Query("lang") place: String?): ResponseCommonData<DeliveryStoreListByProductResponse>

    /**
     * All five queries are non-null Strings, so the caller must have store, city, lang, adCode and
     * version before calling. The Single is cold: no request goes out until it is subscribed.
     */
    @GET("mod/v1/promotion/active/list")
    fun getActivePromotionList(@Query("store_id") storeId: String, @Query("city") city: String,
                               @Query("lang") lang: String, @Query("adCode") adCode: String,
                               @Query("version") version: String
    ): Single<Response<ResponseCommonData<DeliveryPromotionResponseV2>>>

    /**
     * The static header x-platform-source:1 is added only to this request. A null type drops that
     * query.
     */
    @GET("mod/v2/callevio/active/list")
    @Headers("x-platform-source:1")
    fun getActiveCalleVioList(
        @Query("store_id") storeId: String, @Query("lang") lang: String,
        @Query("version") version: String, @Query("type") type: Int?
    ): Single<Response<ResponseCommonData<DeliveryCalleVioBody>>>

    /**
     * Only type may be passed as null. The activity, store and lang queries are always sent.
     */
    @GET("mod/v1/callevio/menu/detail")
    suspend fun getCalleVioMenuDetail(
        @Query("activity_id") activityId: String, @Query("store_id") storeId: String,
        @Query("lang") lang: String, @Query("type") type: Int?
    ): ResponseCommonData<DeliveryCalleVioMenuDetailResponse>

    /**
     * The data type is nullable, so a successful call can still carry no config, and callers must
     * null-check it before use.
     */
    @POST("mod/v1/menu/config")
    suspend fun getMenuConfig(
        @Body param: DeliveryMenuConfigRequestBody
    ): ResponseCommonData<DeliveryMenuConfig?>

    /**
     * Returns the same menu detail model as getCalleVioMenuDetail, so the caller can redraw the
     * menu from the edit response.
     */
    @POST("mod/v1/callevio/cart/edit")
    suspend fun editCalleVioCart(
        @Query("lang") lang: String,
        @Body calleVioMenuData: DeliveryCalleVioUpdateCartRequest
    ): ResponseCommonData<DeliveryCalleVioMenuDetailResponse>

    /**
     * Yields the same DeliverySubmittedOrder as resubmitOrder, so code that handles a submitted
     * order can take the result of either call.
     */
    @POST("mod/v3/order/submit")
    suspend fun submitOrder(
        @Query("lang") lang: String,
        @Body param: SubmitOrderRequest
    ): ResponseCommonData<DeliverySubmittedOrder>

    /**
     * The Single emits a Response even for an HTTP error status. Callers check isSuccessful,
     * because body() is null on failure and the details sit in errorBody().
     */
    @POST("mod/v1/order/reSubmit")
    fun resubmitOrder(
        @Query("lang") lang: String, @Body param: ResubmitRequest
    ): Single<Response<ResponseCommonData<DeliverySubmittedOrder>>>

    /**
     * Same path and queries as getProductDetailInStore, with different nullability. Here a null
     * lang is dropped, while storeId and productId must be non-null.
     */
    @GET("mod/v3/product/detail")
    fun getProductDetail(
        @Query("lang") lang: String?, @Query("store_id") storeId: String,
        @Query("product_id") productId: String, @Query("type") type: Int?
    ): Single<Response<ResponseCommonData<DeliveryProduct>>>

    /**
     * The defaults are worked out on every call. For example, getOrderList(request = r) sends
     * lang=zh_CN plus the session's loyaltyTier as stored, with no case change. getCustomization
     * and getMenuDetail upper-case the tier instead.
     */
    @POST("mod/v3/order/list")
    fun getOrderList(
        @Query("lang") lang: String = "zh_CN", @Body request: OrderListRequest,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier
    ): Single<Response<ResponseCommonData<DeliveryOrderListResponseData>>>

    /**
     * Rx twin of getOrderDetail on the same path, for callers that chain RxJava operators.
     */
    @POST("mod/v4/order/detail")
    fun getOrderDetailRx(
        @Query("lang") lang: String,
        @Body request: DeliveryOrderDetailRequest
    ): Single<Response<ResponseCommonData<DeliveryOrderData>>>

    /**
     * Shares path and body with getOrderShareInfo. This form lets the caller see the HTTP status
     * through Response.
     */
    @POST("mod/v1/order/share")
    fun shareOrder(@Body orderShareRequest: DeliveryOrderShareRequestBody, @Query("lang") lang: String): Single<Response<ResponseCommonData<DeliveryOrderShareBody>>>

    /**
     * Suspend form of shareOrder. A non-2xx status surfaces as an exception rather than as an
     * emitted Response.
     */
    @POST("mod/v1/order/share")
    suspend fun getOrderShareInfo(
        @Body orderShareRequest: DeliveryOrderShareRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<DeliveryOrderShareBody>

    /**
     * The data is a plain HashMap of String keys to Int values. This type does not fix the keys,
     * so callers read entries by name and must handle a missing one.
     */
    @POST("mod/v1/order/countermand")
    suspend fun countermandOrder(
        @Query("lang") lang: String,
        @Body request: CancelOrderRequest
    ): ResponseCommonData<HashMap<String, Int>>

    /**
     * A null lang is left off the URL.
     */
    @POST("mod/v4/order/review")
    fun reviewOrder(@Query("lang") lang: String?, @Body orderReviewRequest: DeliveryReviewOrderRequest): Single<Response<ResponseCommonData<DeliveryReviewedOrder>>>

    /**
     * Both queries are nullable. A null id sends the request with no store_id query at all.
     */
    @GET("mod/v1/store/detail") // 获取门店详情
    suspend fun getStoreDetail(@Query("store_id") id: String?, @Query("lang") lang: String?): ResponseCommonData<DeliveryStoreDetailModel>

    /**
     * A null lang or adCode is omitted. The StoreListRequestBody is always serialized by the
     * configured converter as the request body.
     */
    @POST("/mod/v4/store/list")
    suspend fun getStoreList(
        @Body body: StoreListRequestBody,
        @Query("lang") lang: String?,
        @Query("adCode") adCode: String?
    ): ResponseCommonData<DeliveryStoreListResponse>

    /**
     * A null lang drops the only query, so the request then has no parameters.
     */
    @GET("mod/v1/config")
    fun getGroupConfig(
        @Query("lang") lang: String?
    ): Single<Response<ResponseCommonData<GroupConfig>>>

    /**
     * Every layer of the result is nullable: the Response, its body wrapper and the GroupOrder
     * data. Callers must check all three before use.
     */
    @POST("mod/v1/group_order/sync_shopping_status")
    fun syncGroupShoppingStatus(
        @Query("lang") lang: String?, @Body submitOrderRequestBody: DeliveryGroupOrderUpdateStatusRequest?
    ): Single<Response<ResponseCommonData<DeliveryGroupOrderCreateResponse?>?>?>

    /**
     * Suspend call. A null lang is omitted, and the body is required.
     */
    @POST("mod/v2/order/delivery")
    suspend fun getDeliveryInfo(
        @Query("lang") lang: String?,
        @Body body: DeliveryInfoRequestBody
    ): ResponseCommonData<DeliveryInfo>

    /**
     * Same endpoint as getComboProductDetail. The parameters are declared in a different order
     * there, but each binds by query name, so equal values build identical URLs.
     */
    @GET("mod/v3/combo/product/detail")
    fun getComboProductDetailRx(
        @Query("lang") lang: String?,
        @Query("store_id") storeId: String?,
        @Query("combo_id") comboId: String?,
        @Query("product_id") productId: String?,
        @Query("type") type: Int?
    ): Single<Response<ResponseCommonData<DeliveryProduct>>>

    /**
     * content is URL-encoded as a query value, so spaces and non-ASCII text reach the server
     * intact.
     */
    @Headers("Content-Type: application/json")
    @GET("mod/v1/search/recommend")
    suspend fun searchRecommend(
        @Query("lang") lang: String,
        @Query("content") content: String,
        @Query("store_id") storeId: String
    ): ResponseCommonData<MenuHintWordData>

    /**
     * Unlike searchRecommend, the search input travels in the request body rather than the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("mod/v1/search/result")
    suspend fun searchMenuResult(
        @Query("lang") lang: String,
        @Body request: MenuSearchResultRequest
    ): ResponseCommonData<MenuSearchResultData>

    /**
     * adCode is the only, required parameter, and no lang is sent with this call.
     */
    @GET("mod/v1/menu/campaign-link")
    @Headers("Content-Type: application/json")
    suspend fun getMenuCampaignLink(
        @Query("adCode")
        adCode: String
    ): ResponseCommonData<DeliveryIntroduceResponse>

    /**
     * Takes only lang, so the result cannot vary by store through this signature.
     */
    @GET("mod/v1/search/popular")
    suspend fun getPopularSearchWords(@Query("lang") lang: String): ResponseCommonData<PopularSearchWord>

    /**
     * Returns the raw ResponseBody with no parsing. Callers must decode it and close it to release
     * the connection. Without a Response wrapper, an HTTP error status arrives as onError. When
     * omitted, lang is sent as zh_CN and menu_no as 2.
     */
    @GET("mod/v1/coupon/products")
    fun getCouponStatusInMod(
        @Query("benefit_id") benefitId: String,
        @Query("pos_key") posKey: String,
        @Query("store_id") storeId: String,
        @Query("lang") lang: String = "zh_CN",
        @Query("menu_no") menuNo: Int = 2
    ): Single<ResponseBody>

    /**
     * Shares InexpensiveRedeemMenuResponse with addProductToCartMenu, so one handler can process
     * both results.
     */
    @POST("mod/v1/cart/add_cart_promotion")
    suspend fun addCartPromotion(
        @Query("lang") lang: String,
        @Body body: AddCartPromotionRequest
    ): ResponseCommonData<InexpensiveRedeemMenuResponse>

    @POST("/mod/v1/product_add_cart/menu")
    suspend fun addProductToCartMenu(
        @Query("lang") lang: String,
        @Body body: ProductAddCartMenuRequest
    ): ResponseCommonData<InexpensiveRedeemMenuResponse>

    /**
     * plusType goes out as the text true or false. distance and deliveryProvider are dropped when
     * null, so a caller without them still gets a valid request. today and future are sent exactly
     * as given.
     */
    @GET("mod/v2/order/pre_order/time_list")
    suspend fun getPreOrderTimeList(
        @Query("lang") lang: String, @Query("store_id") storeId: String,
        @Query("today") today: String, @Query("future") future: String, @Query("plus_type") plusType: Boolean,
        @Query("distance") distance: Float?, @Query("deliveryProvider") deliveryProvider: Int?
    ): ResponseCommonData<TimeListResponse>

    /**
     * All four queries are required. As in the group calls, each result layer may be null.
     */
    @GET("mod/v3/menu/mkt_window")
    fun getMenuMarketingWindow(
        @Query("appVersion") appVersion: String, @Query("city") city: String,
        @Query("store_id") storeId: String, @Query("lang") lang: String
    ): Single<Response<ResponseCommonData<MenuMarketingInfo?>?>?>

    /**
     * type is a String here, not the Int used by menu calls. Every query is optional, so a null
     * orderId leaves order_id off the URL.
     */
    @GET("mod/v1/group_order/bill")
    fun getGroupBill(@Query("lang") lang: String?, @Query("order_id") orderId: String?,
                     @Query("type") type: String?,
                     @Query("adCode") adCode: String?,
                     @Query("city") city: String?
    ): Single<Response<ResponseCommonData<DeliveryGroupBillResponse?>?>?>

    /**
     * Takes no order id, only lang, adCode and city, and each may be null.
     */
    @GET("mod/v2/group_order/exist")
    fun getGroupOrderExist(
        @Query("lang") lang: String?, @Query("adCode") adCode: String?,
        @Query("city") city: String?
    ): Single<Response<ResponseCommonData<DeliveryGroupOrderExistResponse?>?>?>

    /**
     * Rx twin of addGroupProductToCart on the same path and body. This form marks every layer
     * nullable, while the suspend one declares a non-null cart.
     */
    @POST("mod/v1/group_order/cart/add")
    fun addGroupCartProduct(
        @Query("lang") lang: String?,
        @Body body: DeliveryGroupAddProductBody?
    ): Single<Response<ResponseCommonData<DeliveryGroupCart?>?>?>

    @POST("mod/v1/group_order/cart/add")
    suspend fun addGroupProductToCart(
        @Query("lang") lang: String?,
        @Body body: DeliveryGroupAddProductBody?
    ): ResponseCommonData<DeliveryGroupCart>

    /**
     * Combos post to their own combo/add path with a DeliveryGroupComboCartBody. lang is required
     * here, unlike in the single-product add.
     */
    @POST("mod/v1/group_order/cart/combo/add")
    suspend fun addComboToGroupCart(
        @Query("lang") lang: String,
        @Body body: DeliveryGroupComboCartBody
    ): ResponseCommonData<DeliveryGroupCart>

    /**
     * Rx twin of updateGroupCart, and it shares that call's path and body type.
     */
    @POST("mod/v1/group_order/cart/update")
    fun updateGroupCartProduct(
        @Query("lang") lang: String?,
        @Body body: DeliveryGroupUpdateProductBody?
    ): Single<Response<ResponseCommonData<DeliveryGroupCart?>?>?>

    /**
     * Its data stays nullable, unlike addGroupProductToCart, so a successful update can still
     * return no cart.
     */
    @POST("mod/v1/group_order/cart/update")
    suspend fun updateGroupCart(
        @Query("lang") lang: String?,
        @Body body: DeliveryGroupUpdateProductBody?
    ): ResponseCommonData<DeliveryGroupCart?>

    /**
     * The clear request is described by the body alone, and the reply is the resulting cart
     * wrapped in nullable layers.
     */
    @POST("mod/v1/group_order/cart/clear")
    fun clearGroupCart(
        @Query("lang") lang: String?,
        @Body body: DeliveryGroupClearCartBody?
    ): Single<Response<ResponseCommonData<DeliveryGroupCart?>?>?>

    /**
     * The body is declared before lang, so a positional call with just the request sends
     * lang=zh_CN.
     */
    @POST("mod/v1/group_order/cart/batch_update")
    fun batchUpdateGroupProductInCart(
        @Body request: DeliveryGroupOrderBatchUpdateRequest,
        @Query("lang") lang: String = "zh_CN"
    ): Single<Response<ResponseCommonData<DeliveryGroupCart?>?>?>

    /**
     * Changes only a combo's quantity through UpdateGroupComboProductRequest, and the reply is the
     * full group cart.
     */
    @POST("mod/v1/group_order/cart/combo/update_qty")
    suspend fun updateComboProductQty(
        @Query("lang") lang: String,
        @Body request: UpdateGroupComboProductRequest
    ): ResponseCommonData<DeliveryGroupCart>

    /**
     * Returns a bare Gson JsonObject rather than ResponseCommonData, so callers read the envelope
     * and data by hand. expectDate is sent as the given string, and a null type or reserveOrder is
     * dropped.
     */
    @GET("mod/v1/activity/product/customization")
    suspend fun getActivityCustomization(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("activity_id") activityId: String,
        @Query("product_id") productId: String,
        @Query("type") type: Int?,
        @Query("city") city: String,
        @Query("expect_date") expectDate: String,
        @Query("reserve_order") reserveOrder: Int?
    ): JsonObject

    /**
     * Suspend twin of getProductDetail. Here lang is required, while storeId and productId may be
     * null and are then omitted.
     */
    @GET("mod/v3/product/detail")
    suspend fun getProductDetailInStore(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String?,
        @Query("product_id") productId: String?,
        @Query("type") type: Int?
    ): ResponseCommonData<DeliveryProduct>

    /**
     * Suspend twin of getComboProductDetailRx. lang is required, and the three IDs and type are
     * omitted when null.
     */
    @GET("mod/v3/combo/product/detail")
    suspend fun getComboProductDetail(
        @Query("lang") lang: String,
        @Query("product_id") productId: String?,
        @Query("combo_id") comboId: String?,
        @Query("store_id") storeId: String?,
        @Query("type") type: Int?
    ): ResponseCommonData<DeliveryProduct>

    /**
     * The data stays a JsonObject inside the wrapper and is read field by field. No lang query is
     * sent, so anything the server needs must be in the body.
     */
    @POST("mod/v1/activity/product/customization/cart")
    suspend fun submitActivityCustomizationToCart(
        @Body params: DeliveryActivityCartCustomizationBody
    ): ResponseCommonData<JsonObject>

    /**
     * loyaltyTier defaults to the session tier, upper-cased when called. The default sits before
     * params, so a caller relying on it must name the body, as in getCustomization(lang, source,
     * params = body).
     */
    @POST("mod/v4/product/customization")
    suspend fun getCustomization(
        @Query("lang") lang: String,
        @Query("source") source: String,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Body params: CustomizationRequestBody
    ): JsonObject

    /**
     * Same shape as submitActivityCustomizationToCart: no query parameters, with JsonObject data
     * inside the wrapper.
     */
    @POST("mod/v3/combo/product/customization/cart")
    suspend fun submitComboCustomizationToCart(
        @Body params: DeliveryComboCartCustomizationBody
    ): ResponseCommonData<JsonObject>

    /**
     * Single-product counterpart of submitComboCustomizationToCart, on the v3 product path with
     * the same reply shape.
     */
    @POST("mod/v3/product/customization/cart")
    suspend fun submitProductCustomizationToCart(
        @Body params: DeliveryCartCustomizationBody
    ): ResponseCommonData<JsonObject>

    /**
     * Like getCustomization, it returns an unwrapped JsonObject, but it has no loyaltyTier or
     * source query.
     */
    @POST("mod/v3/combo/product/customization")
    suspend fun submitComboCustomization(
        @Query("lang") lang: String,
        @Body params: ComboCustomizationRequestBody
    ): JsonObject

    /**
     * Posts a ComboMenuRequest and gets DeliveryComboData back in the usual wrapper.
     */
    @POST("mod/v3/menu/combo")
    suspend fun getComboMenu(
        @Query("lang") lang: String,
        @Body param: ComboMenuRequest
    ): ResponseCommonData<DeliveryComboData>

    /**
     * Only storeId and city have no default. For example, getMenuDetail(storeId = "S1", city =
     * "C1") sends store_id, lang=zh_CN, menu_no=2, the upper-cased session tier and city. type,
     * group_order and scene are left out because their defaults are null.
     */
    @GET("mod/v3/menu/detail")
    suspend fun getMenuDetail(
        @Query("store_id") storeId: String,
        @Query("lang") lang: String = "zh_CN",
        @Query("type") type: Int? = null,
        @Query("group_order") groupOrder: Int? = null,
        @Query("menu_no") menuNo: Int = 2, @Query("loyaltyTier") loyaltyTier: String =
            MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Query("scene") scene: Int? = null,
        @Query("city") city: String
    ): ResponseCommonData<DeliveryMenuResponseData>

    /**
     * The generic request is fixed here to DeliveryAddProduct items. The reply type matches
     * calculateComboDiscount.
     */
    @POST("mod/v1/cart/calculate_discount")
    suspend fun calculateCartDiscount(
        @Body param: CartCalculateRequest<DeliveryAddProduct>
    ): ResponseCommonData<CalculateDiscountResponse>

    /**
     * No store_id query, unlike getMenuDetail. A null type or scene is dropped.
     */
    @GET("mod/v3/menu/detail/common")
    suspend fun getMenuDetailCommon(
        @Query("lang") lang: String,
        @Query("type") type: Int?,
        @Query("scene") scene: Int?
    ): ResponseCommonData<DeliveryMenuResponseData>

    /**
     * Takes a prebuilt OkHttp RequestBody. Retrofit sends it as is, without the converter, so the
     * caller sets both the content and its media type.
     */
    @POST("/mod/v1/combo/calculate_discount")
    suspend fun calculateComboDiscount(
        @Body param: RequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<CalculateDiscountResponse>

    /**
     * Rx call, so the status is readable through Response before the promotion data is used.
     */
    @POST("mod/v1/callevio/promotion/info")
    fun getCalleVioPromotionInfo(
        @Query("lang") lang: String,
        @Body param: DeliveryCalleVioPromotionInfoRequest
    ): Single<Response<ResponseCommonData<DeliveryCalleVioPromotionInfoResponse>>>

    /**
     * Posts the FixedPriceComboRequest with a required lang, and the result is parsed into
     * FixedPriceComboResponse.
     */
    @POST("/mod/v1/combo/fixed_price/menu")
    suspend fun getFixedPriceComboMenu(
        @Query("lang") lang: String,
        @Body requestBody: FixedPriceComboRequest
    ): ResponseCommonData<FixedPriceComboResponse>

    /**
     * adCode and city must be non-null, while lang may be null and is then omitted. The body must
     * still be non-null when the call is made.
     */
    @POST("mod/v1/group_order/create")
    fun createGroupOrder(
        @Query("lang") lang: String?,
        @Body groupOrderInfo: DeliveryGroupOrderCreateRequest?,
        @Query("adCode") adCode: String,
        @Query("city") city: String
    ): Single<Response<ResponseCommonData<DeliveryGroupOrderCreateResponse?>?>?>

    /**
     * lang is required here, unlike most other group-order calls.
     */
    @POST("mod/v1/group_order/cart/detail")
    fun getGroupCartDetail(
        @Query("lang") lang: String,
        @Body groupOrderCartDetailRequest: DeliveryGroupOrderCartDetailRequest?
    ): Single<Response<ResponseCommonData<DeliveryGroupCart?>?>?>

    /**
     * The data is an untyped JsonObject, and every layer may be null.
     */
    @POST("mod/v1/group_order/close")
    fun closeGroupOrder(
        @Query("lang") lang: String?,
        @Body groupOrderCloseRequest: DeliveryGroupOrderCancelRequest?
    ): Single<Response<ResponseCommonData<JsonObject?>?>?>

    /**
     * The data is a nullable String, so callers get no structured confirmation from this type.
     */
    @POST("mod/v1/order/sendPaySuccess")
    fun notifyPaymentSuccess(@Query("lang") lang: String?, @Body requestBody: NotifyPaymentSuccessRequest?
    ): Single<Response<ResponseCommonData<String?>?>?>

    /**
     * Returns the same type as createGroupOrder and syncGroupShoppingStatus, so one handler can
     * process all three results.
     */
    @POST("mod/v1/group_order/unlock")
    fun unlockGroupOrder(@Query("lang") lang: String?,
                         @Body request: DeliveryGroupOrderUnlockRequest?
    ): Single<Response<ResponseCommonData<DeliveryGroupOrderCreateResponse?>?>?>

    /**
     * The body is declared first. Every query is nullable and is omitted when null.
     */
    @POST("mod/v1/group_order/invite")
    fun inviteToGroupOrder(
        @Body groupOrderInfo: DeliveryGroupInviteRequest?, @Query("lang") lang: String?,
        @Query("adCode") adCode: String?, @Query("city") city: String?
    ): Single<Response<ResponseCommonData<DeliveryGroupInviteResponse?>?>?>

    /**
     * Like checkVerifyCode, it resolves from the host root, and each result layer is nullable.
     */
    @POST("/mod/v1/verify/send") // 请求验证码
    fun sendVerifyCode(@Query("lang") lang: String?, @Body param: DeliveryVerifySendBody?): Single<Response<ResponseCommonData<DeliveryVerifySendResponse?>?>?>

    @POST("/mod/v1/verify/check")
    fun checkVerifyCode(@Query("lang") lang: String?, @Body param: DeliveryVerifyCheckBody?): Single<Response<ResponseCommonData<DeliveryVerifyCheckResponse?>?>?>

    /**
     * The data type is nullable, so a successful reply can hold no insurance config.
     */
    @GET("/mod/v1/insurance/config")
    suspend fun getInsuranceConfig(
        @Query("lang") lang: String
    ): ResponseCommonData<DeliveryInsuranceRedirectResponse?>

    /**
     * Returns a DeliveryBooleanAndMessageResponse, which callers read to learn the refund outcome.
     */
    @POST("mod/v1/order/user/refund")
    @Headers("Content-Type: application/json")
    suspend fun refundUserOrder(
        @Query("lang") lang: String,
        @Body body: DeliveryOrderRefundBody
    ): ResponseCommonData<DeliveryBooleanAndMessageResponse>

    /**
     * All three queries are non-null Strings, so lang, orderId and city are always sent.
     */
    @GET("mod/v1/order/rider_epidemic_info")
    suspend fun getRiderEpidemicInfo(
        @Query("lang") lang: String,
        @Query("order_id") orderId: String,
        @Query("city") city: String
    ): ResponseCommonData<Epidemic>
}
