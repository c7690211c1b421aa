/*
 * Supplies the remark held by DeliveryCartManager on each call.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager

object ProductNameSupplier : () -> String {
    override fun invoke() = DeliveryCartManager.getRemark()
}
