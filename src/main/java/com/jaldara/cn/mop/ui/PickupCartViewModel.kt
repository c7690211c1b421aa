/*
 * Keeps the pickup cart screen's state in data-binding fields and sends user actions to
 * DataManager as Rx requests. Cart data flows one way: each request that returns a cart hands it
 * to PickupShoppingCartManager.updateCart, and the registered listener copies price, products,
 * prep time, count and promotion into the bound fields. Most requests set isLoading around their
 * work, and failures reach the error subject unless they are DataExceptions typed "unknown error".
 * Navigation goes through a PickupCartNavigator given by setNavigator, and onCleared releases the
 * Realm, the subscriptions and the cart listener.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.text.TextUtils
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.mop.PickSubProduct
import com.jaldara.cn.common.model.mop.PickupAddExtra
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupCartPromotion
import com.jaldara.cn.common.model.mop.PickupOrderLines
import com.jaldara.cn.common.model.mop.PickupOrderReviewProduct
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewOrderRequest
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.common.model.mop.WhatsNewGroupModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.findProductInOrderByIds
import com.jaldara.cn.mop.PickupApplyResponseManager
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.set
import com.jaldara.cn.mop.core.extension.toDeleteProductRequest
import com.jaldara.cn.mop.core.extension.toUpdateProductRequest
import io.reactivex.exceptions.CompositeException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults
import app.format.money.formatUpToTwoDecimals
import java.util.ArrayList
import javax.inject.Inject

/**
 * Injected with the Realm used for order lookups and the DataManager behind every network call and
 * stored preference.
 */
class PickupCartViewModel @Inject constructor(private val mRealm: Realm, private val mDataManager: DataManager) : BaseViewModel(), GaProvider {

    /**
     * Stays null until setNavigator is called, so every navigation call before then is silently
     * skipped.
     */
    private var mNavigator: PickupCartNavigator? = null

    /**
     * Backing store for recommends, written with postValue from the recommendation request so it
     * can be updated off the main thread.
     */
    private val mRecommend: MutableLiveData<List<WhatsNewGroupModel>> = MutableLiveData()

    val productList = ObservableField<List<PickupProductInCart>>()
    val cartPromotion = ObservableField<PickupCartPromotion>()
    /**
     * Holds the promotion's subtotal discount divided by 100 with integer division, or 0 when
     * there is no promotion.
     */
    val cartPromotionDiscount = ObservableInt(0)

    val totalProductNum = ObservableInt(0)
    /**
     * Shows the item count in brackets, such as "(3)", or an empty string when the count is 0.
     */
    val totalProductNumString = ObservableField<String>("")

    val prepTime = ObservableField<String>("")

    val nameField = ObservableField("")
    val addressField = ObservableField("")

    /**
     * Read once when the view model is built and never refreshed; agreed holds the value the UI
     * toggles.
     */
    val tcAgree = mDataManager.getAgreePickupTC()
    val agreed = ObservableBoolean(false)
    val totalPrice = ObservableField("0")

    val isAddressFar = ObservableBoolean(false)

    val showAddMoreButton = ObservableBoolean(true)

    /**
     * Is given the string "confirm" when the user must confirm a far-away address before going on.
     */
    val showCheckAddressDialog: PublishSubject<String> = PublishSubject.create()

    val error: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject, so a view that subscribes late still receives the latest loading state.
     */
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val recommends: LiveData<List<WhatsNewGroupModel>> = mRecommend

    val disposables = CompositeDisposable()

