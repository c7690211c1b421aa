/*
 * Backs the delivery cart screen by copying the shared ShoppingCartManager cart into observable
 * fields for data binding, once at construction and again on each cart change through a registered
 * listener. Checkout is a chain of checks: agreement, stock, address, and then an order review
 * request whose result goes to the navigator for payment. Removing out-of-stock items deletes them
 * one request at a time, updating the shared cart after each, and then runs checkout again. Errors
 * leave as string codes on the error subject. onCleared closes the Realm, clears subscriptions and
 * unregisters the listener, so the instance is finished after that.
 */
package com.jaldara.cn.ui.delivery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jaldara.cn.common.model.delivery.CartPromotion
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.findProductInOrderByIds
import com.jaldara.cn.core.extension.toDeleteProductRequest
import com.jaldara.cn.core.extension.toGaProduct
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * The Realm passed in is closed by this class in onCleared. DataManager serves the order-history
 * checks, the order review and cart deletions.
 */
class DeliveryCartViewModel @Inject constructor(private val mRealm: Realm,
                                                private val mDataManager: DataManager) : BaseViewModel(),
        GaProvider {
    /**
     * Implemented by the hosting screen. Every call goes through a nullable reference, so actions
     * before setNavigator are dropped.
     */
    interface DeliveryCartNavigator {
        fun goDelivery()
        fun close()
        fun showPayment(reviewedOrder: ReviewedOrder)
        fun showUnavailableProducts(products: List<ProductInCart>)
        fun showAllProductUnavailable()
    }

    private var mNavigator: DeliveryCartNavigator? = null

    val productList = ObservableField<List<ProductInCart>>()
    val cartPromotion = ObservableField<CartPromotion>()
    /**
     * Set to the promotion's subtotalDiscount divided by 100 with integer division, and reset to 0
     * when there is no promotion.
     */
    val cartPromotionDiscount = ObservableInt(0)
    val totalProductNum = ObservableInt(0)
    val totalProductNumString = ObservableField<String>("")
    val totalPrice = ObservableInt(0)
    /**
     * This class only reads needConfirm and isAddressFar, to choose which address dialog to
     * request.
     */
    val needConfirm = ObservableBoolean(false)
    val isAddressFar = ObservableBoolean(false)
    val isFirstOrder = ObservableBoolean(true)
    val agreed = ObservableBoolean(false)
    val showAddMoreButton = ObservableBoolean(true)
    /**
     * Receives "confirm" for a far address and "new" when the address still needs confirming.
     */
    val showCheckAddressDialog = PublishSubject.create<String>()
    val error = PublishSubject.create<String>()
    val isLoading = BehaviorSubject.create<Boolean>()

    val disposables = CompositeDisposable()

    /**
     * Becomes null when the cart is null. reviewOrder refuses to send a request without a
     * non-empty value.
     */
    var mStoreId: String? = null
    /**
     * Blocks overlapping review requests and is cleared again in doFinally.
     */
    private var mIsReviewing = false

    /**
     * A null cart resets store, list and promotion. The counts and the add-more flag are
     * recomputed from ShoppingCartManager in both branches.
     */
    private val mCartListener = object : ShoppingCartManager.OnCartChangedListener {
        override fun onCartChanged(cart: ShoppingCart?) {
            if (cart != null) {
                mStoreId = cart.storeId
                // Integer division drops the remainder, so 1999 becomes 19. A null price gives 0.
                totalPrice.set((cart.productPrice ?: 0) / 100)
                productList.set(cart.products)
                updateCartPromotion(cart)
            } else {
                mStoreId = null
                productList.set(null)
                updateCartPromotion(null)
            }
            val productNumber = ShoppingCartManager.getProductNumber()
            totalProductNum.set(productNumber)
            // A count of 3 shows "(3)", while 0 shows an empty string so the label vanishes.
            totalProductNumString.set(if (productNumber > 0) "($productNumber)" else "")
            showAddMoreButton.set(!ShoppingCartManager.reachLimit())
        }
    }

    /**
     * Seeds the fields from the current cart. Unlike the listener, a cart with null products
     * leaves productList untouched.
     */
    init {
        ShoppingCartManager.addListener(mCartListener)
        ShoppingCartManager.getCart()?.let {
            mStoreId = it.storeId
            it.products?.let { products ->
                productList.set(products)
            }
            updateCartPromotion(it)
        }
        val productNumber = ShoppingCartManager.getProductNumber()
        totalProductNum.set(productNumber)
        totalProductNumString.set(if (productNumber > 0) "($productNumber)" else "")
        totalPrice.set((ShoppingCartManager.getCart()?.productPrice ?: 0) / 100)
        // Users with no earlier delivery order are treated as first-time and must tick agreement.
        // Returning users start agreed.
        isFirstOrder.set(!mDataManager.hasDeliveryOrder())
        agreed.set(mDataManager.hasDeliveryOrder())

        showAddMoreButton.set(!ShoppingCartManager.reachLimit())
    }

    private fun updateCartPromotion(shoppingCart: ShoppingCart?) {
        shoppingCart?.promotion?.let {
            cartPromotion.set(it)
            cartPromotionDiscount.set(it.subtotalDiscount / 100)
        } ?: apply {
            cartPromotion.set(null)
            cartPromotionDiscount.set(0)
        }
    }

    fun setNavigator(navigator: DeliveryCartNavigator) {
        mNavigator = navigator
    }

    fun changeAgree(isAgreed: Boolean) {
        agreed.set(isAgreed)
    }

    /**
     * Uses the same address branch as checkout. Resetting isAddressFar means the next call falls
     * through to the needConfirm check.
     */
    fun confirmAddress() {
        if (isAddressFar.get()) {
            showCheckAddressDialog.set("confirm")
            isAddressFar.set(false)
        } else if (needConfirm.get()) {
            showCheckAddressDialog.set("new")
        }
    }

    /**
     * The checks run in order and the first one that fails ends the call: agreement, stock,
     * address, then review.
     */
    fun checkout() {
        sendGaEvent(GaEnum.review_order_tap_to_checkout)
        if (!agreed.get()) {
            error.set("need-agree")
        } else {
            productList.get()?.let {
                val unavailableProducts = getUnavailableProducts()
                // An empty list also takes this branch, because both sizes are 0.
                if (it.size == unavailableProducts.size) {
                    mNavigator?.showAllProductUnavailable()
                    return
                } else if (unavailableProducts.isNotEmpty()) {
                    mNavigator?.showUnavailableProducts(unavailableProducts)
                    return
                }
            }
            if (isAddressFar.get()) {
                showCheckAddressDialog.set("confirm")
                isAddressFar.set(false)
            } else if (needConfirm.get()) {
                showCheckAddressDialog.set("new")
            } else {
                // The analytics step is skipped when no available product remains.
                getAvailableProducts()
                        .takeUnless { it.isEmpty() }
                        ?.let { sendGaEECheckoutStep1Event(it.map { it.toGaProduct() }) }

                reviewOrder()
            }
        }
    }

    private fun reviewOrder() {
        if (mStoreId.isNullOrEmpty()) {
            error.set("omg")
        } else {
            // The flag is raised before the address lookup and cleared only by doFinally of a
            // started request.
            if (mIsReviewing) return
            mIsReviewing = true
            (app.earth.selectedDeliveryAddress.value as? CustomerAddress)?.apply {
                disposables.add(mDataManager.reviewOrder(mStoreId!!, 0, longitude.orEmpty(), latitude.orEmpty())
                        .doOnSubscribe { isLoading.set(true) }
                        .doFinally { isLoading.set(false); mIsReviewing = false }
                        .subscribe({
                            sendGaEECheckoutStep1Event(it.products.map { it.toGaProduct() })
                            mNavigator?.showPayment(it)
                            d("Checkout step 1")
                        }, { throwable ->
                            if (throwable is DataException) {
                                error.set(DeliveryCodeUtil.encode(throwable))
                            } else {
                                error.set("delivery_code_unknown")
                            }
                        }))
            }
        }
    }

    /**
     * Loading is switched off only when the removal chain ends or a delete fails.
     */
    fun removeUnavailableAndCheckout() {
        isLoading.set(true)
        removeUnavailableProducts()
    }

    // Deletes unavailable products one at a time, then retries checkout when the cart still has items
    private fun removeUnavailableProducts() {
        // Each pass takes the first out-of-stock item in productList. It recurses only after a
        // successful delete and cart update, so the requests run strictly one after another.
        val product = getUnavailableProducts().firstOrNull()
        if (product != null) {
            disposables.add(mDataManager.deleteProductInCart(product.toDeleteProductRequest(mDataManager))
                    .subscribe({
                        ShoppingCartManager.updateCart(it)
                        removeUnavailableProducts()
                    }, {
                        isLoading.set(false)
                        // A failed delete stops the chain. Items deleted earlier in the chain stay
                        // deleted.
                        error.set("delete-fail")
                    }))
        } else {
            isLoading.set(false)
            // Checkout runs again only if products remain. An emptied cart just ends the loading
            // state.
            productList.get()?.let {
                if (it.isNotEmpty()) {
                    checkout()
                }
            }
        }
    }

    /**
     * The same stockAvailable test splits the list, so each product lands in exactly one of the
     * two lists. A null list yields an empty one.
     */
    private fun getUnavailableProducts(): List<ProductInCart> {
        return productList.get()?.filter { !it.stockAvailable() } ?: emptyList()
    }

    private fun getAvailableProducts(): List<ProductInCart> {
        return productList.get()?.filter { it.stockAvailable() } ?: emptyList()
    }

    fun addMore() {
        sendGaEvent(GaEnum.review_order_tap_on_add_more_items_cta)
        mNavigator?.goDelivery()
    }

    fun close() {
        sendGaEvent(GaEnum.review_order_tap_to_collapse_screen)
        mNavigator?.close()
    }

    /**
     * Runs on this view model's Realm, so the results cannot be used once onCleared has closed it.
     */
    fun findProductInOrderByIds(ids: List<String>): RealmResults<ProductInOrder> {
        return mRealm.findProductInOrderByIds(ids)
    }

    /**
     * Unregistering the listener stops the shared cart manager from calling back into a cleared
     * instance.
     */
    override fun onCleared() {
        super.onCleared()
        mRealm.close()
        disposables.clear()
        ShoppingCartManager.removeListener(mCartListener)
    }
}
