/*
 * Names three entry points, each carrying a fixed string in code.
 */
package com.jaldara.cn.ecommerce.common.model

enum class EntryId(val code: String) {
    HOME("20"),
    BAG("21"),
    PRODUCT_DETAIL("22")
}
