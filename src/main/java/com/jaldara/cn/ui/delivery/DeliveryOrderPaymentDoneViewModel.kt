/*
 * Looks up a delivery order by id through the injected Realm, and closes that Realm when the view
 * model is cleared.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.getDeliveryOrderById

import io.realm.Realm

import javax.inject.Inject

class DeliveryOrderPaymentDoneViewModel @Inject constructor(
    private val mRealm: Realm
) : BaseViewModel() {
    fun getOrder(orderId: String?): DeliveryOrder? {
        // A null id returns null without a lookup.
        return orderId?.let { mRealm.getDeliveryOrderById(it) }
    }

    override fun onCleared() {
        mRealm.close()
        super.onCleared()
    }
}
