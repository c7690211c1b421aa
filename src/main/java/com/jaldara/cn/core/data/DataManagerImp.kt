/*
 * Implements DataManager as the app's single data access point: most methods forward to the
 * delivery, pickup, MSR, AMS or customer Retrofit services and return RxJava Singles,
 * callback-based calls or values read from preferences. Realm acts as a local cache for addresses
 * and delivery product details: reads copy objects out and close the instance, while writes run as
 * async transactions. Store ids for cart and order requests come from the delivery and pickup
 * store selections held on the application object, so a store should be selected before those
 * calls run. Delivery requests mostly pass a locale fixed at construction, while pickup requests
 * mostly read the application's locale at call time.
 */
package com.jaldara.cn.core.data

import android.content.res.AssetManager
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.CustomerApiService
import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.PublicRatingRating
import com.jaldara.cn.common.model.PublicRatingRequestData
import com.jaldara.cn.common.model.PublicRatingStore
import com.jaldara.cn.common.model.delivery.AddProductRequest
import com.jaldara.cn.common.model.delivery.CancelOrderRequest
import com.jaldara.cn.common.model.delivery.CartLimitation
import com.jaldara.cn.common.model.delivery.CheckDeliveryRequestBody
import com.jaldara.cn.common.model.delivery.CheckDeliveryResponseData
import com.jaldara.cn.common.model.delivery.DeleteProductRequest
import com.jaldara.cn.common.model.delivery.DeliveryEmptyRequest
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrderList
import com.jaldara.cn.common.model.delivery.NotifyPaymentSuccessRequest
import com.jaldara.cn.common.model.delivery.OrderListRequest
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ResubmitRequest
import com.jaldara.cn.common.model.delivery.ReviewOrderRequest
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.model.delivery.StoreListRequestBody
import com.jaldara.cn.common.model.delivery.SubmitOrderRequest
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.common.model.delivery.UpdateProductRequest
import com.jaldara.cn.common.model.delivery.sort
import com.jaldara.cn.common.model.mop.CartProductTransferRequest
import com.jaldara.cn.common.model.mop.PickupAbTesting
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCity
import com.jaldara.cn.common.model.mop.PickupDeleteProductRequest
import com.jaldara.cn.common.model.mop.PickupEmptyRequest
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderList
import com.jaldara.cn.common.model.mop.PickupOrderListRequest
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupPruductCustomize
import com.jaldara.cn.common.model.mop.PickupPruductCustomizeResponse
import com.jaldara.cn.common.model.mop.PickupResubmitRequest
import com.jaldara.cn.common.model.mop.PickupReviewOrderRequest
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.common.model.mop.PickupStoreList
import com.jaldara.cn.common.model.mop.PickupStoreListModel
import com.jaldara.cn.common.model.mop.PickupStoreListRequestBody
import com.jaldara.cn.common.model.mop.PickupStoreRequest
import com.jaldara.cn.common.model.mop.PickupSubmitOrderRequest
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.model.mop.PickupUpdateProductRequest
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import app.core.MainApplication
import app.mop.tracking.PickupDataFactory
import com.jaldara.cn.common.model.mop.PickupWhatsNewResponseData
import com.jaldara.cn.common.model.mop.sort
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.common.realm.LiveRealmResultsData
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.extension.findLiveMsrCard
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.extension.findAllValidSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.getDeliveryCartDetailRequest
import com.jaldara.cn.core.extension.getDeliveryOrderById
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.mop.core.extension.getPickupCartDetailRequest

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.realm.Realm

import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Every collaborator is injected; mIsChinese is fixed at injection time and only feeds
 * mDeliveryLocale, while getCities asks the application for its language on each call.
 */
