/*
 * Carries one bean's detail record; its status, buy mappings and taste mappings decide whether the
 * bean can be bought or tasted.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

import com.google.gson.JsonElement

data class CoffeeBeanDetail(
    val productId: String?,
    val beanCode: String?,
    val name: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val introduction: String?,
    val description: String?,
    val flavorPairing: String?,
    val altitude: String?,
    val processMethod: String?,
    val breed: String?,
    val continent: String?,
    var tasteRecord: TasteRecord?,
    var isCollection: Boolean?,
    val tasteMappings: JsonElement?,
    val status: Int? = CoffeeBeanStatus.AVAILABLE.status,
    val buyBeanMappings: List<BuyBeanMapping>? = listOf(),
    val specMappings: List<SpecMapping>? = listOf(),
    val categoryCodes: List<String>? = listOf(),
    val material: Material
) {
    /**
     * A null or empty buyBeanMappings list gives false, even when the bean is on sale.
     */
    fun availableForPurchase() = !isOutSale() && buyBeanMappings?.isNotEmpty() == true

    /**
     * A null tasteMappings, or one holding a JSON null element, gives false.
     */
    fun availableForTaste() = !isOutSale() && tasteMappings?.isJsonNull == false

    /**
     * Only status 1 counts as out of sale; null or any other value does not.
     */
    fun isOutSale() = status != null && status == CoffeeBeanStatus.UNAVAILABLE.status
}
