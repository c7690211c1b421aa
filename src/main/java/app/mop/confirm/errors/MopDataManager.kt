/*
 * Declares the data-access contract for products, combos, menus, orders, payments, stores,
 * verification codes, sharing and card data, on top of what PickupGroupApi and CoffeeCardApi
 * declare. Calls come in two styles. Suspend functions return a ResponseCommonData wrapper or a
 * raw JsonObject, while the others return an RxJava Observable, so each caller must use the
 * matching coroutine or Rx path. Several methods default storeId from the store currently selected
 * in PickupStoreManager, and that value is read at each call. Some operations appear in both
 * styles with the same request type.
 */
package app.mop.confirm.errors

import androidx.lifecycle.LiveData
import app.mop.store.cluster.CoffeeCardApi
import app.mop.store.cluster.PickupGroupApi
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.DeliveryOrderList
import com.jaldara.cn.common.model.mop.OrderListRequest
import com.jaldara.cn.common.model.mop.PickupFissionDetail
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
import com.jaldara.cn.mop.common.entry.CustomizationActivityRequest
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest
import com.jaldara.cn.mop.common.entry.PickupCity
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupFissionRequest
import com.jaldara.cn.mop.common.entry.PickupMenuResponse
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import com.jaldara.cn.mop.common.entry.PickupOrderRefundBody
import com.jaldara.cn.mop.common.entry.PickupOrderShareBody
import com.jaldara.cn.mop.common.entry.PickupPaymentListResponse
import com.jaldara.cn.mop.common.entry.PickupProduct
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
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import io.reactivex.Observable
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Implementations inherit the default argument values below, and Kotlin forbids an override from
 * redeclaring them, so changing a default here changes it for every caller of every
 * implementation.
 */
interface MopDataManager : PickupGroupApi, CoffeeCardApi {
  /**
   * storeId defaults to the selected store's id, or "" when nothing is selected or the value is
   * null, and the default is evaluated on each call rather than once. count has no default and
   * comes after defaulted parameters, so a call that keeps the defaults must name it, e.g.
   * fetchComboProductDetail(id, count = 1).
   */
  suspend fun fetchComboProductDetail(
      arbitraryProductId: String,
      channel: String = "",
      storeId: String = PickupStoreManager.getSelectedStore().getValue()?.id ?: "",
      count: Int?): ResponseCommonData<PickupProduct>

  fun addComboCustomization(body: ComboCustomizationRequestBody): Observable<JsonObject>

  /**
   * Has the same defaults as fetchComboProductDetail: storeId is read from the current selection
   * at call time, channel is empty, and count must be given by name when the defaults are kept.
   */
  suspend fun getActivityProductDetail(
      productId: String,
      channel: String = "",
      storeId: String = PickupStoreManager.getSelectedStore().getValue()?.id ?: "",
      count: Int?): ResponseCommonData<PickupProduct>

  fun addActivityCustomization(body: CustomizationActivityRequest): Observable<JsonObject>

  /**
   * This is the Rx form for plain product details. Its channel defaults to "else" rather than "",
   * and isCombothing and source add more defaulted parameters, so count again has to be named when
   * the defaults are used.
   */
  fun getPickupProductDetail(
      productId: String,
      isCombothing: Boolean = false,
      channel: String = "else",
      source: String = "",
      storeId: String = PickupStoreManager.getSelectedStore().getValue()?.id ?: "",
      count: Int?
  ): Observable<PickupProduct>

  /**
   * This coroutine store lookup takes the id alone. getStoreDetail below is the Rx form and also
   * takes a store name.
   */
  suspend fun getStoreDetails(storeId: String): ResponseCommonData<PickupStoreDetailsModel>

  /**
   * Takes the same request type as the suspend getOrderDetail, but this Rx variant yields the
   * order without the ResponseCommonData wrapper.
   */
  fun getPickupOrder(body: PickupOrderDetailRequest): Observable<PickupOrder>

  fun customizeProduct(body: PickupPruductCustomize): Observable<PickupPruductCustomizeResponse>

  /**
   * Every filter is nullable and defaults to null, so getMenuDetail() with no arguments is a valid
   * call.
   */
  fun getMenuDetail(
      storeId: String? = null,
      menuId: Int? = null,
      categoryId: Int? = null,
      subCategoryId: Int? = null,
      keyword: String? = null): Observable<PickupMenuResponse>

  suspend fun getInsuranceRedirect(): ResponseCommonData<PickupInsuranceRedirectResponse>

  suspend fun getTimeList(storeId: String, isCalendarRange: Boolean,
      isCrossDay: Boolean): ResponseCommonData<TimeListResponse>

  suspend fun submitOrder(body: PickupSubmitOrderRequest): ResponseCommonData<PickupSubmittedOrder>


  /**
   * Takes loose parameters instead of a request body. payState is nullable, the other four are
   * required strings, and the result is an unparsed JsonObject.
   */
  fun confirmOrder(orderId: String,
                   storeCode: String,
                   timeScope: String,
                   clientId: String,
                   payState: Int?): Observable<JsonObject>

