/*
 * Reacts to each Unit event it receives by asking the adapter to open the pickup receipt for the
 * order captured at construction.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment

import io.reactivex.functions.Consumer

internal class PickupHistoryReceiptConsumer9<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder): Consumer<Unit> {
    override fun accept(it: Unit) {
        // Both casts throw if the adapter's activity or fragment is not of the base type.
        adapter.goToPickupReceipt(adapter.mActivity as BaseActivity, adapter.mFragment as BaseFragment, order.id)
    }
}
