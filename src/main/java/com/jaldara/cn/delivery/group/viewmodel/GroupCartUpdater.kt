/*
 * Success handler that replaces the cart held by DeliveryCartManager with the returned group cart;
 * the key argument is ignored and nothing else is notified.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import kotlin.jvm.functions.Function2

private object GroupCartUpdater : Function2<String, DeliveryGroupCart, Unit> {
    override fun invoke(key: String, data: DeliveryGroupCart) {
        DeliveryCartManager.cart = data
    }
}
