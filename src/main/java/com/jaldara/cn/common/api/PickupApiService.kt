/*
 * Retrofit endpoints for store pickup ordering: cart editing, menus and product customization,
 * store lookup and saved preferences, promotions, and order review, submit, resubmit, status and
 * payment notice. Most replies decode into ResponseCommonData from the delivery model package, not
 * the one in com.jaldara.cn.common.model. The menu calls use PickupResponseWrapper instead, and a
 * few return a bare JsonObject. Every call carries its language as a lang query parameter, except
 * the AB-testing, cart transfer, store city and store preference calls.
 */
package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.delivery.CancelOrderRequest
import com.jaldara.cn.common.model.delivery.DeliveryOrderList
import com.jaldara.cn.common.model.delivery.NotifyPaymentSuccessRequest
import com.jaldara.cn.common.model.delivery.OrderListRequest
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.delivery.UpCrossSell
import com.jaldara.cn.common.model.mop.CartProductTransferRequest
import com.jaldara.cn.common.model.mop.PickupAbTesting
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCartDetailRequest
import com.jaldara.cn.common.model.mop.PickupDeleteProductRequest
import com.jaldara.cn.common.model.mop.PickupEmptyRequest
import com.jaldara.cn.common.model.mop.PickupMenuResponseData
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderList
import com.jaldara.cn.common.model.mop.PickupOrderListRequest
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupPruductCustomize
import com.jaldara.cn.common.model.mop.PickupPruductCustomizeResponse
import com.jaldara.cn.common.model.mop.PickupResponseWrapper
import com.jaldara.cn.common.model.mop.PickupResubmitRequest
import com.jaldara.cn.common.model.mop.PickupReviewOrderRequest
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.common.model.mop.PickupStoreList
import com.jaldara.cn.common.model.mop.PickupStoreListModel
import com.jaldara.cn.common.model.mop.PickupStoreListRequestBody
import com.jaldara.cn.common.model.mop.PickupStoreRequest
import com.jaldara.cn.common.model.mop.PickupStoreRequestBody
import com.jaldara.cn.common.model.mop.PickupSubmitOrderRequest
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.model.mop.PickupUpdateProductRequest
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import com.jaldara.cn.common.model.mop.PickupWhatsNewResponseData
import io.reactivex.Single
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method except getStoreList returns a Single<Response<…>>, so HTTP error codes come back as
 * values rather than errors.
 */
interface PickupApiService {

    /**
     * Only some calls declare Content-Type application/json. cancelPickupOrder, getDefaultStore,
     * the common getOrderList, notifyPaymentSuccess, removeStore, resubmit and saveStore get
     * whatever type the body converter assigns.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/add")
    fun addProductToCart(@Query("lang") lang: String, @Body body: PickupAddProductRequest): Single<Response<ResponseCommonData<PickupShoppingCart>>>

    /**
     * lang defaults to zh_CN but comes before the required body. A Kotlin caller can skip it only
     * by naming the argument: cancelPickupOrder(body = req) sends lang=zh_CN.
     */
    @POST("mop/v1/order/countermand")
    fun cancelPickupOrder(@Query("lang") lang: String = "zh_CN", @Body body: CancelOrderRequest): Single<Response<ResponseCommonData<HashMap<String, Int>>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/clear")
    fun clearCart(@Query("lang") lang: String, @Body body: PickupEmptyRequest): Single<Response<ResponseCommonData<JsonObject>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/remove")
    fun deleteProductInCart(@Query("lang") lang: String, @Body body: PickupDeleteProductRequest): Single<Response<ResponseCommonData<PickupShoppingCart>>>

    @Headers("Content-Type: application/json")
    @GET("mop/v1/abtesting/city")
    fun getAbTestingCity(@Query("name") name: String) : Single<Response<ResponseCommonData<PickupAbTesting>>>

