/*
 * On an order review response, closes the activity with RESULT_OK, result_action 4 and
 * key_should_show_cart true, but only when the response lists products.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Activity
import android.content.Intent
import app.util2.isNotEmptyCollection
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class OrderReviewCloseHandler(private val activity: DeliveryConfirmOrderActivity) :
    (OrderReviewResponse) -> Unit {

    override fun invoke(it: OrderReviewResponse) {
        // If products is null or empty, the activity stays open.
        if (isNotEmptyCollection(it.products)) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("key_should_show_cart", true)
                    .putExtra("result_action", 4)
            )
            activity.finish()
        }
    }

}
