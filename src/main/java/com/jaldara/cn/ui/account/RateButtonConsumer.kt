/*
 * Handles a tap on the receipt's rate button. It logs an analytics event, plays a sound and opens
 * the rating dialog for the view model's orderId.
 */
package com.jaldara.cn.ui.account

import android.view.View

import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment

import io.reactivex.functions.Consumer

class RateButtonConsumer(
    private val activity: DeliveryReceiptActivity
) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        activity.sendGaEvent(GaEnum.delivery_receipt_tap_on_rate_cta)
        SoundUtil.playSound(0)
        val orderId = activity.vm.orderId
        DeliveryRatingDialogFragment.show(orderId, activity.supportFragmentManager, object : DeliveryRatingDialogFragment.RatingCallback {
            override fun onSuccess() {
                // The button is hidden only after a successful rating, and bindingSub must be
                // non-null by then.
                activity.bindingSub!!.buttonRating.visibility = View.GONE
            }
        })
    }
}
