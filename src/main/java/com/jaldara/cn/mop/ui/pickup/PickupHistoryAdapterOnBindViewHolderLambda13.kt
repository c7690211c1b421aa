/*
 * Click consumer for a product's plus control, passing the product, its computed position and the
 * order's store-closed state to the adapter's plus handler.
 */
package com.jaldara.cn.mop.ui.pickup

import android.widget.LinearLayout
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda13<T>(private val productInOrder: PickupProductInOrder, private val index: Int, private val productContainer: LinearLayout, private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // The position is calculated the same way as for the image click, from the row position
        // and the product index.
        adapter.handleClickForPlus(productInOrder, adapter.calculateProductPosition(holder.adapterPosition, index), order.isStoreClosed())
    }
}