    @Headers("Content-Type: application/json")
    @GET("mop/v1/abtesting/customer")
    fun getAbTestingCustomer() : Single<Response<ResponseCommonData<PickupAbTesting>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/detail")
    fun getCartDetail(@Query("lang") lang: String, @Body body: PickupCartDetailRequest): Single<Response<ResponseCommonData<PickupShoppingCart>>>

    /**
     * Unlike the other cart calls, this one sends no lang parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/customization/cart_product_transfer")
    fun getCartProductTransfer(@Body body: CartProductTransferRequest): Single<Response<ResponseCommonData<JsonObject>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/recommend")
    fun getCartRecommend(@Query("lang") lang: String, @Body body: PickupCartDetailRequest): Single<Response<ResponseCommonData<PickupWhatsNewResponseData>>>

    /**
     * getCustomizationDetail and getCustomizationRules return a bare JsonObject with no
     * ResponseCommonData wrapper, so callers unpack the reply themselves.
     */
    @GET("mop/v1/customization/product")
    fun getCustomizationDetail(@Query("lang") lang: String, @Query("store_id") storeId: String, @Query("product_id") productId: String): Single<Response<JsonObject>>

    @GET("mop/v1/customization/rules")
    fun getCustomizationRules(@Query("lang") lang: String, @Query("store_id") store_id: String, @Query("product_id") product_id: String): Single<Response<JsonObject>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/store/data_by_store_ids")
    fun getDataByStoreIds(@Query("lang") lang: String, @Body body: PickupStoreRequest): Single<Response<ResponseCommonData<PickupStoreList>>>

    /**
     * getDefaultStore and getStoreList post to the same mop/v1.1/store/list path with the same
     * arguments. Both put the body before lang, unlike most calls here.
     */
    @POST("mop/v1.1/store/list")
    fun getDefaultStore(@Body body: PickupStoreListRequestBody, @Query("lang") lang: String): Single<Response<ResponseCommonData<PickupStoreListModel>>>

    @GET("mop/v1/store/detail")
    fun getDetails(@Query("store_id") id: String, @Query("lang") lang: String): Single<Response<ResponseCommonData<PickupStoreDetailsModel>>>

    /**
     * getMenu, getRoutine and getWhatsNew decode into PickupResponseWrapper. Their zh_CN lang
     * default follows the required store_id, so it can be left off positionally.
     */
    @GET("mop/v1.1/menu/detail")
    fun getMenu(@Query("store_id") storeId: String, @Query("lang") lang: String = "zh_CN"): Single<Response<PickupResponseWrapper<PickupMenuResponseData>>>

    /**
     * orderId is sent under a camelCase query name, while the other parameters here use snake_case
     * names.
     */
    @GET("mop/v1/order/detail")
    fun getOrderDetail(@Query("lang") lang: String = "zh_CN", @Query("orderId") orderId: String): Single<Response<ResponseCommonData<PickupOrder>>>

    /**
     * Kotlin picks between the two getOrderList overloads by body type. An OrderListRequest posts
     * to common/v1/order/list and yields DeliveryOrderList. A PickupOrderListRequest posts to
     * mop/v1/order/list and yields PickupOrderList.
     */
    @POST("common/v1/order/list")
    fun getOrderList(@Query("lang") lang: String = "zh_CN", @Body body: OrderListRequest): Single<Response<ResponseCommonData<DeliveryOrderList>>>

