/*
 * Declares the Retrofit endpoints for the delivery flow: menu and product lookups, store search,
 * cart edits, order submission and tracking, promotions and delivery-area checks. Every method
 * returns an RxJava Single of a Retrofit Response, so an HTTP error status still arrives as a
 * normal emission that the caller must check, while a network failure errors the Single. Menu
 * detail and the three featured feeds come wrapped in ResponseWrapper, and all other calls in
 * ResponseCommonData. Paths are relative, so they resolve under the base URL of the Retrofit
 * instance.
 */
package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.DeliveryPromotionResponse
import com.jaldara.cn.common.model.delivery.AddProductRequest
import com.jaldara.cn.common.model.delivery.CancelOrderRequest
import com.jaldara.cn.common.model.delivery.CartLimitation
import com.jaldara.cn.common.model.delivery.CheckDeliveryRequestBody
import com.jaldara.cn.common.model.delivery.CheckDeliveryResponseData
import com.jaldara.cn.common.model.delivery.DeleteProductRequest
import com.jaldara.cn.common.model.delivery.DeliveryCartDetailRequest
import com.jaldara.cn.common.model.delivery.DeliveryEmptyRequest
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrderList
import com.jaldara.cn.common.model.delivery.FeaturedResponseData
import com.jaldara.cn.common.model.delivery.FeaturedRoutineResponseData
import com.jaldara.cn.common.model.delivery.MenuResponseData
import com.jaldara.cn.common.model.delivery.NotifyPaymentSuccessRequest
import com.jaldara.cn.common.model.delivery.OrderListRequest
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.delivery.ResponseWrapper
import com.jaldara.cn.common.model.delivery.ResubmitRequest
import com.jaldara.cn.common.model.delivery.ReviewOrderRequest
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.model.delivery.StoreListRequestBody
import com.jaldara.cn.common.model.delivery.SubmitOrderRequest
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.common.model.delivery.UpCrossSell
import com.jaldara.cn.common.model.delivery.UpdateProductRequest
import com.jaldara.cn.common.realm.DeliveryStoreModel

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeliveryApiService {
    /**
     * Menu-side calls default lang to "zh-cn", lowercase and hyphenated; pass it explicitly to get
     * another language.
     */
    @GET("menu/detail")
    fun getMenu(@Query("store_id") storeId : String, @Query("lang") lang : String = "zh-cn") :
            Single<Response<ResponseWrapper<MenuResponseData>>>

    /**
     * Unlike getMenu, the up-sell and cross-sell lookups have no lang default, so every caller
     * supplies one; both decode to the same UpCrossSell payload.
     */
    @GET("menu/product/upsell")
    fun getUpSell(@Query("store_id") storeId : String, @Query("product_id") productId : String, @Query("lang") lang : String) :
            Single<Response<ResponseCommonData<UpCrossSell>>>

    @GET("menu/product/crosssell")
    fun getCrossSell(@Query("store_id") storeId : String, @Query("product_id") productId : String, @Query("lang") lang : String) :
            Single<Response<ResponseCommonData<UpCrossSell>>>

    @GET("menu/whatsnew")
    fun getWhatsNew(@Query("store_id") storeId : String, @Query("lang") lang : String = "zh-cn") :
            Single<Response<ResponseWrapper<FeaturedResponseData>>>

    @GET("menu/routine")
    fun getRoutine(@Query("store_id") storeId : String, @Query("lang") lang : String = "zh-cn") :
            Single<Response<ResponseWrapper<FeaturedRoutineResponseData>>>

    @GET("menu/product/recommendation")
    fun getRecommendation(@Query("store_id") storeId : String, @Query("lang") lang : String = "zh-cn") :
            Single<Response<ResponseWrapper<FeaturedResponseData>>>

    /**
     * Here lang comes first, before store_id and product_id; all three are Strings, so a
     * positional call that swaps them still compiles, and named arguments avoid that mix-up.
     */
    @GET("menu/product/detail")
    fun productDetail(@Query("lang") lang : String,
                      @Query("store_id") storeId : String,
                      @Query("product_id") productId : String) :
            Single<Response<ResponseCommonData<Product>>>

    /**
     * The store query travels in the POST body, and lang follows it, so a positional call can
     * leave lang out.
     */
    @POST("store/list")
    fun getStores(@Body body : StoreListRequestBody,
                  @Query("lang") lang : String = "zh-cn") :
            Single<Response<ResponseCommonData<List<DeliveryStoreModel>>>>

    /**
     * Cart calls have no lang default, and add, remove and update each return the resulting
     * ShoppingCart, so cart state can be refreshed from the reply.
     */
    @POST("cart/add")
    fun addProductToCart(@Query("lang") lang : String,
                         @Body body : AddProductRequest) :
            Single<Response<ResponseCommonData<ShoppingCart>>>

    @POST("cart/remove")
    fun deleteProductInCart(@Query("lang") lang : String,
                            @Body body : DeleteProductRequest) :
            Single<Response<ResponseCommonData<ShoppingCart>>>

    /**
     * Clearing returns an untyped JsonObject, so no cart snapshot comes back from this call.
     */
    @POST("cart/clear")
    fun clearCart(@Query("lang") lang : String,
                            @Body body : DeliveryEmptyRequest) :
            Single<Response<ResponseCommonData<JsonObject>>>

    @POST("cart/update")
    fun updateProductInCart(@Query("lang") lang : String,
                            @Body body : UpdateProductRequest) :
            Single<Response<ResponseCommonData<ShoppingCart>>>

    @POST("cart/detail")
    fun getCartDetail(@Query("lang") lang: String,
                            @Body body: DeliveryCartDetailRequest) :
            Single<Response<ResponseCommonData<ShoppingCart>>>

    /**
     * Sends the same DeliveryEmptyRequest body as clearCart; the cart's limits come back as
     * CartLimitation.
     */
    @POST("cart/maxProduct")
    fun getCartLimitation(@Query("lang") lang: String,
            @Body body: DeliveryEmptyRequest) :
            Single<Response<ResponseCommonData<CartLimitation>>>

    /**
     * Order calls default lang to "zh_CN" with an underscore. Because lang precedes the required
     * body, using the default needs a named argument, e.g. submitOrder(body = request).
     */
    @POST("order/submit")
    fun submitOrder(@Query("lang") lang: String = "zh_CN",
                          @Body body: SubmitOrderRequest) :
            Single<Response<ResponseCommonData<SubmittedOrder>>>

    @POST("order/review")
    fun reviewOrder(@Query("lang") lang: String = "zh_CN",
                          @Body body: ReviewOrderRequest) :
            Single<Response<ResponseCommonData<ReviewedOrder>>>

    @POST("order/sendPaySuccess")
    fun notifyPaymentSuccess(@Query("lang") lang: String = "zh_CN",
                             @Body body: NotifyPaymentSuccessRequest) :
            Single<Response<ResponseCommonData<String>>>

    @POST("order/list")
    fun getOrderList(@Query("lang") lang: String = "zh_CN",
                     @Body body: OrderListRequest) :
            Single<Response<ResponseCommonData<DeliveryOrderList>>>

    /**
     * The order id is sent under the camelCase query key orderId, not the snake_case style of
     * store_id.
     */
    @GET("order/detail")
    fun getOrderDetail(@Query("lang") lang: String = "zh_CN",
                       @Query("orderId") orderId: String) :
            Single<Response<ResponseCommonData<DeliveryOrder>>>

    /**
     * The cancellation result decodes into a HashMap of String to Int rather than a dedicated
     * model.
     */
    @POST("order/countermand")
    fun cancelOrder(@Query("lang") lang: String = "zh_CN",
                    @Body body: CancelOrderRequest) :
            Single<Response<ResponseCommonData<HashMap<String, Int>>>>

    @POST("order/reSubmit")
    fun resubmit(@Query("lang") lang: String = "zh_CN",
                       @Body body : ResubmitRequest) :
            Single<Response<ResponseCommonData<SubmittedOrder>>>

    /**
     * Here orderId comes before lang, the reverse of getOrderDetail, so getDeliveryInfo(id) uses
     * the default positionally.
     */
    @GET("order/delivery")
    fun getDeliveryInfo(@Query("orderId") orderId: String,
            @Query("lang") lang: String = "zh_CN") :
            Single<Response<ResponseCommonData<DeliveryInfo>>>

    @GET("promotion/active/list")
    fun getPromotionList(@Query("store_id") storeId : String,
                         @Query("lang") lang: String = "zh_CN",
                         @Query("activity_id") activityId: String? = null) :
            Single<Response<ResponseCommonData<DeliveryPromotionResponse>>>

    /**
     * Body comes first and lang second, with the menu calls' "zh-cn" default rather than the order
     * calls' "zh_CN".
     */
    @POST("user/checkdelivery")
    fun checkDelivery(@Body body: CheckDeliveryRequestBody,@Query("lang") lang: String = "zh-cn") :
            Single<Response<ResponseCommonData<CheckDeliveryResponseData>>>
}
