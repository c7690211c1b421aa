/*
 * Turns the pickup cart's promotion state into a banner text, a "done" flag, a has-content flag
 * and an activity id, and publishes the first three through LiveData. setData calls process, which
 * uses the cart's own tiered promotion first. It falls back to the shopping-cart manager's general
 * promotion, and finally to empty text. Every branch ends in the single callback passed down from
 * setData, which posts the values and records the activity id of the promotion the text refers to.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.toYuan
import com.jaldara.cn.common.model.mop.PickupCartPromotion
import com.jaldara.cn.common.model.mop.PickupPromotion
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.PickupShoppingCartManager
import javax.inject.Inject

class PickupCartPromotionViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    /**
     * Set by setData to the id of the tier or promotion currently described, or null when no
     * promotion applies.
     */
    var activityId: String? = null

    private val mCartPromotionText = MutableLiveData<String>()
    private val mCartPromotionDone = MutableLiveData<Boolean>()
    private val mCartPromotionHasContent = MutableLiveData<Boolean>()

    /**
     * Read-only views of the mutable fields above, so observers cannot push values themselves.
     */
    var cartPromotionText: LiveData<String> = mCartPromotionText

    var cartPromotionDone: LiveData<Boolean> = mCartPromotionDone

    var cartPromotionHasContent: LiveData<Boolean> = mCartPromotionHasContent

    @Suppress("unused")
    fun getPromotion(cb: (PickupPromotion) -> Unit) {
        activityId?.let {
        }
    }

    fun setData(context: Context) {
        // postValue can be called from any thread and delivers on the main thread.
        process(context) { text, done, content, activityId ->
            mCartPromotionText.postValue(text)
            mCartPromotionDone.postValue(done)
            mCartPromotionHasContent.postValue(content)
            this@PickupCartPromotionViewModel.activityId = activityId
        }
    }

    /**
     * A missing cart and a cart without a promotion are handled the same way, through
     * processDefault.
     */
    private fun process(context: Context, cb: (String, Boolean, Boolean, String?) -> Unit) = PickupShoppingCartManager.getCart()?.let { cart ->
        val promotion = cart.promotion
        if (promotion == null) {
            processDefault(cb)
        } else {
            processCartPromotion(promotion, context, cb)
        }
    } ?: run {
        processDefault(cb)
    }

    /**
     * With no general promotion either, the banner gets empty text, done false and a null activity
     * id.
     */
    private fun processDefault(cb: (String, Boolean, Boolean, String?) -> Unit) = PickupShoppingCartManager.getPromotion()?.let { promotion ->
        processDeliveryPromotion(promotion, cb)
    } ?: run {
        cb("", false, hasContent(), null)
    }

    /**
     * The title language follows the app-wide isChinese flag, not the passed Context.
     */
    private fun processDeliveryPromotion(deliveryPromotion: PickupPromotion, cb: (String, Boolean, Boolean, String?) -> Unit) =
            cb(if (MobileApp.instance().isChinese) deliveryPromotion.titleZh else deliveryPromotion.titleEn, false, hasContent(), deliveryPromotion.activityId)

    /**
     * Chooses the message from which tiers are matched and advised. Matched plus advised: level-2
     * text with the current discount, the remaining gap and the next discount, tagged with the
     * advised tier's id. Matched only: done is true, with the matched tier's id. Advised only:
     * level-1 gap text. Neither: falls back to the general promotion. All amounts pass through
     * toYuan before formatting.
     */
    private fun processCartPromotion(cartPromotion: PickupCartPromotion, context: Context, cb: (String, Boolean, Boolean, String?) -> Unit) {
        if (null != cartPromotion.getSubtotalMatched()) {
            if (null != cartPromotion.getSubtotalAdvise()) {
                cb(context.getString(R.string.promotion_more_to_reach_level_2,
                        cartPromotion.getSubtotalDiscount().toYuan(), cartPromotion.getSubtotalAdviseGap().toYuan(),
                        cartPromotion.getSubtotalAdviseDiscount().toYuan()), false, hasContent(), cartPromotion.getSubtotalAdvise()?.activityId)
            } else {
                cb(context.getString(R.string.promotion_level2_done, cartPromotion.getSubtotalDiscount().toYuan()),
                        true, hasContent(), cartPromotion.getSubtotalMatched()?.activityId)
            }
        } else {
            if (null != cartPromotion.getSubtotalAdvise()) {
                cb(context.getString(R.string.promotion_more_to_reach_level_1, cartPromotion.getSubtotalAdviseGap().toYuan(), cartPromotion.getSubtotalAdviseDiscount().toYuan()),
                        false, hasContent(), cartPromotion.getSubtotalAdvise()?.activityId)
            } else {
                processDefault(cb)
            }
        }
    }

    /**
     * Returns true, so every branch reports that there is content.
     */
    private fun hasContent() = true

}