class DataManagerImp @Inject constructor (private val mApp: MobileApp,
                                          private val mRealmProvider: Provider<Realm>,
                                          private val mAmsApiService: AmsApiService,
                                          private val mMsrApiService: MsrApiService,
                                          private val mPickupApiService: PickupApiService,
                                          private val deliveryApiService: DeliveryApiService,
                                          private val customerApiService: CustomerApiService,
                                          private val mProvinceListLazy: Lazy<List<ProvinceEntity>>,
                                          @Named("isChinese") private val mIsChinese: Boolean) : DataManager {

    /**
     * Computed once, so a language switch after construction does not reach the requests that pass
     * this value. Those are most delivery calls, plus the pickup calls updateStatus,
     * getDataByStoreIds, cancelPickupOrder, notifyPickupPaymentSuccess and getCartProductTransfer.
     */
    private val mDeliveryLocale = if (mIsChinese) "zh_CN" else "en_US"

    /**
     * The request body receives latitude before longitude, matching this method's parameter order.
     */
    override fun checkDelivery(latitude: String, longitude: String): Single<CheckDeliveryResponseData> =
            deliveryApiService.checkDelivery(CheckDeliveryRequestBody(latitude, longitude), mDeliveryLocale).fetchData()

    /**
     * Uses the Realm cache unless forceRefresh is set, and falls back to the network when the
     * cache is empty. For example, forceRefresh false with three cached addresses yields those
     * three with no request. Results fetched here are not written back; saveAddresses does that
     * separately.
     */
    override fun getAddressList(forceRefresh: Boolean): Single<List<CustomerAddress>> {
        if (forceRefresh) {
            return getAddressListFromApi()
        }
        // This cache read runs synchronously on the caller's thread, before any Single is
        // subscribed.
        val addressList = getAddressListFromCache()
        return when (addressList.isEmpty()) {
            true -> getAddressListFromApi()
            else -> Single.just(addressList)
        }
    }

    /**
     * copyFromRealm detaches the results so they stay usable after the Realm instance is closed
     * inside apply, which runs after the copy and before the list is returned.
     */
    private fun getAddressListFromCache(): List<CustomerAddress> {
        mRealmProvider.get().let {
            return it.copyFromRealm(it.where(CustomerAddress::class.java)
                    .findAll())
                    .apply {
                        it.close()
                    }
        }
    }

    /**
     * Because doOnError sits before map, it logs only errors raised by the service call itself,
     * not the DataExceptions thrown inside map.
     */
    private fun getAddressListFromApi(): Single<List<CustomerAddress>> {
        return mMsrApiService.getAddressList(CustomerAddress.AddressType.DELIVERY.type)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        // A non-2xx HTTP status becomes a DataException that carries the HTTP
                        // status code and message.
                        throw DataException(response.code(), response.message())
                    } else {
                        // A successful response with an empty body is turned into an error instead
                        // of emitting null.
                        response.body()?.let {
                            it
                        } ?: throw DataException(0, null, "unknown error")
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * Returns the caller's own address object, filled with the id from the response body's
     * "addressId" entry. A failed status, a null body and a missing id all produce the same
     * generic DataException with code 0, unlike updateAddress, which keeps the HTTP code.
     */
    override fun addAddress(address: CustomerAddress): Single<CustomerAddress> {
        return mMsrApiService.addAddress(address)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(0, null, "unknown error")
                    }
                    response.body()?.let {
                        it.get("addressId")?.let {
                            // This mutates the argument in place, so the caller's reference also
                            // gains the new id.
                            address.addressId = it
                            address
                        } ?: throw DataException(0, null, "unknown error")
                    } ?: throw DataException(0, null, "unknown error")
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * Emits Unit on success. The map lambda's value is the if statement, so nothing from the body
     * is read.
     */
    override fun updateAddress(address: CustomerAddress): Single<Unit> {
        return mMsrApiService.updateAddress(address.addressId, address)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * The status change is made on the caller's object before the request is sent, so that object
     * stays "Inactive" whatever the server answers.
     */
    override fun deleteAddress(address: CustomerAddress): Single<Unit> {
        // Addresses are deleted by marking them inactive on the server
        address.status = "Inactive"
        return mMsrApiService.updateAddress(address.addressId, address)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    override fun saveAddresses(addressList: List<CustomerAddress>) {
        mRealmProvider.get().let {
            // copyToRealmOrUpdate inserts or replaces rows by primary key, and the transaction
            // runs asynchronously, so this method returns before the write has finished.
            it.executeTransactionAsync { realm -> realm.copyToRealmOrUpdate(addressList) }
            it.close()
        }
    }

    /**
     * Dagger's Lazy builds the list on the first get and returns the same instance afterwards.
     */
    override fun getProvinceList(): List<ProvinceEntity>? = mProvinceListLazy.get()

    /**
     * The parameters come longitude first, but they are placed into the request body latitude
     * first.
     */
    override fun getNearbyStoreList(longitude: String, latitude: String): Single<List<DeliveryStoreModel>> =
            deliveryApiService.getStores(
                    StoreListRequestBody(latitude, longitude), mDeliveryLocale).fetchData()

    /**
     * Returns an empty string when no delivery store is selected, and that empty id is still sent
     * by the cart, upsell and resubmit requests that call this.
     */
    override fun getCurrentStoreId(): String =
            mApp.earth.selectedDeliveryStore.value?.id ?: ""

    override fun getCurrentStoreLatitude(): String =
            mApp.earth.selectedDeliveryStore.value?.latitude ?: ""

    /**
     * Result and error are both routed to the same callback through the two consumer objects. The
     * Disposable returned by subscribe is not kept, so the call cannot be cancelled from here.
     */
    override fun getFeatures(callback: (features: List<String>?) -> Unit) {
        mAmsApiService.getFeatures()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(FeaturesResponseConsumer(callback), FeaturesErrorConsumer(callback))
    }

    /**
     * Follows the same pattern as getFeatures: AMS order settings are delivered to the callback on
     * the main thread.
     */
    override fun getOrderSettings(callback: (settings: HashMap<String, HashMap<String, String>>?) -> Unit) {
        mAmsApiService.getOrderSettings()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(OrderSettingsConsumer<Unit>(callback), OrderSettingsErrorConsumer<Unit>(callback))
    }

    /**
     * Fetches promotions for the store without an activity id; getPromotion is the variant that
     * passes one.
     */
    override fun getDefaultPromotion(storeId: String, callback: (deliveryPromotion: DeliveryPromotion?) -> Unit) {
        deliveryApiService.getPromotionList(storeId, mDeliveryLocale)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(DefaultPromotionResponseConsumer(callback), DefaultPromotionErrorConsumer(callback))
    }

    /**
     * Passes activityId as a third argument to the same promotion endpoint that
     * getDefaultPromotion uses.
     */
    override fun getPromotion(storeId: String, activityId: String, callback: (deliveryPromotion: DeliveryPromotion?) -> Unit) {
        deliveryApiService.getPromotionList(storeId, mDeliveryLocale, activityId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(PromotionConsumer<DeliveryPromotion>(callback), PromotionErrorConsumer<DeliveryPromotion>(callback))
    }

    override fun getCurrentStoreLongitude(): String =
            mApp.earth.selectedDeliveryStore.value?.longitude ?: ""

    /**
     * When not forced, a cached Product whose "id" matches is copied out of Realm and returned
     * without any network call. On a miss, or when forced, the product is fetched, sorted, cached
     * and returned.
     */
    override fun getProductDetail(productId: String, forceRefresh: Boolean): Single<Product> {
        if (!forceRefresh) {
            mRealmProvider.get().let {
                val product = it.where(Product::class.java)
                        .equalTo("id", productId)
                        .findFirst()?.let { cached -> it.copyFromRealm(cached) }
                // The Realm instance is closed after copying, whether or not a product was found.
                it.close()
                if (product != null) {
                    return Single.just(product)
                }
            }
        }
        // This request uses the application's current locale, not mDeliveryLocale.
        return deliveryApiService.productDetail(mApp.locale, getCurrentStoreId(), productId)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    } else {
                        response.body()?.run {
                            // Only body code 100 counts as success. Any other code becomes
                            // DataException(0, message, code as text); for example, code 200 with
                            // message "x" gives DataException(0, "x", "200").
                            if (code == 100) {
                                data?.let { product ->
                                    product.sort()
                                    // Sorting happens before saving, so the cached copy is in the
                                    // same order as the returned one. The save runs inside map, on
                                    // the io scheduler.
                                    saveProductDetail(product)
                                }
                                // A body with code 100 but no data is still an error.
                                data ?: throw DataException(0, null, "unknown error")
                            } else {
                                throw DataException(0, message, "$code")
                            }
                        }?.let {
                            // The let is an identity step; the elvis after it turns a null body
                            // into an error.
                            it
                        } ?: throw DataException(0, null, "unknown error")
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * A response whose data or products list is missing yields an empty list rather than an error.
     */
    override fun getUpSell(productId: String): Single<List<DeliveryFeaturedGroupModel>> =
            deliveryApiService.getUpSell(getCurrentStoreId(), productId, mDeliveryLocale).withRightData { it?.products ?: emptyList() }

    /**
     * Same shape as getUpSell, but for the cross-sell endpoint.
     */
    override fun getCrossSell(productId: String): Single<List<DeliveryFeaturedGroupModel>> =
            deliveryApiService.getCrossSell(getCurrentStoreId(), productId, mDeliveryLocale).withRightData { it?.products ?: emptyList() }

    /**
     * Unless forced, returns the limitation stored as JSON in app preferences. Any exception while
     * reading or parsing it is swallowed, and the method then falls through to the network
     * request.
     */
    override fun getCartLimitation(forceRefresh: Boolean): Single<CartLimitation> {
        if (!forceRefresh) {
            try {
                AppPrefsUtil.getDeliveryCartLimitation(mApp)?.let {
                    return Single.just(Gson().fromJson(it, CartLimitation::class.java))
                }
            } catch (ignore: Exception) {
            }
        }
        // The stored value is not tied to a store id, so a limitation saved for one store is
        // returned for any store until a forced refresh.
        return deliveryApiService.getCartLimitation(mDeliveryLocale, DeliveryEmptyRequest(getCurrentStoreId()))
                .withRightNotNullData {
                    // Each fresh result overwrites the stored JSON that the next non-forced call
                    // reads.
                    AppPrefsUtil.setDeliveryCartLimitation(mApp, Gson().toJson(it))
                    it
                }
    }

    /**
     * The cart request is built by an extension that receives this DataManager, so it can read the
     * selected delivery store from here.
     */
    override fun getShoppingCart(): Single<ShoppingCart> =
            deliveryApiService.getCartDetail(mDeliveryLocale, getDeliveryCartDetailRequest(this)).fetchData()

    /**
     * Adding a product uses the application's locale, while update, delete and clear use
     * mDeliveryLocale.
     */
    override fun addProductToCart(addProductRequest: AddProductRequest): Single<ShoppingCart> =
            deliveryApiService.addProductToCart(mApp.locale, addProductRequest).fetchData()

    override fun updateProductInCart(updateProductRequest: UpdateProductRequest): Single<ShoppingCart> =
            deliveryApiService.updateProductInCart(mDeliveryLocale, updateProductRequest).fetchData()

    override fun deleteProductInCart(deleteProductRequest: DeleteProductRequest): Single<ShoppingCart> =
            deliveryApiService.deleteProductInCart(mDeliveryLocale, deleteProductRequest).fetchData()

    /**
     * Clears the cart of the currently selected delivery store and emits Unit with no payload.
     */
    override fun clearCart(): Single<Unit> =
            deliveryApiService.clearCart(mDeliveryLocale, DeliveryEmptyRequest(getCurrentStoreId())).proceedWithNoData()

    /**
     * isPreOrder is passed as an Int. The coordinates reach ReviewOrderRequest longitude first,
     * and selectedCoupons may be null.
     */
    override fun reviewOrder(storeId: String, isPreOrder: Int, longitude: String, latitude: String, selectedCoupons: List<String>?): Single<ReviewedOrder> {
        return deliveryApiService.reviewOrder(
                lang = mDeliveryLocale,
                body = ReviewOrderRequest(storeId, isPreOrder, longitude, latitude, selectedCoupons = selectedCoupons))
                .fetchData { it }
    }

    override fun submitOrder(request: SubmitOrderRequest): Single<SubmittedOrder> =
            deliveryApiService.submitOrder(mDeliveryLocale, request).fetchData()

    /**
     * The map is an identity step that keeps the Single typed as DeliveryOrderList.
     */
    override fun getOrderList(page: Int, pageSize: Int, storeId: String?): Single<DeliveryOrderList> =
            deliveryApiService.getOrderList(
                    mApp.locale, OrderListRequest(page, pageSize, storeId)).fetchData().map { list -> list }

    /**
     * Despite the delivery-typed request and result, this list comes from the pickup service.
     */
    override fun getOnLineOrderList(page: Int, pageSize: Int, storeId: String?): Single<DeliveryOrderList> =
            mPickupApiService.getOrderList(
                    mApp.locale, OrderListRequest(page, pageSize, storeId)).fetchData().map { list -> list }

    /**
     * Both the fetchData lambda and the map are identity steps.
     */
    override fun getOrderDetail(orderId: String): Single<DeliveryOrder> =
            deliveryApiService.getOrderDetail(mApp.locale, orderId).fetchData { it }.map { it }

    /**
     * Reads from a fresh Realm instance through an extension and returns null when no order has
     * that id. The instance is not closed here.
     */
    override fun getLocalOrderDetail(orderId: String): DeliveryOrder? {
        mRealmProvider.get().getDeliveryOrderById(orderId)?.let {
            return it
        }
        return null
    }

    override fun getDeliveryInfo(orderId: String): Single<DeliveryInfo> =
            deliveryApiService.getDeliveryInfo(orderId, mDeliveryLocale).fetchData()

    /**
     * Sends the reason for cancelling together with device data from the app instance. A
     * successful response always maps to true.
     */
    override fun cancelOrder(orderId: String, cause: String): Single<Boolean> {
        return deliveryApiService.cancelOrder(
                lang = mDeliveryLocale,
                body = CancelOrderRequest(orderId, cause, DeviceInfoUtil.getSubmitOrderUserDeviceData(MobileApp.instance())))
                .withRightNotNullData { true }
    }

    /**
     * Uses withRightData, not the withRightNotNullData that cancelOrder uses, and maps success to
     * true.
     */
    override fun notifyPaymentSuccess(orderId: String): Single<Boolean> {
        return deliveryApiService.notifyPaymentSuccess(
                lang = mDeliveryLocale,
                body = NotifyPaymentSuccessRequest(orderId))
                .withRightData { true }
    }

    /**
     * The current delivery store id is sent, not one taken from the order, so the selection must
     * still match the order's store.
     */
    override fun resubmit(orderId: String, paymentMethod: Int): Single<SubmittedOrder> {
        return deliveryApiService.resubmit(
                lang = mDeliveryLocale,
                body = ResubmitRequest(orderId, getCurrentStoreId(), paymentMethod, DeviceInfoUtil.getSubmitOrderUserDeviceData(MobileApp.instance())))
                .fetchData()
    }

    /**
     * A one-way flag in user preferences; this class only sets it and has no call that clears it.
     */
    override fun hasDeliveryOrder(): Boolean = UserPrefsUtil.hasDeliveryOrder(mApp)

    override fun setHasDeliveryOrder() {
        UserPrefsUtil.setHasDeliveryOrder(mApp)
    }

    /**
     * A one-way flag read from user preferences, set by setDeliveryCommitmentShowed.
     */
    override fun isDeliveryCommitmentShowed(): Boolean = UserPrefsUtil.isDeliveryCommitmentShowed(mApp)

    override fun setDeliveryCommitmentShowed() {
        UserPrefsUtil.setDeliveryCommitmentShowed(mApp)
    }

    /**
     * The Realm instance stays open because the live results wrap it and would become invalid if
     * it were closed.
     */
    override fun getGiftCards(): LiveRealmResultsData<SvcModel> {
        val realm = mRealmProvider.get()
        val realmResults = realm.findAllValidSvcModelsWithDefaultOrder()
        return realmResults.asLiveData()
    }

    /**
     * The Realm instance opened here is left open, and the lookup is handed to the extension.
     */
    override fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        val realm = mRealmProvider.get()
        return realm.findSvcArtworkModel(id, code)
    }

    /**
     * use closes the Realm after the read, and only the card number string leaves the block.
     */
    override fun getLiveMsrNumber(): String? = mRealmProvider.get().use { it.findLiveMsrCard()?.cardNumber }

    /**
     * Each profile getter below reads a single stored customer field from user preferences.
     */
    override fun getUserName(): String = UserPrefsUtil.getCustomerUserName(mApp)

    override fun getUserFirstName(): String = UserPrefsUtil.getCustomerFirstName(mApp)

    override fun getUserFullName(): String = UserPrefsUtil.getCustomerFullName(mApp)

    override fun getUserLastName(): String = UserPrefsUtil.getCustomerLastName(mApp)

    override fun getUserPhone(): String = UserPrefsUtil.getCustomerCellPhone(mApp)

    override fun getUserEmail(): String = UserPrefsUtil.getCustomerUserEmail(mApp)

    override fun getUserGender(): String = UserPrefsUtil.getCustomerUserGender(mApp)

    override fun getUserBirthday(): String = UserPrefsUtil.getCustomerUserBirthday(mApp)

    /**
     * A one-way flag; only the setter below exists here, with no reset.
     */
    override fun isSvcPassCodeEnableReminderShowed(): Boolean = UserPrefsUtil.isSvcPassCodeEnableReminderShowed(mApp)

    override fun setSvcPassCodeEnableReminderShowed() = UserPrefsUtil.setSvcPassCodeEnableReminderShowed(mApp)

    /**
     * Builds the authorization header value from the application's current access token.
     */
    override fun getAuthToken(): String = ApiUtil.getOAuthHeader(mApp.accessToken)

    override fun sendPublicRating(deliveryOrderId: String,
                                  product: Int,
                                  delivery: Int,
                                  message: String, order: DeliveryOrder?): Single<Response<ResponseBody>> {
        // Name and email come from preferences. When order is null, the store id and name are
        // null, and the third store field is always null.
        var publicRatingRequestData = PublicRatingRequestData(getUserFirstName(),
                getUserLastName(),
                getUserEmail(),
                "7.1",
                message,
                PublicRatingRating(product, delivery),
                deliveryOrderId,
                DeviceInfoUtil.getRatingDeviceInfo(MobileApp.instance()),
                PublicRatingStore(order?.storeId, order?.storeName, null))

        // The raw HTTP response is returned unmapped, so callers must check its status themselves.
        return customerApiService.sendPublicRating(publicRatingRequestData)
    }

    /**
     * Loads a city map bundled as a JSON asset, choosing the file from the application's language
     * at call time. Parsing is synchronous on the caller's thread, and any failure is rethrown
     * after the reader is closed.
     */
    override fun getCities(): HashMap<String, ArrayList<String>> {
        val cityString: String = if (mApp.isChinese()) {
            stateB = (stateA + 119) % 128
            stateB = (stateA + 19) % 128
            "citiesZh.json"
        } else {
            "citiesEn.json"
        }
        var inputStream: InputStream? = null
        var streamReader: InputStreamReader? = null
        try {
            // The asset manager and the asset stream are reached through reflection;
            // the getter name comes from the encoded byte table
            val b = encodedTable[16]
            // Reflection wraps errors in an invocation exception; its cause is unwrapped so
            // callers see the original error.
            val assetManager = try {
                MobileApp::class.java.getMethod(decodeTableString(b.toShort(), b.toShort(), encodedTable[6].toInt()))
                        .invoke(mApp) as AssetManager
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The asset of that name, opened by the AssetManager (a static helper taking both
            // that nothing in the build holds).
            inputStream = assetManager.open(cityString)
            // Closing this reader also closes the asset stream beneath it, which is why
            // inputStream is never closed directly.
            streamReader = InputStreamReader(inputStream)
            // An anonymous TypeToken keeps the generic map type at runtime so Gson can build a
            // HashMap of ArrayLists.
            val cityList = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
            val map: HashMap<String, ArrayList<String>> = Gson().fromJson(streamReader, cityList)
            streamReader.close()
            return map
        } catch (t: Throwable) {
            // The reader is null if the failure came before it was created. In that case an
            // already opened asset stream is not closed on this path.
            streamReader?.close()
            throw t
        }
    }

    /**
     * Returns an empty string when no pickup store is selected.
     */
    override fun getPickupStoreId(): String {
        return mApp.earth.selectionPickupStore.value?.id ?: ""
    }

    /**
     * Unlike getProductDetail, this ignores forceRefresh and neither reads nor writes the Realm
     * cache. It always requests from the pickup service using the selected pickup store.
     */
    override fun getPickupProductDetail(productId: String, forceRefresh: Boolean): Single<PickupProduct> {
        return mPickupApiService.productDetail(mApp.locale, getPickupStoreId(), productId)
                .doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    } else {
                        response.body()?.run {
                            // Uses the same rule as the delivery detail: only code 100 succeeds,
                            // and other codes become DataException(0, message, code).
                            if (code == 100) {
                                data?.let { product ->
                                    product.sort()
                                }
                                data ?: throw DataException(0, null, "unknown error")
                            } else {
                                throw DataException(0, message, "$code")
                            }
                        }?.let {
                            it
                        } ?: throw DataException(0, null, "unknown error")
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * An async upsert; the Realm instance is closed right after scheduling the transaction.
     * getProductDetail calls this from its io-thread map.
     */
    override fun saveProductDetail(product: Product) {
        mRealmProvider.get().let {
            it.executeTransactionAsync { realm -> realm.copyToRealmOrUpdate(product) }
            it.close()
        }
    }

    /**
     * These pickup cart calls pass the application's current locale and the same request types the
     * caller supplies.
     */
    override fun addPickupProductToCart(addProductRequest: PickupAddProductRequest): Single<PickupShoppingCart> =
            mPickupApiService.addProductToCart(mApp.locale, addProductRequest).fetchData()

    override fun updatePickupProductInCart(updateProductRequest: PickupUpdateProductRequest): Single<PickupShoppingCart> =
            mPickupApiService.updateProductInCart(mApp.locale, updateProductRequest).fetchData()

    override fun deletePickupProductInCart(deleteProductRequest: PickupDeleteProductRequest): Single<PickupShoppingCart> =
            mPickupApiService.deleteProductInCart(mApp.locale, deleteProductRequest).fetchData()

    /**
     * The cart request is built by an extension that receives this DataManager, so it can read the
     * selected pickup store.
     */
    override fun getPickupShoppingCart(): Single<PickupShoppingCart> =
            mPickupApiService.getCartDetail(mApp.locale, getPickupCartDetailRequest(this)).fetchData()

    /**
     * Uses the same cart-detail request as getPickupShoppingCart but calls the recommendation
     * endpoint.
     */
    override fun getPickupCartRecommend(): Single<PickupWhatsNewResponseData> =
            mPickupApiService.getCartRecommend(mApp.locale, getPickupCartDetailRequest(this)).fetchData()

    /**
     * Clears the cart of the selected pickup store and emits Unit.
     */
    override fun clearPickupCart(): Single<Unit> =
            mPickupApiService.clearCart(mApp.locale, PickupEmptyRequest(getPickupStoreId())).proceedWithNoData()

    override fun reviewPickupOrder(request: PickupReviewOrderRequest): Single<PickupReviewedOrder> =
            mPickupApiService.reviewOrder(mApp.locale, request).fetchData()

    override fun submitPickupOrder(request: PickupSubmitOrderRequest): Single<PickupSubmittedOrder> =
            mPickupApiService.submitOrder(mApp.locale, request).fetchData()

    override fun resubmitPickupOrder(request: PickupResubmitRequest): Single<PickupSubmittedOrder> =
            mPickupApiService.resubmit(mApp.locale, request).fetchData()

    override fun getPickupOrderList(page: Int, pageSize: Int, storeId: String?): Single<PickupOrderList> =
            mPickupApiService.getOrderList(
                    mApp.locale, PickupOrderListRequest(page, pageSize, storeId)).fetchData().map { list -> list }

    override fun getPickupOrderDetail(orderId: String): Single<PickupOrder> =
            mPickupApiService.getOrderDetail(mApp.locale, orderId).fetchData()

    /**
     * Returns the raw JSON body with no business-code check; only the HTTP status and a null body
     * are treated as errors.
     */
    override fun getCustomizationDetail(storeId: String, productId: String): Single<JsonObject> {
        return mPickupApiService.getCustomizationDetail(mApp.locale, storeId, productId).doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                    response.body() ?: throw DataException(0, null, "unknown error")
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * Follows the same rules as getCustomizationDetail, for the rules endpoint.
     */
    override fun getCustomizationRules(storeId: String, productId: String): Single<JsonObject> {
        return mPickupApiService.getCustomizationRules(mApp.locale, storeId, productId).doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                    response.body() ?: throw DataException(0, null, "unknown error")
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * The body's data field is parsed by Gson inside map on the io thread. Malformed content
     * therefore fails the Single instead of throwing on the caller's thread.
     */
    override fun getPickupCities(): Single<HashMap<String, ArrayList<PickupCity>>> {
        return mPickupApiService.getStoreCity().doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                    val cities = response.body()?.data ?: throw DataException(0, null, "unknown error")
                    Gson().fromJson<HashMap<String, ArrayList<PickupCity>>>(cities, PickupCitiesTypeToken().type)
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    override fun getPromotionApply(request: PickupApplyRequest): Single<PickupApplyResponse> {
        return mPickupApiService.getPromotionApply(mApp.locale, request).fetchData()
    }

    /**
     * Agreement to the pickup terms is stored under the same preference flag that records having a
     * pickup order.
     */
    override fun getAgreePickupTC(): Boolean {
        return UserPrefsUtil.hasPickupOrder(mApp)
    }

    override fun setAgreePickupTC() {
        UserPrefsUtil.setHasPickupOrder(mApp)
    }

    override fun getDefaultStore(latitude: String, longitude: String): Single<PickupStoreListModel> {
        var mLatitude = latitude
        var mLongitude = longitude

        // Search around a fixed location when no position is known
        if (mLatitude.toDouble() == 0.0 && mLongitude.toDouble() == 0.0) {
            mLatitude = "31.22881"
            mLongitude = "121.441215"
        }

        // The search centre (possibly the fallback pair) goes first, and the caller's original
        // coordinates are passed separately at the end. For example, "0" and "0" send the fallback
        // centre plus a current position of 0.0, 0.0.
        var request = PickupStoreListRequestBody(mLatitude.toDouble(), mLongitude.toDouble(), 1, 30, 10000,
                latitude.toDouble(), longitude.toDouble())
        // The locale is read from the static app instance instead of mApp.
        return mPickupApiService.getDefaultStore(request, MobileApp.instance().locale)
                .fetchData()
    }

    override fun updateStatus(orderId: String, storeError: Int): Single<Unit> {
        // Sends a fixed status value of 5 with the given storeError and pickup tracking data built
        // from the main application.
        return mPickupApiService.updateStatus(mDeliveryLocale, PickupUpdateStatusRequest(orderId, 5, storeError, PickupDataFactory.buildPickupData(MainApplication.get()))).doOnError { it.printStackTrace() }
                .map { response ->
                    if (!response.isSuccessful) {
                        throw DataException(response.code(), response.message())
                    }
                }
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    override fun getDataByStoreIds(latitude: String, longitude: String, current_latitude: String, current_longitude: String, storeIds: List<String>): Single<PickupStoreList> {
        // Sends both the search coordinates and the current coordinates, along with the list of
        // store ids.
        return mPickupApiService.getDataByStoreIds(mDeliveryLocale, PickupStoreRequest(latitude, longitude, current_latitude, current_longitude, storeIds))
                .fetchData()
    }

    override fun saveProductCustomize(request: PickupPruductCustomize): Single<PickupPruductCustomizeResponse> {
        Log.e("saveProductCustomize", request.toString())
        // The save request goes to the pickup service using the application's locale.
        return mPickupApiService.saveProductCustomize(mApp.locale, request).fetchData()
    }

    /**
     * Unlike the customization detail and rules calls, this returns only the body's data field,
     * and a missing data field is an error.
     */
    override fun getProductCustomize(productId: String): Single<JsonObject> =
            mPickupApiService.getProductCustomize(mApp.locale, productId).doOnError { it.printStackTrace() }
                    .map { response ->
                        if (!response.isSuccessful) {
                            throw DataException(response.code(), response.message())
                        }
                        response.body()?.data ?: throw DataException(0, null, "unknown error")
                    }
                    .subscribeOn(io())
                    .observeOn(mainThread())

    override fun removeProductCustomize(request: PickupPruductCustomize): Single<PickupPruductCustomize> {
        return mPickupApiService.removeProductCustomize(mApp.locale, request).fetchData()
    }

    /**
     * Reuses the delivery CancelOrderRequest, including device data, and maps success to true.
     */
    override fun cancelPickupOrder(orderId: String, cause: String): Single<Boolean> =
            mPickupApiService.cancelPickupOrder(
                    lang = mDeliveryLocale,
                    body = CancelOrderRequest(orderId, cause, DeviceInfoUtil.getSubmitOrderUserDeviceData(MobileApp.instance())))
                    .withRightNotNullData { true }

    /**
     * Like notifyPaymentSuccess, this maps success to true, but it calls the pickup service.
     */
    override fun notifyPickupPaymentSuccess(orderId: String): Single<Boolean> =
            mPickupApiService.notifyPaymentSuccess(mDeliveryLocale, NotifyPaymentSuccessRequest(orderId)).withRightData { true }

    /**
     * A/B testing data looked up by city name through the pickup service.
     */
    override fun getAbTestingCity(name: String): Single<PickupAbTesting> =
            mPickupApiService.getAbTestingCity(name).fetchData()

    override fun getAbTestingCustomer(): Single<PickupAbTesting> =
            mPickupApiService.getAbTestingCustomer().fetchData()

    /**
     * The store id, product id and serialized product are wrapped with mDeliveryLocale in one
     * request, and CartProductTransferMapper converts the response.
     */
    override fun getCartProductTransfer(storeId: String, productId: String, productObj: String): Single<JsonObject> {
        return mPickupApiService.getCartProductTransfer(CartProductTransferRequest(mDeliveryLocale, storeId, productId, productObj)).doOnError { it.printStackTrace() }
                .map(CartProductTransferMapper)
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * A one-way flag in user preferences, set by the method below.
     */
    override fun getPickupCustomizationFirstDialog(): Boolean = UserPrefsUtil.getPickupCustomizationFirstDialog(mApp)

    override fun setPickupCustomizationFirstDialog() {
        UserPrefsUtil.setPickupCustomizationFirstDialog(mApp)
    }


    /**
     * Companion members are static, so all DataManagerImp instances share them.
     */
    companion object {

        private var stateA = 0
        private var stateB = 1
        /**
         * The byte deltas that decodeTableString adds up into a string.
         */
        private val encodedTable = byteArrayOf(101, 102, 73, 107, 18, -3, 0, -13, 9, 6, -21, 13, -11, 19, -11, 11, 1, -17, 1, -2, 15, -51, 50, 0, -14, 15, -1)
        private var seedValue = 139

        // Builds a string from running sums over the encoded table
        private fun decodeTableString(offset: Short, i: Short, b: Int): String {
            var tableIndex = offset * 15 + 4
            var value = i * 4 + 99
            val table = encodedTable
            var arrayIndex = 0
            val length = b * 7 + 9
            val bytes = ByteArray(length)
            if (table == null) {
                value += tableIndex
                tableIndex++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
                bytes[arrayIndex++] = value.toByte()
                // The length check comes after the write, so only length - 1 deltas are read and
                // the last one needed stays within the table.
                if (arrayIndex == length) {
                    // ISO-8859-1 maps every byte to exactly one character, so the string has
                    // length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[tableIndex]
                tableIndex++
            }
        }
    }
}
