/*
 * When the reviewed order has products, closes the confirm screen with an OK result that asks for
 * the cart to be shown.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Activity
import android.content.Intent
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import app.util2.isNotEmptyCollection

internal class FinishWithCartResultHandler(
  private val activity: PickupConfirmOrderActivity
) : Function1<OrderReviewResponse, Unit> {
  override fun invoke(response: OrderReviewResponse) {
    // An empty product list leaves the activity open and sets no result.
    if (response.products.isNotEmptyCollection()) {
      // The result is set before finish so that it is in place when the activity closes.
      activity.setResult(
        Activity.RESULT_OK, Intent()
          .putExtra("key_should_show_cart", true)
          .putExtra("result_action", 4)
      )
      activity.finish()
    }
  }
}
