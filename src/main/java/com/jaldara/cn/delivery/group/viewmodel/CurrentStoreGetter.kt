/*
 * Reads DeliveryCartManager's store anew on each invocation, so callers see the latest value; null
 * when none is set.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import app.delivery.session.DeliveryCartManager
import kotlin.jvm.functions.Function0

private object CurrentStoreGetter : Function0<DeliveryStoreModel?> {
    override fun invoke(): DeliveryStoreModel? = DeliveryCartManager.store
}
