/*
 * Declares the Retrofit service for the ordering backend: each method turns one HTTP call (path,
 * query parameters and JSON body) into a typed result, often wrapped in ResponseCommonData.
 * Methods use several call styles that callers consume differently. Suspend functions run in a
 * coroutine and throw on failure. Single<Response<...>> methods are RxJava streams that hand over
 * the raw response, so the caller must check the status. One method returns a Call that the caller
 * starts itself. Many endpoints are declared twice in different styles on the same path. The
 * interface holds no state; the only outside input is the session loyalty tier, read each time a
 * default argument is filled in.
 */
package app.mop.confirm.errors

import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.DeliveryOrderList
import com.jaldara.cn.common.model.mop.OrderListRequest
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.common.model.mop.PickupInsuranceRedirectResponse
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderShareRequestBody
import com.jaldara.cn.common.model.mop.PickupShareCodeResponse
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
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
import com.jaldara.cn.mop.common.entry.CartProductTransferRequest
import com.jaldara.cn.mop.common.entry.CoffeeCardEditPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPoster
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import com.jaldara.cn.mop.common.entry.CustomizationActivityRequest
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAdvanceTakeMealBody
import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardEditBody
import com.jaldara.cn.mop.common.entry.PickupComboData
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
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.PickupPromotionRecommendBody
import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.common.entry.PickupPruductCustomizeResponse
import com.jaldara.cn.mop.common.entry.PickupResubmitRequest
import com.jaldara.cn.mop.common.entry.PickupReviewOrderRequest
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder
import com.jaldara.cn.mop.common.entry.PickupStoreList
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.common.entry.PickupStoreRequestBody
import com.jaldara.cn.mop.common.entry.PickupSubmitOrderRequest
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckBody
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckResponse
import com.jaldara.cn.mop.common.entry.PickupVerifySendBody
import com.jaldara.cn.mop.common.entry.PickupVerifySendResponse
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest
import com.jaldara.cn.mop.common.entry.UpdateGroupComboProductRequest
import com.jaldara.cn.mop.group.entry.PickupGroupOrderConfig
import com.jaldara.cn.mop.search.entry.MenuSearchResultData
import com.jaldara.cn.mop.search.entry.MenuSearchResultRequest
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Retrofit builds the implementation at runtime as a dynamic proxy. Relative paths are appended to
 * the base URL, while paths starting with a slash resolve from the host root, so
 * "/mop/v2/store/list" and "mop/v2/store/list" reach the same URL only when the base URL has no
 * path segment. Default argument values are computed by Kotlin-generated helper code before the
 * proxied method runs, so Kotlin callers may omit them but Java callers must pass every argument.
 */
interface ApiClientHolder {

    /**
     * Wraps the raw Response in a Single, so a non-2xx status still arrives through onSuccess and
     * the caller must check isSuccessful. Only transport or conversion failures reach onError. The
     * data payload stays an untyped JsonObject.
     */
    @POST("mop/v1/activity/product/customization/cart")
    @Headers("Content-Type: application/json")
    fun addActivityCustomizationToCart(@Body body: CustomizationActivityRequest): Single<Response<ResponseCommonData<JsonObject>>>

    /**
     * Suspend form: the decoded body is returned directly, and a non-2xx status throws an
     * HttpException out of the coroutine instead of returning, so callers need try/catch or
     * runCatching.
     */
    @POST("mop/v1/group_order/cart/combo/add")
    suspend fun addComboToGroupCart(
        @Query("lang") lang: String,
        @Body body: PickupGroupComboCartBody
    ): ResponseCommonData<PickupGroupCart>

    /**
     * The data type parameter is nullable, so callers must handle a successful envelope that
     * carries no data.
     */
    @POST("mop/v1/cart/add_cart_promotion")
    suspend fun addCartPromotion(
        @Query("lang") lang: String,
        @Body body: AddCartPromotionRequest
    ): ResponseCommonData<InexpensiveRedeemMenuResponse?>

