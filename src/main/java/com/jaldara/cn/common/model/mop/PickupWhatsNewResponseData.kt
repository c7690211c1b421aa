/*
 * Holds a title with its list of product groups, both printed by toString.
 */
package com.jaldara.cn.common.model.mop

data class PickupWhatsNewResponseData(
    val products: List<WhatsNewGroupModel>,
    val title: String
) {
    override fun toString(): String {
        return "PickupWhatsNewResponseData(products=$products, title=$title)"
    }
}
