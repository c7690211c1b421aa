/*
 * Bundles SKUs, the current user level and combo items into one payload; only comboItems is
 * read-only.
 */
package com.jaldara.cn.ecommerce.common.model

import androidx.annotation.Keep

@Keep
data class ECommerceAddCartBody(

        /**
         * 配货单品
         */
        var skus: List<Sku>? = null,

        /**
         * 当前用户等级
         */
        var userLevel: String? = null,

        val comboItems: List<ECommerceComboItem>? = null
)