    /**
     * Answers with a CoffeeCardPage, the same payload type as the fetch, edit, delete and
     * friend-delete coffee-card calls.
     */
    @POST("mop/v1/coffee_card/add")
    suspend fun addCoffeeCard(
        @Query("lang") lang: String,
        @Body body: PickupAddCoffeeCardBody
    ): ResponseCommonData<CoffeeCardPage?>

    /**
     * Same call style as addActivityCustomizationToCart but for a combo. The explicit Content-Type
     * header makes the request declare application/json whatever media type the body converter
     * would choose.
     */
    @POST("mop/v1/combo/product/customization/cart")
    @Headers("Content-Type: application/json")
    fun addComboCustomizationToCart(@Body body: CustomizationComboRequest): Single<Response<ResponseCommonData<JsonObject>>>

    /**
     * Rx form of a group-cart change. Like clearGroupCart and updateGroupProductInCart, it returns
     * the whole PickupGroupCart rather than a delta.
     */
    @POST("mop/v1/group_order/cart/add")
    fun addProductToGroupCart(
        @Query("lang") lang: String,
        @Body body: PickupGroupAddProductBody
    ): Single<Response<ResponseCommonData<PickupGroupCart>>>

    /**
     * The leading slash makes this path resolve from the host root instead of being appended to
     * the base URL path.
     */
    @POST("/mop/v1/product_add_cart/menu")
    suspend fun addProductToCart(
        @Query("lang") lang: String,
        @Body body: ProductAddCartMenuRequest
    ): ResponseCommonData<InexpensiveRedeemMenuResponse?>

    /**
     * Sends no lang query, unlike most calls here. The body is generic over the cart item type and
     * is serialized with PickupAddProduct entries.
     */
    @POST("mop/v1/cart/calculate_discount")
    suspend fun calculateCartDiscount(@Body body: CartCalculateRequest<PickupAddProduct>):
            ResponseCommonData<CalculateDiscountResponse?>

