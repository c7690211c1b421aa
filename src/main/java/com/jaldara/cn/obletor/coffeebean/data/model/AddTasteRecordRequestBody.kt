/*
 * Groups a nullable member id, bean SKU, taste type and species.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class AddTasteRecordRequestBody(
    val memberId: String?,
    val beanSku: String?,
    val tasteType: TasteType? = TasteType.ITALIAN_ENRICHMENT,
    val species: Species?
)
