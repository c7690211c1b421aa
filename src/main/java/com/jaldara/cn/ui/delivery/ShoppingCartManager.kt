/*
 * Keeps one process-wide copy of the delivery cart, its derived totals, the cart limits and the
 * current delivery promotion, and notifies two separate listener lists. Each cart update
 * recomputes the totals, notifies cart listeners and then sends the current promotion to promotion
 * listeners again. Limits start unbounded and are fetched once, when the object is first used.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint

import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.delivery.CartLimitation
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.core.MobileApp

@SuppressLint("CheckResult")
object ShoppingCartManager {
    private val dataManager = MobileApp.instance().mobileAppComponent.dataManager
    private var cart: ShoppingCart? = null
    private val listeners = mutableListOf<OnCartChangedListener>()
    private var productNumber = 0
    private var price = 0
    private var subtotalDiscount = 0
    /**
     * Integer.MAX_VALUE means no limit until the limitation request in init succeeds.
     */
    private var maxProduct = Integer.MAX_VALUE
    private var hotMaxNum = Integer.MAX_VALUE
    private var coldMaxNum = Integer.MAX_VALUE

    private var promotion: DeliveryPromotion? = null
    private var promotionFetchTime = 0L
    private val promotionListeners = mutableListOf<OnPromotionChangedListener>()

    init {
        // Runs once, on first access to the object. A failed request is only printed, so the
        // limits stay at MAX_VALUE.
        dataManager.getCartLimitation().subscribe({ updateLimit(it) }, { it.printStackTrace() })
    }

    fun syncCart() {
        dataManager.getShoppingCart().subscribe({ updateCart(it) }, { it.printStackTrace() })
    }

    private fun updateProductNum() {
        productNumber = 0
        // Counts items by quantity, not by product lines: two products with qty 2 and 3 give 5. A
        // null cart or product list gives 0, and so does the price.
        cart?.products?.forEach { productNumber += it.qty }
        price = cart?.totalPrice ?: 0
        subtotalDiscount = cart?.promotion?.subtotalDiscount ?: 0
    }

    fun updateCart(shoppingCart: ShoppingCart?) {
        cart = shoppingCart
        updateProductNum()
        listeners.forEach { it.onCartChanged(shoppingCart) }
        // Promotion listeners get the unchanged current promotion again after every cart change.
        updatePromotion()
    }

    fun syncPromotion(storeId: String?, force: Boolean = false) {
        // Fetches at most once per five minutes unless force is set. The time is stamped before
        // the request, so calls made while a request is pending are skipped too.
        if (force || (System.currentTimeMillis() - promotionFetchTime > 5 * 60 * 1000)) {
            promotionFetchTime = System.currentTimeMillis()
            // A null storeId clears the promotion and notifies listeners instead of fetching.
            storeId?.let {
                dataManager.getDefaultPromotion(it) { updatePromotion(it) }
            }?: updatePromotion(null)
        }
    }

    fun getCart() = cart
    fun getProductNumber() = productNumber
    fun getPrice() = price
    fun getSubtotalDiscount() = subtotalDiscount

    /**
     * Goes negative if the cart already holds more than maxProduct.
     */
    fun getRestNumber() = maxProduct - productNumber

    /**
     * The test is strictly greater: with 9 items and a limit of 10, adding 1 gives 10 and is
     * allowed, but adding 2 is not.
     */
    fun reachLimit(newProductNum: Int = 1) = productNumber + newProductNum > maxProduct

    fun updateLimit(cartLimitation: CartLimitation) {
        maxProduct = cartLimitation.quantity
        hotMaxNum = cartLimitation.hotQuantity
        coldMaxNum = cartLimitation.coldQuantity
    }

    fun addListener(listener : OnCartChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnCartChangedListener) {
        listeners.remove(listener)
    }

    /**
     * Resetting promotionFetchTime to 0 lets the next syncPromotion fetch even without force.
     */
    fun clean() {
        listeners.clear()
        cart = null

        promotionListeners.clear()
        promotion = null
        promotionFetchTime = 0
    }

    interface OnCartChangedListener {
        fun onCartChanged(cart: ShoppingCart?)
    }

    /**
     * Stores the promotion, then notifies. This is the callback for the data manager and also
     * handles the null-store case.
     */
    private fun updatePromotion(promotion: DeliveryPromotion?) {
        this.promotion = promotion
        updatePromotion()
    }
    private fun updatePromotion() = promotionListeners.forEach { it.onPromotionChanged(promotion) }

    fun getPromotion() = promotion

    fun addListener(listener : OnPromotionChangedListener) {
        promotionListeners.add(listener)
    }

    fun removeListener(listener: OnPromotionChangedListener) {
        promotionListeners.remove(listener)
    }

    interface OnPromotionChangedListener {
        fun onPromotionChanged(promotion: DeliveryPromotion?)
    }
}
