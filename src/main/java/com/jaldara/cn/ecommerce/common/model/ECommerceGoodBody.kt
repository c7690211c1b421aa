/*
 * Groups item numbers, checked item numbers, combo serial ids, a user level and pay products into
 * one mutable value object.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * The combo id lists and menuSkuIds default to empty lists, while itemNos, checkedItemNo,
 * menuSkuId and userLevel default to null.
 */
data class ECommerceGoodBody(
        var itemNos :List<String>? = null,
        var checkedItemNo :List<String>? = null,
        var menuSkuId : ECommercePayProduct? = null,
        var userLevel: String? = null,
        var checkComboSerialId: List<String>? = emptyList(),
        var comboSerialIdList: List<String>? = emptyList(),
        var menuSkuIds: List<ECommercePayProduct>? = emptyList()
)
