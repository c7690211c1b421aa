/*
 * Returns DeliveryCartManager's default quantity, read fresh on every invocation.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager
import kotlin.jvm.functions.Function0

private object DefaultQuantityProvider : Function0<Int> {
    override fun invoke() = DeliveryCartManager.getDefaultQuantity()
}
