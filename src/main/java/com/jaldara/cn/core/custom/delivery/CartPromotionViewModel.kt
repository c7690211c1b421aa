/*
 * Turns the shopping cart's promotion state into display text, a "done" flag, a has-content flag
 * and an activity id, and then fetches that promotion's details. `setData` runs `process`, which
 * picks the cart's own promotion or falls back to `processDefault`. Each branch ends in exactly
 * one call to a shared callback, which posts the three LiveData values and stores `activityId`.
 * `getPromotion` reads that id, so it is meant to run after `setData`.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context

import com.jaldara.cn.R
import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.delivery.CartPromotion
import com.jaldara.cn.common.model.delivery.toYuan
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.ui.delivery.ShoppingCartManager

import javax.inject.Inject

class CartPromotionViewModel @Inject constructor(
        val dataManager: DataManager
) : BaseViewModel() {

    /**
     * Holds the id from the branch that produced the current text. `getPromotion` does nothing,
     * and never invokes its callback, while this is null.
     */
    var activityId: String? = null

    private val mCartPromotionText = MutableLiveData<String>()
    private val mCartPromotionDone = MutableLiveData<Boolean>()
    private val mCartPromotionHasContent = MutableLiveData<Boolean>()

    /**
     * These are read-only views of the private MutableLiveData fields, so observers only see what
     * `setData` posts.
     */
    var cartPromotionText: LiveData<String> = mCartPromotionText
    var cartPromotionDone: LiveData<Boolean> = mCartPromotionDone
    var cartPromotionHasContent: LiveData<Boolean> = mCartPromotionHasContent

    fun getPromotion(cb: (DeliveryPromotion?) -> Unit) {
        activityId?.let {
            // The store comes from the app-wide selected delivery store. With no store selected,
            // the caller gets null without any request being made.
            val store = MobileApp.instance().earth.selectedDeliveryStore.value
            if (store != null) {
                // Inside this lambda, `it` is the fetched promotion, not the outer `activityId`. A
                // null result is passed through to `cb` as null.
                dataManager.getPromotion(store.id, it) {
                    if (it != null) {
                        cb(it)
                    } else {
                        cb(null)
                    }
                }
            } else {
                cb(null)
            }
        }
    }

    fun setData(context: Context) {
        // `postValue` lets this run off the main thread. If several posts land before dispatch,
        // only the last value reaches observers.
        process(context) { t, d, h, a ->
            mCartPromotionText.postValue(t)
            mCartPromotionDone.postValue(d)
            mCartPromotionHasContent.postValue(h)
            activityId = a
        }
    }

    /**
     * The cart's own promotion takes priority. With no cart, or a cart without a promotion, the
     * store-level promotion from `ShoppingCartManager` is used instead.
     */
    private fun process(context: Context, cb: (String, Boolean, Boolean, String?) -> Unit) {
        val cart = ShoppingCartManager.getCart()
        if (cart != null) {
            val cartPromotion = cart.promotion
            if (cartPromotion != null) {
                processCartPromotion(cartPromotion, context, cb)
            } else {
                processDefault(cb)
            }
        } else {
            processDefault(cb)
        }
    }

    private fun processDefault(cb: (String, Boolean, Boolean, String?) -> Unit) {
        val deliveryPromotion = ShoppingCartManager.getPromotion()
        if (deliveryPromotion != null) {
            processDeliveryPromotion(deliveryPromotion, cb)
        } else {
            // With no promotion anywhere, the result is empty text, not done, a has-content flag
            // of true and a null id.
            cb("", false, hasContent(), null)
        }
    }

    private fun processDeliveryPromotion(deliveryPromotion: DeliveryPromotion, cb: (String, Boolean, Boolean, String?) -> Unit) {
        // Picks the Chinese or English title by app language. Only here can the has-content flag
        // be false, when the activity type is not "OrderDiscount".
        cb(
                if (MobileApp.instance().isChinese()) deliveryPromotion.titleZh else deliveryPromotion.titleEn,
                false,
                hasContent(deliveryPromotion),
                deliveryPromotion.activityId
        )
    }

    /**
     * Chooses among four cases. Matched plus advise gives the level-2 message with the current
     * discount, the gap and the next discount. Matched alone gives the done message. Advise alone
     * gives the level-1 message. Neither falls back to `processDefault`.
     */
    private fun processCartPromotion(cartPromotion: CartPromotion, context: Context, cb: (String, Boolean, Boolean, String?) -> Unit) {
        val cp = cartPromotion
        val subtotalMatched = cp.subtotalMatched
        if (subtotalMatched != null) {
            val subtotalAdvise = cp.subtotalAdvise
            if (subtotalAdvise != null) {
                val s = context.getString(R.string.promotion_more_to_reach_level_2,
                        cp.subtotalDiscount.toYuan(),
                        cp.subtotalAdviseGap.toYuan(),
                        cp.subtotalAdviseDiscount.toYuan()
                )
                // The id comes from the advised promotion, not the matched one, so `getPromotion`
                // later fetches the promotion not yet reached.
                cb(s, false, hasContent(), subtotalAdvise.activity_id)
            } else {
                val s = context.getString(R.string.promotion_level2_done, cp.subtotalDiscount.toYuan())
                // This is the only branch that reports done as true.
                cb(s, true, hasContent(), subtotalMatched.activity_id)
            }
        } else {
            val subtotalAdvise2 = cp.subtotalAdvise
            if (subtotalAdvise2 != null) {
                val s = context.getString(R.string.promotion_more_to_reach_level_1,
                        cp.subtotalAdviseGap.toYuan(),
                        cp.subtotalAdviseDiscount.toYuan()
                )
                cb(s, false, hasContent(), subtotalAdvise2.activity_id)
            } else {
                processDefault(cb)
            }
        }
    }

    // Without a promotion there is always content; otherwise only order discounts have it.
    private fun hasContent(deliveryPromotion: DeliveryPromotion? = null): Boolean {
        if (deliveryPromotion != null) {
            // This is an exact, case-sensitive string match.
            return deliveryPromotion.activityType == "OrderDiscount"
        }
        return true
    }
}
