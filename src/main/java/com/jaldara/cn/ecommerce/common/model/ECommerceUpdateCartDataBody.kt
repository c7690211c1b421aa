/*
 * Carries the fields for one cart update: SKU and item numbers, quantities, checked item and combo
 * serial lists, and ECommerceComboSingle combo entries.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * Every property is a nullable var defaulting to null, so callers fill only what one change needs;
 * qty is a String, but comboQty is an Int.
 */
data class ECommerceUpdateCartDataBody(
        var menuSkuId: String? = null,
        var qty: String? = null,
        var updateItemNo: String? = null,
        var itemNo: String? = null,
        var checkedItemNo: MutableList<String>? = null,
        var isAdd: Boolean? = null,
        var userLevel: String? = null,
        var customizedId: String? = null,
        var checkComboSerialId: MutableList<String>? = null,
        var comboSerialId: String? = null,
        var comboQty: Int? = null,
        var comboData: MutableList<ECommerceComboSingle>? = null,
        var activityId: String? = null
)
