/*
 * Handles the plus control for one product in an order row by calling handleClickForPlus with the
 * product, its position and the store-closed flag.
 */
package com.jaldara.cn.ui.delivery

import android.widget.LinearLayout

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder

import io.reactivex.functions.Consumer

internal class DeliveryHistoryAdapterOnBindViewHolderLambda8<T>(
    private val productInOrder: ProductInOrder,
    private val index: Int,
    private val runLayout: LinearLayout,
    private val deliveryOrder: DeliveryOrder,
    private val adapter: DeliveryHistoryAdapter,
    private val holder: DeliveryHistoryAdapter.ViewHolder
) : Consumer<Unit> {
  override fun accept(it: Unit?) {
    // Position comes from the live adapter position and the product's index at click time; unlike
    // the product tap, no image view is passed.
    adapter.handleClickForPlus(productInOrder,
        adapter.calculateProductPosition(holder.adapterPosition, index),
        deliveryOrder.isStoreClosed())
  }
}
