/*
 * Forwards a tap on one product in an order row to the adapter's handleClick, passing the product,
 * its computed list position, whether the store is closed and the product's image view.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.widget.LinearLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder

internal class DeliveryHistoryAdapterOnBindViewHolderLambda7(
    private val imageView: RoundedImageView,
    private val thisApplyView: View,
    private val available: Boolean,
    private val productInOrder: ProductInOrder,
    private val index: Int,
    private val runLayout: LinearLayout,
    private val deliveryOrder: DeliveryOrder,
    private val adapter: DeliveryHistoryAdapter,
    private val holder: DeliveryHistoryAdapter.ViewHolder
) : Function0<Unit> {
  override fun invoke() {
    // The position is computed at click time from the holder's current adapter position and the
    // product's index in the row, so it reflects any rebinding since the listener was set.
    adapter.handleClick(productInOrder,
        adapter.calculateProductPosition(holder.adapterPosition, index),
        deliveryOrder.isStoreClosed(), imageView)
  }
}
