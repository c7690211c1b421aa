/*
 * Orders a menu response in place by ascending sequence at every level. Each category's
 * subcategories and their products are sorted first, then the categories themselves; products are
 * also grouped by stock.
 */
package com.jaldara.cn.common.model.delivery

import com.jaldara.cn.common.realm.DeliveryMenuCategoryModel
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.DeliveryMenuSubcategoryModel

import java.util.Collections

fun MenuResponseData.sort() {
    categories.forEach {
        sort(it)
    }
    Collections.sort(categories, Comparator<DeliveryMenuCategoryModel>
    { p0, p1 -> p0.sequence.compareTo(p1.sequence) })
}

private fun sort(category: DeliveryMenuCategoryModel) {
    val subCategories = category.subCategories
    subCategories.forEach {
        sort(it)
    }
    Collections.sort(category.subCategories, Comparator<DeliveryMenuSubcategoryModel>
    { p0, p1 -> p0.sequence.compareTo(p1.sequence) })
}

private fun sort(subcategory: DeliveryMenuSubcategoryModel) {
    Collections.sort(subcategory.products, Comparator<DeliveryMenuProductModel>{
        p0, p1 ->
        when {

            // In-stock products precede out-of-stock ones, and sequence decides only within a
            // group, e.g. out-of-stock 1 and in-stock 5 end up as 5, then 1.
            p0.stockAvailable() && !p1.stockAvailable() -> -1
            !p0.stockAvailable() && p1.stockAvailable() -> 1
            else -> p0.sequence.compareTo(p1.sequence)
        }
    })
}