    /**
     * This overload has no default for lang, so every call must pass it.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/order/list")
    fun getOrderList(@Query("lang") lang: String, @Body body: PickupOrderListRequest): Single<Response<ResponseCommonData<PickupOrderList>>>

    @Headers("Content-Type: application/json")
    @GET("mop/v1/preference/product/get")
    fun getProductCustomize(@Query("lang") lang: String, @Query("product_id") product_id: String): Single<Response<ResponseCommonData<JsonObject>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/promotion/apply")
    fun getPromotionApply(@Query("lang") lang: String, @Body body: PickupApplyRequest): Single<Response<ResponseCommonData<PickupApplyResponse>>>

    @GET("mop/v1/menu/routine")
    fun getRoutine(@Query("store_id") storeId: String, @Query("lang") lang: String = "zh_CN"): Single<Response<PickupResponseWrapper<PickupMenuResponseData>>>

    @GET("mop/v1/store/city")
    fun getStoreCity(): Single<Response<ResponseCommonData<JsonObject>>>

    /**
     * Returns a plain Call instead of a Single. Nothing is sent until execute() blocks on it or
     * enqueue() schedules it, and each Call instance runs only once.
     */
    @POST("mop/v1.1/store/list")
    fun getStoreList(@Body body: PickupStoreListRequestBody, @Query("lang") lang: String): Call<ResponseCommonData<PickupStoreListModel>>

    @GET("mop/v1/menu/product/upsell")
    fun getUpSell(@Query("store_id") storeId: String, @Query("product_id") productId: String, @Query("lang") lang: String): Single<Response<ResponseCommonData<UpCrossSell>>>

    @GET("mop/v1/menu/whatsnew")
    fun getWhatsNew(@Query("store_id") storeId: String, @Query("lang") lang: String = "zh_CN"): Single<Response<PickupResponseWrapper<PickupWhatsNewResponseData>>>

    /**
     * The success payload is decoded as a plain String inside ResponseCommonData.
     */
    @POST("mop/v1/order/payNotify")
    fun notifyPaymentSuccess(@Query("lang") lang: String = "zh_CN", @Body body: NotifyPaymentSuccessRequest): Single<Response<ResponseCommonData<String>>>

    @GET("mop/v1/menu/product/detail")
    fun productDetail(@Query("lang") lang: String, @Query("store_id") storeId: String, @Query("product_id") productId: String): Single<Response<ResponseCommonData<PickupProduct>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/preference/product/remove")
    fun removeProductCustomize(@Query("lang") lang: String, @Body body: PickupPruductCustomize): Single<Response<ResponseCommonData<PickupPruductCustomize>>>

    @POST("mop/v1/preference/store/remove")
    fun removeStore(@Body body: PickupStoreRequestBody): Single<Response<ResponseBody>>

    /**
     * resubmit and submitOrder both decode PickupSubmittedOrder. Only submitOrder requires an
     * explicit lang and sets the JSON content type.
     */
    @POST("mop/v1/order/reSubmit")
    fun resubmit(@Query("lang") lang: String = "zh_CN", @Body body: PickupResubmitRequest): Single<Response<ResponseCommonData<PickupSubmittedOrder>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/order/review")
    fun reviewOrder(@Query("lang") lang: String, @Body body: PickupReviewOrderRequest): Single<Response<ResponseCommonData<PickupReviewedOrder>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/preference/product/save")
    fun saveProductCustomize(@Query("lang") lang: String, @Body body: PickupPruductCustomize): Single<Response<ResponseCommonData<PickupPruductCustomizeResponse>>>

    @POST("mop/v1/preference/store/save")
    fun saveStore(@Body body: PickupStoreRequestBody): Single<Response<ResponseBody>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/order/submit")
    fun submitOrder(@Query("lang") lang: String, @Body body: PickupSubmitOrderRequest): Single<Response<ResponseCommonData<PickupSubmittedOrder>>>

    @Headers("Content-Type: application/json")
    @POST("mop/v1/cart/update")
    fun updateProductInCart(@Query("lang") lang: String, @Body body: PickupUpdateProductRequest): Single<Response<ResponseCommonData<PickupShoppingCart>>>

    /**
     * updateStatus returns a bare JsonObject, so any status envelope is left for the caller to
     * read.
     */
    @Headers("Content-Type: application/json")
    @POST("mop/v1/order/updateStatus")
    fun updateStatus(@Query("lang") lang: String, @Body body: PickupUpdateStatusRequest): Single<Response<JsonObject>>

}
