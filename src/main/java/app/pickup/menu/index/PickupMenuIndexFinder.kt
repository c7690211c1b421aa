/*
 * Locates a product in a three-level menu tree and returns its main-category, subcategory and
 * product positions.
 */
package app.pickup.menu.index

import app.util2.isNotEmptyString
import com.jaldara.cn.mop.common.entry.PickupMenuCategory

fun findCategoryIndices(
    mainCategories: List<PickupMenuCategory>?,
    productId: String?
): Triple<Int, Int, Int>? {
    // Returns null at once when productId fails isNotEmptyString or the list is null. Null
    // subcategory or product lists are skipped.
    if (!productId.isNotEmptyString() || mainCategories == null) {
        return null
    }
    mainCategories.forEachIndexed { mainCategoryIndex, mainCategory ->
        mainCategory.subCategories?.forEachIndexed { subCategoryIndex, subCategory ->
            subCategory.products?.forEachIndexed { productIndex, product ->
                if (product.id == productId) {
                    // The first match in walk order wins, so a duplicated id yields its earliest
                    // position, such as (0, 2, 1).
                    return Triple(mainCategoryIndex, subCategoryIndex, productIndex)
                }
            }
        }
    }
    return null
}