    /**
     * Mirrors each cart pushed by PickupShoppingCartManager into the bound fields; the item count
     * and the add-more state are read back from the manager, not from the passed cart.
     */
    private val mCartListener = object : PickupShoppingCartManager.OnCartChangedListener {
        override fun onCartChanged(cart: PickupShoppingCart?) {
            cart?.let {
                // Divides productPrice by 100 before formatting, so 1250 shows as "12.5".
                totalPrice.set(getPriceString(it.productPrice / 100f))
                productList.set(it.products)
                prepTime.set(it.prepTime)
                updateCartPromotion(it)
            } ?: run {
                // A null cart clears products, promotion, totalPrice and prepTime.
                totalPrice.set(getPriceString(0f))
                prepTime.set("")
                productList.set(null)
                updateCartPromotion(null)
            }

            val productNumber = PickupShoppingCartManager.getProductNumber()
            totalProductNum.set(productNumber)
            totalProductNumString.set(if (productNumber > 0) "($productNumber)" else "")
            // The add-more button hides once the manager reports that the cart limit is reached.
            showAddMoreButton.set(!PickupShoppingCartManager.reachLimit())
        }
    }

    init {
        // Without a stored store id no cart is fetched, and the screen shows only the cart the
        // manager already holds.
        if (!TextUtils.isEmpty(mDataManager.getPickupStoreId())) {
            disposables.add(mDataManager.getPickupShoppingCart()
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        PickupShoppingCartManager.updateCart(it)
                        refreshCartRecommend()
                    }, {
                        // For a CompositeException the second wrapped error is the one examined;
                        // any other error is examined as is.
                        val throwable = if (it is CompositeException) it.exceptions[1] else it
                        // Only a DataException resets the cart to null; other fetch errors leave
                        // the cached cart in place and show nothing.
                        if (throwable is DataException) {
                            PickupShoppingCartManager.updateCart(null)
                            refreshCartRecommend()
                        }
                    })
            )
        }

        // Registered before the cached cart is read; onCleared removes it again.
        PickupShoppingCartManager.addListener(mCartListener)

        // Fills the fields at once from the cart the manager already holds, so the screen has data
        // while the fetch above is still running.
        PickupShoppingCartManager.getCart()?.let { cart ->
            cart.products?.let {
                productList.set(it)
            }
            updateCartPromotion(cart)
        }


        val productNumber = PickupShoppingCartManager.getProductNumber()
        totalProductNum.set(productNumber)
        totalProductNumString.set(if (productNumber > 0) "($productNumber)" else "")
        // With no cached cart the price falls back to 0, shown as "0".
        totalPrice.set(getPriceString((PickupShoppingCartManager.getCart()?.productPrice ?: 0) / 100f))
        showAddMoreButton.set(!PickupShoppingCartManager.reachLimit())
        (app.earth.selectionPickupStore.value as? PickupStoreModel)?.let { store ->
            nameField.set(store.name)
            addressField.set(store.address)
        }

        // Sets null when no cart is cached yet.
        prepTime.set(PickupShoppingCartManager.getCart()?.prepTime)

        agreed.set(mDataManager.getAgreePickupTC())

        // Recommendations are requested here and again after the cart fetch succeeds, so with a
        // store id the request can run twice.
        refreshCartRecommend()
    }

    /**
     * Loads recommended products for the current store into recommends, and does nothing when no
     * store id is stored.
     */
    fun refreshCartRecommend() {
        if (!TextUtils.isEmpty(mDataManager.getPickupStoreId())) {
            disposables.add(mDataManager.getPickupCartRecommend()
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        mRecommend.postValue(it.products)
                    }, {
                        val throwable = if (it is CompositeException) it.exceptions[1] else it
                        if (throwable is DataException) {
                            // A DataException typed "unknown error" is dropped silently; any other
                            // error passes on the message of the original error, not of the
                            // unwrapped one.
                            if (throwable.type != "unknown error") {
                                it.message?.let {
                                    error.set(it)
                                }
                            }
                        } else {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    }))
        }
    }

    /**
     * Sets both promotion fields together, so the discount never outlives its promotion. Example:
     * a subtotal discount of 1250 gives cartPromotionDiscount 12, while a null cart or a cart
     * without a promotion gives null and 0.
     */
    private fun updateCartPromotion(shoppingCart: PickupShoppingCart?) {
        val cartPromotion = shoppingCart?.let {
            it.promotion?.let {
                this.cartPromotion.set(it)
                cartPromotionDiscount.set(it.getSubtotalDiscount() / 100)
                true
            } ?: false
        } ?: false
        if (!cartPromotion) {
            this.cartPromotion.set(null)
            cartPromotionDiscount.set(0)
        }
    }

    fun changeAgree(isAgreed: Boolean) {
        agreed.set(isAgreed)
    }

    /**
     * Guards reviewOrder against a second call while a review request runs; reset in doFinally
     * after both success and error.
     */
    private var mIsReviewing = false

    /**
     * Builds a review request from the current product list and, when the server returns a
     * reviewed order, stores the terms agreement and opens order confirmation.
     */
    fun reviewOrder() {
        if (mIsReviewing) {
            return
        }
        mIsReviewing = true
        // Uses productList as an ArrayList, copying any other List type. A null value stays null.
        val products = productList.get()?.let { it as? ArrayList<PickupProductInCart> ?: ArrayList(it) }

        val lines = arrayListOf<PickupOrderLines>()


        products?.let {
            products.forEach {
                // Each cart product becomes one order line with its quantity, type and unit price,
                // wrapping spec sku, cart product id and spec price with an empty sub-product
                // list.
                val field = PickupOrderReviewProduct(it.specSku, it.cartProductId, it.specPrice, arrayListOf<PickSubProduct>())
                val line = PickupOrderLines(it.qty, it.type, it.singleProductPrice, field)
                lines.add(line)
            }
        }

        // Star number and coupons come from PickupApplyResponseManager, so choices already stored
        // there carry into this review.
        val applyRequest = PickupApplyRequest(
                mDataManager.getPickupStoreId(),
                "MOP",
                PickupApplyResponseManager.getStarNum(),
                PickupApplyResponseManager.getUseCoupons(),
                "",
                lines
        )

        // Stores the new lines in PickupApplyResponseManager before the request is sent, so they
        // stay there even if the review fails.
        PickupApplyResponseManager.updateOrderLines(lines)

        // Without a known location both coordinates are sent as 0.0.
        val request = PickupReviewOrderRequest(mDataManager.getPickupStoreId(), app.earth.latestLocation?.longitude
                ?: 0.0, app.earth.latestLocation?.latitude ?: 0.0, applyRequest)

        disposables.add(mDataManager.reviewPickupOrder(request)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally {
                    isLoading.set(false)
                    mIsReviewing = false
                }
                .subscribe({
                    // A null result ends the review with no navigation and no error.
                    it?.let {
                        mDataManager.setAgreePickupTC()
                        // Passes the same products list that built the lines, so the confirmation
                        // screen receives exactly what was reviewed.
                        mNavigator?.goConfirmOrder(products, it)
                    }
                }, {
                    val throwable = if (it is CompositeException) it.exceptions[1] else it
                    if (throwable is DataException) {
                        if (throwable.type != "unknown error") {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    } else {
                        it.message?.let {
                            error.set(it)
                        }
                    }
                }))
    }

    /**
     * Must be called before any navigation method has an effect.
     */
    fun setNavigator(navigator: PickupCartNavigator) {
        mNavigator = navigator
    }

    fun viewProduct(productInCart: PickupProductInCart) {
        mNavigator?.goProduct(productInCart)
    }

    /**
     * Raises the quantity by one through an update request that keeps the same spec and copies
     * each extra's id, sku and quantity.
     */
    fun duplicateProduct(productInCart: PickupProductInCart) {
        disposables.add(mDataManager.updatePickupProductInCart(productInCart.toUpdateProductRequest(mDataManager, productInCart.qty + 1, productInCart.specId, productInCart.addExtra?.map { PickupAddExtra(it.id, it.extraSku, it.qty) }))
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe({
                    PickupShoppingCartManager.updateCart(it)
                }, {
                    val throwable = if (it is CompositeException) it.exceptions[1] else it
                    if (throwable is DataException) {
                        if (throwable.type != "unknown error") {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    } else {
                        it.message?.let {
                            error.set(it)
                        }
                    }
                }))
    }

    fun removeProduct(productInCart: PickupProductInCart) {
        // At quantity 1 the product is deleted and recommendations are reloaded; otherwise the
        // quantity drops by one, so 3 becomes 2.
        if (productInCart.qty == 1) {
            disposables.add(mDataManager.deletePickupProductInCart(productInCart.toDeleteProductRequest(mDataManager))
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        PickupShoppingCartManager.updateCart(it)
                        refreshCartRecommend()
                    }, {
                        val throwable = if (it is CompositeException) it.exceptions[1] else it
                        if (throwable is DataException) {
                            if (throwable.type != "unknown error") {
                                it.message?.let {
                                    error.set(it)
                                }
                            }
                        } else {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    }))
        } else {
            disposables.add(mDataManager.updatePickupProductInCart(productInCart.toUpdateProductRequest(mDataManager, productInCart.qty - 1, productInCart.specId, productInCart.addExtra?.map { PickupAddExtra(it.id, it.extraSku, it.qty) }))
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        PickupShoppingCartManager.updateCart(it)
                    }, {
                        val throwable = if (it is CompositeException) it.exceptions[1] else it
                        if (throwable is DataException) {
                            if (throwable.type != "unknown error") {
                                it.message?.let {
                                    error.set(it)
                                }
                            }
                        } else {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    }))
        }
    }

    fun updateProduct(productInCart: PickupProductInCart) {
        disposables.add(mDataManager.getPickupProductDetail(productInCart.id, true)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe({
                    // Only product types 5 and 6 open the edit screen; any other type finishes
                    // with no navigation and no message.
                    if (it.type == 6 || it.type == 5) {
                        mNavigator?.updateProduct(it, productInCart)
                    }
                }, {
                    val throwable = if (it is CompositeException) it.exceptions[1] else it
                    if (throwable is DataException) {
                        if (throwable.type != "unknown error") {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    } else {
                        it.message?.let {
                            error.set(it)
                        }
                    }
                }))
    }

    /**
     * Adds a product without touching isLoading, then reloads recommendations once the returned
     * cart is applied.
     */
    fun addToOrder(request: PickupAddProductRequest, product: WhatsNewGroupModel) {
        disposables.add(mDataManager.addPickupProductToCart(request)
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({
                    PickupShoppingCartManager.updateCart(it)
                    refreshCartRecommend()
                }, {
                    val throwable = if (it is CompositeException) it.exceptions[1] else it
                    if (throwable is DataException) {
                        if (throwable.type != "unknown error") {
                            it.message?.let {
                                error.set(it)
                            }
                        }
                    } else {
                        it.message?.let {
                            error.set(it)
                        }
                    }
                }))
    }

    /**
     * Requests the address check only while the far-address flag is set, and clears the flag as it
     * does so.
     */
    fun confirmAddress() {
        if (isAddressFar.get()) {
            showCheckAddressDialog.set("confirm")
            isAddressFar.set(false)
        }
    }

    /**
     * On success the cart is re-synced through PickupShoppingCartManager instead of being set from
     * the response; a failure passes nothing to error.
     */
    fun clearCart() {
        disposables.add(mDataManager.clearPickupCart()
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe({
                    PickupShoppingCartManager.syncCart()
                }, {
                }))
    }

    /**
     * Checks run in a fixed order and stop at the first that fails: unavailable stock, then a far
     * address, then terms agreement, and only then showConfirm.
     */
    fun checkout() {
        productList.get()?.let {
            val unavailableProducts = getUnavailableProducts()
            // An empty list also takes this branch, since 0 equals 0. With three products of which
            // one is unavailable, the next branch lists that single product instead.
            if (it.size == unavailableProducts.size) {
                // Show all product unavailable dialog
                mNavigator?.showAllProductUnavailable()
                return
            } else if (unavailableProducts.isNotEmpty()) {
                // Show unavailable product clear dialog
                mNavigator?.showUnavailableProducts(unavailableProducts)
                return
            }
        }


        // Requests the address dialog and clears the flag, so the next checkout call goes past
        // this step.
        if (isAddressFar.get()) {
            showCheckAddressDialog.set("confirm")
            isAddressFar.set(false)
            return
        }

        val availableProducts = getAvailableProducts()
        if (availableProducts.isNotEmpty()) {
        }
        // Without agreement the localized need-agree message goes to error instead of the confirm
        // dialog.
        if (!agreed.get()) {
            error.set(app.getString(R.string.delivery_need_agree_first))
            return
        }
        mNavigator?.showConfirm()
    }

    /**
     * Sets isLoading itself, because removeUnavailableProducts subscribes without doOnSubscribe or
     * doFinally.
     */
    fun removeUnavailableAndCheckout() {
        // Clear unavailable products and checkout
        isLoading.set(true)
        removeUnavailableProducts()
    }

    /**
     * Deletes unavailable products one request at a time, calling itself after each success; each
     * pass takes the first unavailable item in productList at that moment. When none is found it
     * clears loading and reruns checkout if products remain, and the first failure ends the chain
     * with an error message.
     */
    private fun removeUnavailableProducts() {
        val product = getUnavailableProducts().firstOrNull()
        product?.let {
            disposables.add(mDataManager.deletePickupProductInCart(it.toDeleteProductRequest(mDataManager))
                    .subscribe({
                        PickupShoppingCartManager.updateCart(it)
                        removeUnavailableProducts()
                        refreshCartRecommend()
                    }, {
                        isLoading.set(false)
                        it.message?.let {
                            error.set(it)
                        }
                    }))
        } ?: run {
            isLoading.set(false)
            productList.get()?.let {
                if (it.isNotEmpty()) {
                    checkout()
                }
            }
        }
    }

    /**
     * A null product list yields an empty list, as in getAvailableProducts.
     */
    private fun getUnavailableProducts(): List<PickupProductInCart> {
        return productList.get()?.let {
            it.filter { !it.stockAvailable() }
        } ?: emptyList()
    }

    private fun getAvailableProducts(): List<PickupProductInCart> {
        return productList.get()?.let {
            it.filter { it.stockAvailable() }
        } ?: emptyList()
    }

    fun addMore() {
        mNavigator?.gotoPickup()
    }

    fun close() {
        mNavigator?.close()
    }

    /**
     * Implemented by the screen; every call from this class goes through mNavigator and is skipped
     * while it is null.
     */
    interface PickupCartNavigator {
        fun goConfirmOrder(products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder)
        fun goProduct(productInCart: PickupProductInCart)
        fun showConfirm()
        fun close()
        fun updateProduct(product: PickupProduct, productInCart: PickupProductInCart)
        fun showAllProductUnavailable()
        fun showUnavailableProducts(products: List<PickupProductInCart>)
        fun gotoPickup()
    }

    /**
     * Queries mRealm, which onCleared closes, so the results are usable only while the view model
     * is alive.
     */
    fun findProductInOrderByIds(ids: List<String>): RealmResults<ProductInOrder> {
        return mRealm.findProductInOrderByIds(ids)
    }

    /**
     * At most two decimals with trailing zeros dropped, so 12.0 gives "12", 12.5 gives "12.5" and
     * 12.34 gives "12.34". The format uses the default locale's decimal separator.
     */
    private fun getPriceString(price: Float): String {
        return price.formatUpToTwoDecimals()
    }

    /**
     * Closes the Realm, disposes pending requests so their callbacks stop writing to the fields,
     * and unregisters the listener so the cart manager stops calling into this view model.
     */
    override fun onCleared() {
        super.onCleared()
        mRealm.close()
        disposables.clear()
        PickupShoppingCartManager.removeListener(mCartListener)
    }
}
