/*
 * On each click event, plays a sound and opens the order's invoice URL in a browser through the
 * receipt activity.
 */
package com.jaldara.cn.mop.ui

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.SoundUtil
import io.reactivex.functions.Consumer

class PickupInvoiceConsumer(
  private val order: PickupOrder,
  private val receiptActivity: PickupReceiptActivity
  ) : Consumer<Unit> {
  override fun accept(it: Unit) {
    SoundUtil.playSound(0)
    // The !! throws when invoiceUrl is null.
    val invoiceUrl = order.invoiceUrl!!
    receiptActivity.goToBrowser(receiptActivity as BaseActivity, invoiceUrl)
  }
}
