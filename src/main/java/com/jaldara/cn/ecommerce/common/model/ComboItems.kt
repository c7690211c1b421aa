/*
 * Plain holder for a combo serial ID, its quantity and an unavailability flag, all nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class ComboItems(
    val comboSerialId: String?,
    val comboQty: Int?,
    val unavailable: Boolean?
)
