/*
 * Keeps one in-memory pickup cart and promotion, fetched through DataManager and pushed to
 * registered listeners. syncCart subscribes to the cart request and hands the result to
 * updateCart. updateCart stores the cart, recomputes the cached count, price and subtotal
 * discount, then notifies cart listeners and after them promotion listeners. The getters read
 * those cached values, so they reflect a cart only after updateCart has run. clean resets the
 * cart, the promotion, both listener lists and pending subscriptions.
 */
package com.jaldara.cn.mop

import android.annotation.SuppressLint
import android.text.TextUtils

import com.jaldara.cn.common.model.mop.PickupPromotion
import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException

object PickupShoppingCartManager {
    /**
     * Resolved when the object is first accessed, so MobileApp must already be set up by then.
     */
    private val mDataManager: DataManager = MobileApp.instance().mobileAppComponent.dataManager
    private val mListener = mutableListOf<OnCartChangedListener>()
    private var mCart: PickupShoppingCart? = null
    private var mProductNumber: Int = 0
    private var mPrice: Int = 0
    private var mSubtotalDiscount: Int = 0
    /**
     * Count ceiling read by getRestNumber and reachLimit; with this default the rest number is
     * Int.MAX_VALUE minus the current count.
     */
    private var mMaxProduct = Int.MAX_VALUE
    private var mHotMaxNum = Int.MAX_VALUE
    private var mColdMaxNum = Int.MAX_VALUE
    private var mPromotion: PickupPromotion? = null

    private var mPromotionFetchTime: Long = 0L
    private val mPromotionListener = mutableListOf<OnPromotionChangedListener>()
    /**
     * Holds cart requests so clean can cancel them; clear keeps the container usable for later
     * syncCart calls.
     */
    val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun syncCart() {

        // Without a pickup store id no request is made, and the cached cart stays as it is.
        if (!TextUtils.isEmpty(mDataManager.getPickupStoreId())) {
            disposables.add(mDataManager.getPickupShoppingCart()
                    .doOnSubscribe { }
                    .doFinally { }
                    .subscribe({ this@PickupShoppingCartManager.updateCart(it) }, {
                        // For a CompositeException the second wrapped error is examined; only a
                        // DataException leads to updateCart(null), so any other failure leaves the
                        // previous cart in place and notifies no one.
                        val err: Throwable? = if (it is CompositeException) it.getExceptions().get(1) else it
                        if (err is DataException) {
                            when {
                                err.type == "data null" -> {
                                    this@PickupShoppingCartManager.updateCart(null)
                                }
                                else -> {
                                    this@PickupShoppingCartManager.updateCart(null)
                                }
                            }
                        }
                    }))
        }

    }

    fun updateCart(shoppingCart: PickupShoppingCart?) {
        mCart = shoppingCart
        // Totals are recomputed before listeners run, so a listener that calls getProductNumber or
        // getPrice sees the new cart; promotion listeners then get the stored promotion, which
        // this call does not change.
        updateProductNum()
        mListener.forEach {
            it.onCartChanged(shoppingCart)
        }

        updatePromotion()
    }

    fun syncPromotion() {
        // Acts only when more than 300000 ms (five minutes) have passed since the last recorded
        // fetch; clean resets the time to 0, so the next call passes.
        if (System.currentTimeMillis() - mPromotionFetchTime > 5 * 60 * 1000) {
            mPromotionFetchTime = System.currentTimeMillis()
        }
    }

    private fun updateProductNum() {
        mProductNumber = 0
        // Sums qty over all products, e.g. quantities 2 and 3 give 5; a null cart or product list
        // leaves 0.
        mCart?.products?.forEach {
            mProductNumber += it.qty
        }

        // A null cart, price or promotion falls back to 0.
        mPrice = mCart?.totalPrice ?: 0
        mSubtotalDiscount = mCart?.promotion?.getSubtotalDiscount() ?: 0
    }

    fun getCart(): PickupShoppingCart? {
        return mCart
    }

    fun getProductNumber(): Int {
        return mProductNumber
    }

    fun getPrice(): Int {
        return mPrice
    }

    fun getSubtotalDiscount(): Int {
        return mSubtotalDiscount
    }

    fun getRestNumber(): Int {
        return mMaxProduct - mProductNumber
    }

    /**
     * True when adding newProductNum would pass mMaxProduct, e.g. 4 in the cart, limit 5, adding 2
     * gives 6 > 5.
     */
    fun reachLimit(newProductNum: Int = 1): Boolean {
        return mProductNumber + newProductNum > mMaxProduct
    }

    fun addListener(listener: OnCartChangedListener) {
        mListener.add(listener)
    }

    fun removeListener(listener: OnCartChangedListener) {
        mListener.remove(listener)
    }

    /**
     * The cached count, price and discount keep their last values until the next updateCart.
     */
    fun clean() {
        mListener.clear()
        mCart = null
        mPromotionListener.clear()
        mPromotion = null
        mPromotionFetchTime = 0L
        disposables.clear()
    }

    private fun updatePromotion(promotion: PickupPromotion?) {
        mPromotion = promotion
        updatePromotion()
    }

    private fun updatePromotion() {
        mPromotionListener.forEach {
            it.onPromotionChanged(mPromotion)
        }
    }

    fun getPromotion():PickupPromotion? {
        return mPromotion
    }
    fun addListener(listener: OnPromotionChangedListener) {
        mPromotionListener.add(listener)
    }

    fun removeListener(listener: OnPromotionChangedListener) {
        mPromotionListener.remove(listener)
    }

    interface OnCartChangedListener {
        fun onCartChanged(cart: PickupShoppingCart?)
    }

    interface OnPromotionChangedListener {
        fun onPromotionChanged(promotion: PickupPromotion?)
    }

}