  suspend fun applyPickup(body: PickupApplyRequest): ResponseCommonData<PickupApplyResponse>

  fun getMenuMarketingInfo(storeId: String, productId: String, type: String): Observable<MenuMarketingInfo>

  suspend fun refundOrder(body: PickupOrderRefundBody): ResponseCommonData<PickupBooleanAndMessageResponse>

  fun getOrderList(orderListRequest: OrderListRequest): Observable<DeliveryOrderList>

  /**
   * Accepts a prebuilt OkHttp RequestBody, so the caller must serialize the payload and set its
   * media type.
   */
  suspend fun calculateDiscount(body: RequestBody): ResponseCommonData<CalculateDiscountResponse>

  fun notifyPaymentSuccess(body: NotifyPaymentSuccessRequest): Observable<Boolean>

  fun getStoreDetail(storeId: String, storeName: String): Observable<PickupStoreDetailsModel>

  /**
   * The result map has string keys and integer values, and the keys are not typed here.
   */
  suspend fun cancelOrder(body: PickupCancelOrderRequest): ResponseCommonData<HashMap<String, Int>>

  /**
   * Returns the raw JsonObject with no ResponseCommonData wrapper, so the caller has to read any
   * status fields itself.
   */
  suspend fun updateOrderStatus(body: PickupUpdateStatusRequest): JsonObject

  /**
   * This is the Rx form of requestFission: both take a PickupFissionRequest and produce a
   * PickupFissionDetail.
   */
  fun getFissionDetail(body: PickupFissionRequest): Observable<PickupFissionDetail>

  fun sendVerifyCode(body: PickupVerifySendBody): Observable<PickupVerifySendResponse>

  fun checkVerifyCode(body: PickupVerifyCheckBody): Observable<PickupVerifyCheckResponse>

  fun getShareCode(storeId: String): Observable<PickupShareCodeResponse>

  suspend fun shareOrder(body: PickupOrderShareRequestBody): ResponseCommonData<PickupOrderShareBody>

  fun transferCartProduct(body: CartProductTransferRequest): Observable<JsonObject>

  /**
   * Returns an unparsed OkHttp ResponseBody, which can be read only once and must be closed after
   * reading.
   */
  fun getCouponStatusInMop(couponCode: String, validDate: String, storeId: String): Observable<ResponseBody>

  fun reviewOrder(body: PickupReviewOrderRequest): Observable<PickupReviewedOrder>

  fun customzationreviewOrder(body: CustomizationComboRequest): Observable<JsonObject>

  fun removeCartProduct(productId: String) : Observable<JsonObject>

  fun getDeliveryPromotion(storeId: String,productId: String, type: String): Observable<DeliveryPromotionResponseV2>

  fun getPaymentList(): Observable<PickupPaymentListResponse>

  suspend fun getComboMenu(request: ComboMenuRequest): ResponseCommonData<PickupComboData>

  fun getStoreList(request: PickupStoreRequest): Observable<PickupStoreList>

  suspend fun getPromotionRecommend(request: PickupPromotionRecommendBody): ResponseCommonData<PickupApplyResponse>

  /**
   * language defaults to getLanguage() on the same instance and is evaluated per call, so changing
   * what that returns changes the default. types defaults to 0, and the two nullable filters
   * default to null.
   */
  fun getPayMethod(payType: Int,
                   language: String = getLanguage(),
                   storeId: String? = null,
                   types: Int = 0,
                   isOnlySupportLinkedPayMethod: Boolean? = null): Observable<List<PayMethod>>

  fun getCityList(): Observable<HashMap<String, ArrayList<PickupCity>>>

  /**
   * Returns LiveData rather than a one-shot result, so observers also receive later updates.
   */
  fun getSvcModelList(): LiveData<List<SvcModel>>

  /**
   * Unlike most members, this returns its value directly with no Observable or suspension, so the
   * result is produced on the calling thread.
   */
  fun getSvcArtworkModel(code: String, size: String): SvcArtworkModel

  suspend fun requestFission(body: PickupFissionRequest): ResponseCommonData<PickupFissionDetail>

  /**
   * These three return plain strings synchronously, and getPayMethod uses getLanguage for its
   * default.
   */
  fun getLanguage(): String

  fun getChannel(): String

  fun getTerminal(): String

  fun resubmitOrder(body: PickupResubmitRequest): Observable<PickupSubmittedOrder>

  /**
   * Takes the same input type as customizeProduct, but returns a PickupPruductCustomize instead of
   * the response type.
   */
  fun previewCustomize(body: PickupPruductCustomize): Observable<PickupPruductCustomize>

  suspend fun getOrderDetail(body: PickupOrderDetailRequest): ResponseCommonData<PickupOrder>

  /**
   * type is optional and defaults to null, and the result is an unparsed JsonObject.
   */
  suspend fun getCustomizationDetail(body: CustomizationRequestBody, type: String? = null): JsonObject

  suspend fun getFixedPriceCombo(body: FixedPriceComboRequest): ResponseCommonData<FixedPriceComboResponse>

}
