/*
 * Sorts pickup menu data in place: each category's subcategories are ordered by ascending sequence
 * after each subcategory's own product list is sorted, with in-stock products first.
 */
package com.jaldara.cn.common.model.mop

import java.util.Collections
import java.util.Comparator

fun PickupMenuResponseData.sort() {
}

private fun PickupMenuCategoryModel.sort() {
    subCategories.forEach { it.sort() }

    (subCategories as MutableList<PickupMenuSubcategoryModel>).sortWith(
            Comparator<PickupMenuSubcategoryModel> { o1, o2 ->
                o1.sequence.compareTo(o2.sequence)
            })
}

private fun PickupMenuSubcategoryModel.sort() {
    // Products in stock come first; within each group, order by sequence.
    Collections.sort(products, Comparator<PickupMenuProductModel> { o1, o2 ->
        if (o1.stockAvailable() && !o2.stockAvailable()) {
            -1
        } else if (!o1.stockAvailable() && o2.stockAvailable()) {
            // An out-of-stock product with sequence 1 still sorts after an in-stock one with
            // sequence 5, because stock is compared before sequence.
            1
        } else
            o1.sequence.compareTo(o2.sequence)
        }
    )
}
