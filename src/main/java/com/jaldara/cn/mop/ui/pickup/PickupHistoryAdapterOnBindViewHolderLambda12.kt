/*
 * Click callback for one product image in an order row, passing the product, its list-wide
 * position, whether the store is closed and the image view to the adapter.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.LinearLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInOrder

internal class PickupHistoryAdapterOnBindViewHolderLambda12(private val productItem: RoundedImageView, private val productView: View, private val isStockAvailable: Boolean, private val productInOrder: PickupProductInOrder, private val index: Int, private val productContainer: LinearLayout, private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : () -> Unit {
    override fun invoke() {
        // holder.adapterPosition is read at click time, so the position reflects the row's current
        // place rather than its place at bind time.
        adapter.handleClick(productInOrder, adapter.calculateProductPosition(holder.adapterPosition, index), order.isStoreClosed(), productItem)
    }
}
