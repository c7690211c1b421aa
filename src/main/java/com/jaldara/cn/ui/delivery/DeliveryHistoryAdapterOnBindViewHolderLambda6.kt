/*
 * Opens the delivery receipt for the captured order when the click is emitted, handing the
 * adapter's activity and fragment to goToDeliveryReceipt.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment

import io.reactivex.functions.Consumer

internal class DeliveryHistoryAdapterOnBindViewHolderLambda6<T>(
    private val order: DeliveryOrder,
    private val adapter: DeliveryHistoryAdapter,
    private val holder: DeliveryHistoryAdapter.ViewHolder
) : Consumer<Unit> {
  override fun accept(it: Unit?) {
    // Requires mActivity to be a BaseActivity and mFragment a BaseFragment; otherwise the casts
    // throw ClassCastException.
    adapter.goToDeliveryReceipt(adapter.mActivity as
        BaseActivity, adapter.mFragment as BaseFragment, order.id)
  }
}
