/*
 * Tells DiffUtil how two lists of delivery orders differ. Items count as the same order when their
 * ids match. Their contents count as unchanged when the order, delivery, pay and refund statuses
 * and the products are equal. A null list is treated as empty.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.DiffUtil

import com.jaldara.cn.common.model.delivery.DeliveryOrder

class DeliveryOrderDiffCallback(
    private val mOldData: List<DeliveryOrder>?,
    private val mNewData: List<DeliveryOrder>?
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldExpanded = mOldData?.get(oldItemPosition)
        val newExpanded = mNewData?.get(newItemPosition)
        // Products are compared with equals; changes to any field not compared here do not mark
        // the item as changed.
        return oldExpanded?.orderStatus == newExpanded?.orderStatus
                && oldExpanded?.deliveryStatus == newExpanded?.deliveryStatus
                && oldExpanded?.payStatus == newExpanded?.payStatus
                && oldExpanded?.refundStatus == newExpanded?.refundStatus
                && oldExpanded?.products == newExpanded?.products
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldId = mOldData?.get(oldItemPosition)?.id
        val newId = mNewData?.get(newItemPosition)?.id
        // Two null ids also count as the same item.
        return oldId == newId
    }

    override fun getNewListSize(): Int {
        return mNewData?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return mOldData?.size ?: 0
    }
}
