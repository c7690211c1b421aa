/*
 * Holds a single nullable, mutable entryId; without SerializedName, Gson uses the property name.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceDisplayCouponBody(
        var entryId: String?
)
