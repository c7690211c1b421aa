/*
 * Maps a nullable group cart to its status's canFinishGroupOrder(); a null cart or status passes
 * null to toBooleanOrFalse.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class CanFinishOrderMapper : Function<DeliveryGroupCart?, Boolean> {
    override fun apply(input: DeliveryGroupCart?) = input?.groupOrderStatus?.canFinishGroupOrder().toBooleanOrFalse()
}