    /**
     * Takes a prebuilt okhttp RequestBody, so the converter is bypassed and the content type is
     * whatever the caller set when creating it. Declaring the body first does not change the URL,
     * which carries only lang.
     */
    @POST("/mop/v1/combo/calculate_discount")
    suspend fun calculateComboDiscount(
        @Body body: RequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<CalculateDiscountResponse?>

    @POST("/mop/v1/combo/fixed_price/menu")
    suspend fun calculateFixedPriceCombo(
        @Query("lang") lang: String,
        @Body body: FixedPriceComboRequest
    ): ResponseCommonData<FixedPriceComboResponse?>

    /**
     * The data field decodes to a map from strings to nullable Ints. A null data field, a missing
     * key and a key holding null are therefore three distinct cases for the caller.
     */
    @POST("mop/v1/order/countermand")
    suspend fun cancelOrder(
        @Query("lang") lang: String,
        @Body body: PickupCancelOrderRequest
    ): ResponseCommonData<HashMap<String, Int?>?>

    // 清除咖啡卡标签
    @POST("/mop/v1/coffee_card/clear_product_tags")
    fun clearCoffeeCardProductTags(): ResponseCommonData<JsonObject?>

    /**
     * Returns the cart after clearing. PickupGroupClearCartBody is also the request type of
     * switchGroupStore.
     */
    @POST("mop/v1/group_order/cart/clear")
    fun clearGroupCart(
        @Query("lang") lang: String,
        @Body body: PickupGroupClearCartBody
    ): Single<Response<ResponseCommonData<PickupGroupCart>>>

    /**
     * Raw RequestBody like calculateComboDiscount, so the caller builds and encodes the JSON
     * itself.
     */
    @POST("mop/v1/coffee_card/friend/delete")
    suspend fun deleteFriendCoffeeCard(
        @Body body: RequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<CoffeeCardPage?>

    @POST("mop/v1/coffee_card/delete")
    suspend fun deleteCoffeeCard(
        @Query("lang") lang: String,
        @Body body: PickupCoffeeCardDeleteBody
    ): ResponseCommonData<CoffeeCardPage?>

    /**
     * Returns the untyped JSON root without the common envelope, so the caller reads any status
     * fields itself. source defaults to null, and Retrofit omits null query values, so it is
     * absent unless passed. loyaltyTier is recomputed on every call from the current session and
     * uppercased with the locale-independent uppercase(); a session tier of gold becomes
     * loyaltyTier=GOLD.
     */
    @POST("mop/v4/customization/product")
    suspend fun customizationProduct(
        @Query("lang") lang: String,
        @Query("source") source: String? = null,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Body body: CustomizationRequestBody
    ): JsonObject

    /**
     * Same endpoint and result type as customizationProduct. The only difference is that source
     * has no default, so each caller must pass it, even when the value is null.
     */
    @POST("mop/v4/customization/product")
    suspend fun getCustomizationDetail(
        @Query("lang") lang: String,
        @Query("source") source: String?,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Body body: CustomizationRequestBody
    ): JsonObject

    /**
     * The city list comes back as an untyped JsonObject inside the envelope.
     */
    @GET("mop/v1/store/city")
    fun getStoreCities(): Single<Response<ResponseCommonData<JsonObject>>>

    /**
     * type is nullable; passing null drops the type parameter from the URL entirely rather than
     * sending an empty value.
     */
    @GET("mop/v1/activity/product/detail")
    suspend fun getActivityProductDetail(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("activity_id") activityId: String,
        @Query("product_id") productId: String,
        @Query("type") type: Int?
    ): ResponseCommonData<PickupProduct?>

    /**
     * All four queries are non-null Strings, so each is always sent, in declaration order:
     * store_id, lang, scene, type.
     */
    @GET("mop/v1/coffee_card")
    suspend fun getCoffeeCard(
        @Query("store_id") storeId: String,
        @Query("lang") lang: String,
        @Query("scene") scene: String,
        @Query("type") type: String,
    ): ResponseCommonData<CoffeeCardPage?>

    @POST("mop/v1/menu/combo")
    suspend fun getComboMenu(
        @Query("lang") lang: String,
        @Body body: ComboMenuRequest
    ): ResponseCommonData<PickupComboData?>

    /**
     * Rx read of the group cart, returning the same PickupGroupCart shape as the cart changes.
     */
    @POST("mop/v1/group_order/cart/detail")
    fun getGroupCartDetail(
        @Query("lang") lang: String,
        @Body body: PickupGroupOrderCartDetailRequest
    ): Single<Response<ResponseCommonData<PickupGroupCart>>>

    @GET("/mop/v1/coffee_card/product_tags")
    suspend fun getCoffeeCardProductTags(@Query("lang") lang: String): ResponseCommonData<CoffeeCardProductTagResponse?>

    @GET("/mop/v1/insurance/config")
    suspend fun getInsuranceConfig(@Query("lang") lang: String): ResponseCommonData<PickupInsuranceRedirectResponse?>

    // 获取卡片海报
    @GET("/mop/v1/coffee_card/poster")
    suspend fun getCoffeeCardPoster(
        @Query("lang") lang: String,
        @Query("id") id: String
    ): ResponseCommonData<CoffeeCardPoster?>

    /**
     * A GET has no body, so Retrofit sends the declared Content-Type as an ordinary request header
     * instead of applying it to a payload.
     */
    @GET("mop/v1/preference/product/get")
    @Headers("Content-Type: application/json")
    fun getProductPreference(
        @Query("lang") lang: String, @Query("product_id") product_id: String
    ): Single<Response<ResponseCommonData<JsonObject>>>


    /**
     * today and future are passed through exactly as the caller formats them; no conversion
     * happens here.
     */
    @GET("mop/v2/order/pre_order/time_list")
    suspend fun getPreOrderTimeList(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("today") today: String,
        @Query("future") future: String,
    ): ResponseCommonData<TimeListResponse?>

    /**
     * Suspend twin of getMenuProductDetail with the same path and queries. Its data is declared
     * nullable, and failures surface as exceptions rather than an unsuccessful Response.
     */
    @GET("mop/v2/menu/product/detail")
    suspend fun fetchMenuProductDetail(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("product_id") product_id: String,
        @Query("type") type: Int?
    ): ResponseCommonData<PickupProduct?>

    /**
     * Suspend twin of getComboProductDetail. A null type omits that query, leaving only lang,
     * store_id, combo_id and product_id in the URL.
     */
    @GET("mop/v1/combo/product/detail")
    suspend fun fetchComboProductDetail(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("combo_id") comboId: String,
        @Query("product_id") product_id: String,
        @Query("type") type: Int?
    ): ResponseCommonData<PickupProduct?>

    /**
     * Suspend twin of getStoreDetail on the same endpoint; here the data type is declared
     * nullable, in the Rx form it is not.
     */
    @GET("mop/v1/store/detail")
    suspend fun fetchStoreDetail(
        @Query("store_id") storeId: String,
        @Query("lang") lang: String
    ): ResponseCommonData<PickupStoreDetailsModel?>

    @GET("mop/v1/store/detail")
    fun getStoreDetail(
        @Query("store_id") storeId: String,
        @Query("lang") lang: String
    ): Single<Response<ResponseCommonData<PickupStoreDetailsModel>>>

    /**
     * The posKey argument is sent under the store_id key, so the Kotlin name and the wire name
     * differ. appVersion and city are always sent.
     */
    @GET("mop/v2/menu/mkt_window")
    fun getMenuMarketingInfo(
        @Query("appVersion") appVersion: String,
        @Query("city") city: String,
        @Query("store_id") posKey: String,
        @Query("lang") lang: String,
    ): Single<Response<ResponseCommonData<MenuMarketingInfo>>>

    @GET("mop/v1/order/share_code")
    fun getOrderShareCode(
        @Query("lang") lang: String,
        @Query("order_id") orderId: String
    ): Single<Response<ResponseCommonData<PickupShareCodeResponse>>>

    /**
     * Uses the anonymous v1 path, separate from the v2 list calls below, yet returns the same
     * PickupStoreListModel.
     */
    @POST("mop/anonymous/v1/store/list")
    suspend fun getStoreList(
        @Body body: PickupStoreListRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<PickupStoreListModel>

    /**
     * Same v2 store list as getStoreListCall, but this path resolves from the host root while
     * getStoreListCall's path is relative to the base URL.
     */
    @POST("/mop/v2/store/list")
    suspend fun getStoreListV2(
        @Body body: PickupStoreListRequestBody,
        @Query("lang") lang: String
    ): ResponseCommonData<PickupStoreListModel>

    /**
     * Returns an unstarted Call: nothing is sent until the caller runs execute(), which blocks the
     * current thread, or enqueue(). A Call runs only once, so a retry needs clone().
     */
    @POST("mop/v2/store/list")
    fun getStoreListCall(
        @Body body: PickupStoreListRequestBody,
        @Query("lang") lang: String
    ): Call<ResponseCommonData<PickupStoreListModel>>

    /**
     * Suspend form of the lookup by store id list; getStoreDataByIds posts the same body to the
     * same path as an Rx Single.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/store/data_by_store_ids")
    suspend fun getStoresByIds(
        @Query("lang") lang: String,
        @Body body: PickupStoreRequest
    ): ResponseCommonData<PickupStoreList>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/store/data_by_store_ids")
    fun getStoreDataByIds(
        @Query("lang") lang: String,
        @Body body: PickupStoreRequest
    ): Single<Response<ResponseCommonData<PickupStoreList>>>


    /**
     * The data type here is non-null, while the other coffee-card calls declare a nullable
     * payload.
     */
    @GET("mop/v1/coffee_card/initialize")
    suspend fun initializeCoffeeCard(
        @Query("store_id") storeId: String,
        @Query("lang") lang: String
    ): ResponseCommonData<CoffeeCardEditPage>


    /**
     * Sends no lang query, and the transfer result comes back as an untyped JsonObject for the
     * caller to interpret.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v2/customization/cart_product_transfer")
    fun transferCartProduct(@Body body: CartProductTransferRequest): Single<Response<ResponseCommonData<JsonObject>>>


    /**
     * Edit uses the v2 coffee-card path, while add and delete use v1.
     */
    @POST("mop/v2/coffee_card/edit")
    suspend fun editCoffeeCard(
        @Query("lang") lang: String,
        @Body body: PickupCoffeeCardEditBody
    ): ResponseCommonData<CoffeeCardPage?>

    //支付成功，通知结果
    @POST("mop/v1/order/sendPaySuccess")
    fun notifyPaymentSuccess(
        @Query("lang") lang: String,
        @Body body: NotifyPaymentSuccessRequest
    ): Single<Response<ResponseCommonData<String>>>


    //取餐时间
    @POST("mop/v1/order/advance/takeMeal")
    fun takeMealAdvance(
        @Query("lang") lang: String,
        @Body body: PickupAdvanceTakeMealBody
    ): Single<Response<ResponseCommonData<PickupBooleanAndMessageResponse>>>

    @POST("mop/v1/search/result")
    @Headers("Content-Type: application/json")
    suspend fun searchMenuResult(
        @Query("lang") lang: String,
        @Body body: MenuSearchResultRequest
    ): ResponseCommonData<MenuSearchResultData>

    // 获取热搜词
    @GET("mop/v1/search/popular")
    @Headers("Content-Type: application/json")
    suspend fun getPopularSearchWords(@Query("lang") lang: String): ResponseCommonData<PopularSearchWord?>

    /**
     * Single-update counterpart of batchUpdateGroupProductInCart; both return the refreshed
     * PickupGroupCart.
     */
    @POST("mop/v1/group_order/cart/update")
    fun updateGroupProductInCart(
        @Query("lang") lang: String,
        @Body body: PickupGroupUpdateProductBody
    ): Single<Response<ResponseCommonData<PickupGroupCart>>>

    /**
     * lang defaults to zh_CN and comes after the body, so Kotlin callers can leave it out and the
     * query then reads lang=zh_CN.
     */
    @POST("mop/v1/group_order/cart/batch_update")
    fun batchUpdateGroupProductInCart(
        @Body body: PickupGroupOrderBatchUpdateRequest,
        @Query("lang") lang: String = "zh_CN"
    ): Single<Response<ResponseCommonData<PickupGroupCart>>>

    @POST("mop/v1/group_order/cart/combo/update_qty")
    suspend fun updateComboQuantity(
        @Query("lang") lang: String,
        @Body body: UpdateGroupComboProductRequest
    ): ResponseCommonData<PickupGroupCart>

    /**
     * Returns Response<JsonObject> without the common envelope, so the caller checks the HTTP
     * status and then reads the raw JSON. updateOrderStatusAsync posts the same body to the same
     * path as a suspend call.
     */
    @POST("mop/v1/order/updateStatus")
    @Headers("Content-Type: application/json")
    fun updateOrderStatus(
        @Query("lang") lang: String,
        @Body body: PickupUpdateStatusRequest
    ): Single<Response<JsonObject>>

    /**
     * Suspend twin of updateOrderStatus that returns only the parsed body, so an HTTP error status
     * throws instead of being inspectable.
     */
    @POST("mop/v1/order/updateStatus")
    @Headers("Content-Type: application/json")
    suspend fun updateOrderStatusAsync(
        @Query("lang") lang: String,
        @Body body: PickupUpdateStatusRequest
    ): JsonObject


    /**
     * The refund result shares PickupBooleanAndMessageResponse with takeMealAdvance.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/order/user/refund")
    suspend fun requestRefund(
        @Query("lang") lang: String,
        @Body body: PickupOrderRefundBody
    ): ResponseCommonData<PickupBooleanAndMessageResponse?>

    /**
     * The path sits under mop/mod rather than mop/v1, and the result type is DeliveryOrderList
     * rather than a pickup type.
     */
    @POST("mop/mod/v1/order/list")
    fun getOrderList(
        @Query("lang") lang: String,
        @Body body: OrderListRequest
    ): Single<Response<ResponseCommonData<DeliveryOrderList>>>


    /**
     * sendVerifyCode and verifyCode each return their own response type, and this interface keeps
     * no state between them, so matching a check to its send is left to the caller.
     */
    @POST("/mop/v1/verify/send")
    fun sendVerifyCode(
        @Query("lang") lang: String,
        @Body body: PickupVerifySendBody
    ): Single<Response<ResponseCommonData<PickupVerifySendResponse>>>

    @POST("/mop/v1/verify/check")
    fun verifyCode(
        @Query("lang") lang: String,
        @Body body: PickupVerifyCheckBody
    ): Single<Response<ResponseCommonData<PickupVerifyCheckResponse>>>


    /**
     * Queries are added in declaration order, so the URL reads lang, then adCode, then city, even
     * though adCode and city follow the body parameter.
     */
    @POST("mop/v1/group_order/create")
    fun createGroupOrder(
        @Query("lang") lang: String,
        @Body body: PickupGroupOrderCreateRequest,
        @Query("adCode") adCode: String,
        @Query("city") city: String,
    ): Single<Response<ResponseCommonData<PickupGroupOrderCreateResponse>>>

    /**
     * Closing a group order returns only an untyped JsonObject as data.
     */
    @POST("mop/v1/group_order/close")
    fun closeGroupOrder(
        @Query("lang") lang: String,
        @Body body: PickupGroupOrderCancelRequest
    ): Single<Response<ResponseCommonData<JsonObject>>>

    @POST("mop/v1/promotion/apply")
    @Headers("Content-Type: application/json")
    suspend fun applyPromotion(
        @Query("lang") lang: String, @Body body: PickupApplyRequest
    ): ResponseCommonData<PickupApplyResponse>

    /**
     * Shares PickupApplyResponse with applyPromotion, so both results parse the same way.
     */
    @POST("mop/v1/promotion/recommend")
    suspend fun recommendPromotion(
        @Query("lang") lang: String, @Body body: PickupPromotionRecommendBody
    ): ResponseCommonData<PickupApplyResponse>

    /**
     * Each query is a non-null String, so all five are always sent: store_id, city, lang, adCode,
     * version.
     */
    @GET("mop/v1/promotion/active/list")
    fun getActivePromotionList(
        @Query("store_id") storeId: String,
        @Query("city") city: String,
        @Query("lang") lang: String,
        @Query("adCode") adCode: String,
        @Query("version") version: String
    ): Single<Response<ResponseCommonData<DeliveryPromotionResponseV2>>>

    /**
     * Save returns PickupPruductCustomizeResponse, while removeProductPreference returns
     * PickupPruductCustomize, its own request type; the two results are parsed differently.
     */
    @POST("mop/v1/preference/product/save")
    @Headers("Content-Type: application/json")
    fun saveProductPreference(
        @Query("lang") lang: String, @Body body: PickupPruductCustomize
    ): Single<Response<ResponseCommonData<PickupPruductCustomizeResponse>>>

    @POST("mop/v1/preference/product/remove")
    @Headers("Content-Type: application/json")
    fun removeProductPreference(
        @Query("lang") lang: String, @Body body: PickupPruductCustomize
    ): Single<Response<ResponseCommonData<PickupPruductCustomize>>>

    /**
     * Returns the undecoded ResponseBody inside a Response. The caller must check the status and
     * consume or close the body so the connection is released.
     */
    @POST("mop/v1/preference/store/save")
    fun saveStorePreference(
        @Body body: PickupStoreRequestBody
    ): Single<Response<ResponseBody>>

    @POST("mop/v1/preference/store/remove")
    fun removeStorePreference(
        @Body body: PickupStoreRequestBody
    ): Single<Response<ResponseBody>>

    /**
     * Rx twin of fetchComboProductDetail; here the data is declared non-null.
     */
    @GET("mop/v1/combo/product/detail")
    fun getComboProductDetail(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("combo_id") comboId: String,
        @Query("product_id") productId: String,
        @Query("type") type: Int?
    ): Single<Response<ResponseCommonData<PickupProduct>>>

    @GET("mop/v2/menu/product/detail")
    fun getMenuProductDetail(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("product_id") productId: String,
        @Query("type") type: Int?
    ): Single<Response<ResponseCommonData<PickupProduct>>>

    /**
     * Returns a raw JsonObject without the envelope. city is required, while type may be null and
     * is then omitted.
     */
    @GET("mop/v1/activity/product/customization")
    fun getActivityCustomization(
        @Query("lang") lang: String,
        @Query("store_id") storeId: String,
        @Query("activity_id") activityId: String,
        @Query("product_id") productId: String,
        @Query("city") city: String,
        @Query("type") type: Int?
    ): Single<Response<JsonObject>>

    /**
     * content is sent as an ordinary encoded query value, so spaces and non-ASCII search text are
     * percent-encoded by Retrofit.
     */
    @GET("mop/v1/search/recommend")
    @Headers("Content-Type: application/json")
    suspend fun recommendSearchWords(
        @Query("lang") lang: String, @Query("content") content: String,
        @Query("store_id") storeId: String
    ): ResponseCommonData<MenuHintWordData>

    /**
     * Posts to the same path and body as getComboCustomization. This form yields a Response for
     * status checks; the suspend form returns only the JsonObject.
     */
    @POST("mop/v1/combo/product/customization")
    fun updateComboCustomization(
        @Query("lang") lang: String, @Body body: ComboCustomizationRequestBody
    ): Single<Response<JsonObject>>

    @POST("mop/v1/combo/product/customization")
    suspend fun getComboCustomization(
        @Query("lang") lang: String, @Body body: ComboCustomizationRequestBody
    ): JsonObject

    /**
     * Only store_id is required. Defaults are filled on each call: getMenuDetail("S1") with a
     * session tier of gold yields store_id=S1&lang=zh_CN&menu_no=2&loyaltyTier=GOLD. type,
     * group_order, scene and city are left out because they default to null.
     */
    @GET("mop/v2/menu/detail")
    fun getMenuDetail(
        @Query("store_id") store_id: String,
        @Query("lang") lang: String = "zh_CN",
        @Query("type") type: Int? = null,
        @Query("group_order") group_order: Int? = null,
        @Query("menu_no") menu_no: Int = 2,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Query("scene") scene: Int? = null,
        @Query("city") city: String? = null
    ): Single<Response<ResponseCommonData<PickupMenuResponse>>>


    /**
     * The body comes first, but the query string still carries lang, adCode and city in that
     * order.
     */
    @POST("mop/v1/group_order/invite")
    fun inviteGroupMember(
        @Body body: PickupGroupInviteRequest,
        @Query("lang") lang: String,
        @Query("adCode") adCode: String,
        @Query("city") city: String
    ): Single<Response<ResponseCommonData<PickupGroupInviteResponse>>>

    /**
     * Suspend twin of getMenuDetail with identical defaults; only the call style and the nullable
     * data type differ.
     */
    @GET("mop/v2/menu/detail")
    suspend fun getMenuDetail2(
        @Query("store_id") store_id: String,
        @Query("lang") lang: String = "zh_CN",
        @Query("type") type: Int? = null,
        @Query("group_order") group_order: Int? = null,
        @Query("menu_no") menu_no: Int = 2,
        @Query("loyaltyTier") loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier.uppercase(),
        @Query("scene") scene: Int? = null,
        @Query("city") city: String? = null
    ): ResponseCommonData<PickupMenuResponse?>


    /**
     * Returns a bare ResponseBody in a Single with no Response wrapper, so an HTTP error status
     * fails the Single with an HttpException. On success the caller parses the body and must close
     * it.
     */
    @GET("mop/v1/coupon/products")
    fun getCouponStatusInMop(
        @Query("benefit_id") benefitId: String,
        @Query("pos_key") posKey: String,
        @Query("store_id") storeId: String,
        @Query("lang") lang: String = "zh_CN",
        @Query("menu_no") menuNo: Int = 2
    ): Single<ResponseBody>

    @POST("mop/v1/order/submit")
    @Headers("Content-Type: application/json")
    suspend fun submitOrder(
        @Query("lang") lang: String, @Body body: PickupSubmitOrderRequest
    ): ResponseCommonData<PickupSubmittedOrder?>

    /**
     * unlockGroupOrder, switchGroupStore and syncGroupShoppingStatus all return
     * PickupGroupOrderCreateResponse, the same type as createGroupOrder.
     */
    @POST("mop/v1/group_order/unlock")
    fun unlockGroupOrder(
        @Query("lang") lang: String,
        @Body body: PickupGroupOrderUnlockRequest
    ): Single<Response<ResponseCommonData<PickupGroupOrderCreateResponse>>>

    @POST("mop/v1/order/reSubmit")
    fun resubmitOrder(
        @Query("lang") lang: String, @Body body: PickupResubmitRequest
    ): Single<Response<ResponseCommonData<PickupSubmittedOrder>>>

    /**
     * type is a String here, not an Int as in the menu calls, and is always sent.
     */
    @GET("mop/v1/group_order/bill")
    fun getGroupOrderBill(
        @Query("lang") lang: String,
        @Query("order_id") orderId: String,
        @Query("type") type: String,
        @Query("adCode") adCode: String,
        @Query("city") city: String,
    ): Single<Response<ResponseCommonData<PickupGroupBillResponse>>>

    /**
     * Reuses PickupGroupClearCartBody as its request body, and the leading slash resolves this
     * path from the host root.
     */
    @POST("/mop/v1/group_order/switch_store")
    fun switchGroupStore(
        @Query("lang") lang: String,
        @Body body: PickupGroupClearCartBody,
        @Query("adCode") adCode: String,
        @Query("city") city: String
    ): Single<Response<ResponseCommonData<PickupGroupOrderCreateResponse>>>

    /**
     * Retrofit formats the Double coordinates with toString. 121.5 stays 121.5, but very small or
     * very large magnitudes switch to exponent form; 0.0001 becomes 1.0E-4.
     */
    @GET("mop/v1/group_order/exist")
    fun getGroupOrderExist(
        @Query("lang") lang: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("adCode") adCode: String,
        @Query("city") city: String,
    ): Single<Response<ResponseCommonData<PickupGroupOrderExistResponse>>>

    /**
     * Although the method name refers to group orders, the path is the general /mop/v1/config,
     * resolved from the host root.
     */
    @GET("/mop/v1/config")
    fun getGroupOrderConfig(
        @Query("lang") lang: String
    ): Single<Response<ResponseCommonData<PickupGroupOrderConfig>>>

    @POST("mop/v1/group_order/sync_shopping_status")
    fun syncGroupShoppingStatus(
        @Query("lang") lang: String,
        @Body body: PickupGroupOrderUpdateStatusRequest
    ): Single<Response<ResponseCommonData<PickupGroupOrderCreateResponse>>>

    @POST("mop/v2/order/review")
    @Headers("Content-Type: application/json")
    fun reviewOrder(
        @Query("lang") lang: String, @Body body: PickupReviewOrderRequest
    ): Single<Response<ResponseCommonData<PickupReviewedOrder>>>

    /**
     * Suspend twin of getOrderDetail; both POST a PickupOrderDetailRequest to mop/v2/order/detail.
     */
    @POST("mop/v2/order/detail")
    suspend fun fetchOrderDetail(
        @Query("lang") lang: String, @Body body: PickupOrderDetailRequest
    ): ResponseCommonData<PickupOrder?>

    @POST("mop/v2/order/detail")
    fun getOrderDetail(
        @Query("lang") lang: String,
        @Body body: PickupOrderDetailRequest
    ): Single<Response<ResponseCommonData<PickupOrder>>>

    /**
     * The request type PickupOrderShareRequestBody and the response type PickupOrderShareBody are
     * different classes, and the response data may be null.
     */
    @POST("mop/v1/order/share")
    suspend fun shareOrder(
        @Query("lang") lang: String,
        @Body body: PickupOrderShareRequestBody
    ): ResponseCommonData<PickupOrderShareBody?>
}
