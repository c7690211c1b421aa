/*
 * Declares one data-access contract for delivery and pickup ordering. User and store values come
 * back directly, and cart, order, address, promotion and customization operations come back as
 * RxJava Single values. A few lookups answer through callbacks instead. Delivery and pickup each
 * have their own cart, review, submit, resubmit, payment-notify, cancel and order-list calls with
 * separate request and response models. Flags are exposed as getter and setter pairs, and each of
 * these setters takes no argument.
 */
package com.jaldara.cn.core.data

import com.google.gson.JsonObject
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.delivery.AddProductRequest
import com.jaldara.cn.common.model.delivery.CartLimitation
import com.jaldara.cn.common.model.delivery.CheckDeliveryResponseData
import com.jaldara.cn.common.model.delivery.DeleteProductRequest
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrderList
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.model.delivery.SubmitOrderRequest
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.common.model.delivery.UpdateProductRequest
import com.jaldara.cn.common.model.mop.PickupAbTesting
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCity
import com.jaldara.cn.common.model.mop.PickupDeleteProductRequest
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderList
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupPruductCustomize
import com.jaldara.cn.common.model.mop.PickupPruductCustomizeResponse
import com.jaldara.cn.common.model.mop.PickupResubmitRequest
import com.jaldara.cn.common.model.mop.PickupReviewOrderRequest
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.common.model.mop.PickupStoreList
import com.jaldara.cn.common.model.mop.PickupStoreListModel
import com.jaldara.cn.common.model.mop.PickupSubmitOrderRequest
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.model.mop.PickupUpdateProductRequest
import com.jaldara.cn.common.model.mop.PickupWhatsNewResponseData
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.common.realm.LiveRealmResultsData
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface DataManager {

    /**
     * Plain getters like this one return synchronously, unlike the Single-based calls, so callers
     * read them without subscribing.
     */
    fun getAuthToken(): String
    /**
     * This call and the update, delete and add calls below all emit a ShoppingCart, so callers can
     * refresh from the result instead of fetching the cart again.
     */
    fun getShoppingCart(): Single<ShoppingCart>
    fun getUserName(): String
    fun getUserGender(): String
    fun getUserBirthday(): String
    /**
     * Nullable, unlike the other user getters, so callers must handle a missing value.
     */
    fun getLiveMsrNumber(): String?
    fun getAddressList(forceRefresh: Boolean = false): Single<List<CustomerAddress>>
    /**
     * forceRefresh defaults to false, so Kotlin callers may leave it out; getAddressList,
     * getCartLimitation and getPickupProductDetail have the same default.
     */
    fun getProductDetail(productId: String, forceRefresh: Boolean = false): Single<Product>
    fun updateProductInCart(updateProductRequest: UpdateProductRequest): Single<ShoppingCart>
    fun deleteProductInCart(deleteProductRequest: DeleteProductRequest): Single<ShoppingCart>
    fun addProductToCart(addProductRequest: AddProductRequest): Single<ShoppingCart>
    fun clearCart(): Single<Unit>
    /**
     * isPreOrder is an Int rather than a Boolean, and the coordinates are strings. selectedCoupons
     * defaults to null, so callers without coupons can leave it out.
     */
    fun reviewOrder(storeId: String, isPreOrder: Int, longitude: String, latitude: String, selectedCoupons: List<String>? = null): Single<ReviewedOrder>
    fun submitOrder(request: SubmitOrderRequest): Single<SubmittedOrder>
    /**
     * notifyPaymentSuccess and cancelOrder emit a Boolean, while the address update and delete
     * calls emit Unit.
     */
    fun notifyPaymentSuccess(orderId: String): Single<Boolean>
    fun cancelOrder(orderId: String, cause: String): Single<Boolean>
    fun updateAddress(address: CustomerAddress): Single<Unit>
    fun deleteAddress(address: CustomerAddress): Single<Unit>
    /**
     * Emits a CustomerAddress, whereas updateAddress and deleteAddress emit only Unit.
     */
    fun addAddress(address: CustomerAddress): Single<CustomerAddress>
    fun getDeliveryInfo(orderId: String): Single<DeliveryInfo>
    fun getOrderDetail(orderId: String): Single<DeliveryOrder>
    /**
     * Synchronous and nullable, unlike getOrderDetail, which delivers a non-null DeliveryOrder
     * through a Single.
     */
    fun getLocalOrderDetail(orderId: String): DeliveryOrder?
    fun getCartLimitation(forceRefresh: Boolean = false): Single<CartLimitation>
    /**
     * By default this asks for page 1 with 10 items and no store filter, so getOrderList() with no
     * arguments returns the first ten. getOnLineOrderList and getPickupOrderList use the same
     * defaults.
     */
    fun getOrderList(page: Int = 1, pageSize: Int = 10, storeId: String? = null): Single<DeliveryOrderList>
    fun getOnLineOrderList(page: Int = 1, pageSize: Int = 10, storeId: String? = null): Single<DeliveryOrderList>
    /**
     * The settings arrive through a callback that may get null; the shape is a map from string to
     * a map from string to string.
     */
    fun getOrderSettings(callback: (settings: HashMap<String, HashMap<String, String>>?) -> Unit)
    fun isDeliveryCommitmentShowed(): Boolean
    fun setDeliveryCommitmentShowed()
    fun saveProductDetail(product: Product)
    fun saveAddresses(addressList: List<CustomerAddress>)
    fun getUserPhone(): String
    fun getCurrentStoreId(): String
    fun updateStatus(orderId: String, storeError: Int): Single<Unit>
    fun getNearbyStoreList(longitude: String, latitude: String): Single<List<DeliveryStoreModel>>
    fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel?
    fun getUserFirstName(): String
    fun getUserLastName(): String
    fun getUserFullName(): String
    fun getUserEmail(): String
    /**
     * getDefaultPromotion and getPromotion both hand back a possibly null DeliveryPromotion
     * through a callback rather than a Single.
     */
    fun getDefaultPromotion(storeId: String, callback: (DeliveryPromotion?) -> Unit)
    fun getPromotion(storeId: String, activityId: String, callback: (DeliveryPromotion?) -> Unit)
    /**
     * The customization calls emit raw Gson JsonObject values instead of typed models, so callers
     * read the fields themselves; getCartProductTransfer also takes productObj as a String.
     */
    fun getCustomizationRules(storeId: String, productId: String): Single<JsonObject>
    fun getCustomizationDetail(storeId: String, productId: String): Single<JsonObject>
    fun getCartProductTransfer(storeId: String, productId: String, productObj : String): Single<JsonObject>
    fun getCrossSell(productId: String): Single<List<DeliveryFeaturedGroupModel>>
    fun getUpSell(productId: String): Single<List<DeliveryFeaturedGroupModel>>
    fun getCurrentStoreLongitude(): String
    fun getCurrentStoreLatitude(): String
    fun hasDeliveryOrder(): Boolean
    /**
     * Returns a LiveRealmResultsData wrapper over SvcModel results rather than a Single.
     */
    fun getGiftCards(): LiveRealmResultsData<SvcModel>
    fun isSvcPassCodeEnableReminderShowed(): Boolean
    fun setSvcPassCodeEnableReminderShowed()
    fun setHasDeliveryOrder()
    fun checkDelivery(latitude: String, longitude: String): Single<CheckDeliveryResponseData>
    fun resubmit(orderId: String, paymentMethod: Int): Single<SubmittedOrder>
    fun getFeatures(callback: (features: List<String>?) -> Unit)
    /**
     * Returns its map synchronously, whereas getPickupCities wraps its map of PickupCity lists in
     * a Single.
     */
    fun getCities(): HashMap<String, ArrayList<String>>
    fun getProvinceList(): List<ProvinceEntity>?
    fun getDefaultStore(latitude: String, longitude: String): Single<PickupStoreListModel>
    fun getAbTestingCustomer(): Single<PickupAbTesting>
    fun getAbTestingCity(name: String): Single<PickupAbTesting>
    fun getPickupCartRecommend(): Single<PickupWhatsNewResponseData>
    fun getPickupProductDetail(productId: String, forceRefresh: Boolean = false): Single<PickupProduct>
    fun addPickupProductToCart(addProductRequest: PickupAddProductRequest): Single<PickupShoppingCart>
    fun deletePickupProductInCart(deleteProductRequest: PickupDeleteProductRequest): Single<PickupShoppingCart>
    fun updatePickupProductInCart(updateProductRequest: PickupUpdateProductRequest): Single<PickupShoppingCart>
    fun clearPickupCart(): Single<Unit>
    fun getPickupShoppingCart(): Single<PickupShoppingCart>
    fun notifyPickupPaymentSuccess(orderId: String): Single<Boolean>
    fun getPickupCities(): Single<HashMap<String, ArrayList<PickupCity>>>
    fun getPickupOrderList(page: Int = 1, pageSize: Int = 10, storeId: String? = null): Single<PickupOrderList>
    fun getPickupOrderDetail(orderId: String): Single<PickupOrder>
    fun cancelPickupOrder(orderId: String, cause: String): Single<Boolean>
    fun getPickupStoreId(): String
    fun getPickupCustomizationFirstDialog(): Boolean
    fun setPickupCustomizationFirstDialog()
    /**
     * Unlike reviewOrder, the pickup review takes a single request object instead of separate
     * arguments.
     */
    fun reviewPickupOrder(request: PickupReviewOrderRequest): Single<PickupReviewedOrder>
    fun getAgreePickupTC(): Boolean
    fun setAgreePickupTC()
    fun submitPickupOrder(request: PickupSubmitOrderRequest): Single<PickupSubmittedOrder>
    fun resubmitPickupOrder(request: PickupResubmitRequest): Single<PickupSubmittedOrder>
    /**
     * Takes two coordinate pairs as strings, latitude/longitude and
     * current_latitude/current_longitude, plus the list of store ids to look up.
     */
    fun getDataByStoreIds(latitude: String, longitude: String, current_latitude: String, current_longitude: String, storeIds: List<String>): Single<PickupStoreList>
    fun saveProductCustomize(request: PickupPruductCustomize): Single<PickupPruductCustomizeResponse>
    /**
     * saveProductCustomize emits a PickupPruductCustomizeResponse, this call emits a
     * PickupPruductCustomize, and getProductCustomize emits a raw JsonObject.
     */
    fun removeProductCustomize(request: PickupPruductCustomize): Single<PickupPruductCustomize>
    fun getProductCustomize(productId: String): Single<JsonObject>
    /**
     * Emits the raw Retrofit Response with its ResponseBody, so the HTTP status and body are left
     * for the caller to read; order may be null.
     */
    fun sendPublicRating(deliveryOrderId: String, product: Int, delivery: Int, message: String, order: DeliveryOrder?): Single<Response<ResponseBody>>
    fun getPromotionApply(request: PickupApplyRequest): Single<PickupApplyResponse>
}
