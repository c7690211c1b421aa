/*
 * Finds a product by id in the category tree. It returns its category, subcategory and product
 * indices, or null.
 */
package app.delivery.menu.search

import app.util2.isNotEmptyString
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory

fun findProductPosition(
    categories: List<DeliveryMenuCategory>?,
    productId: String?
): Triple<Int, Int, Int>? {
    // A null categories list, or an id that fails isNotEmptyString, returns null. The first match
    // in category, then subcategory, then product order wins, and null lists are skipped.
    if (isNotEmptyString(productId) && categories != null) {
        categories.forEachIndexed { categoryIndex, category ->
            category.subCategories?.forEachIndexed { subCategoryIndex, subCategory ->
                subCategory.products?.forEachIndexed { productIndex, product ->
                    if (product.id == productId) {
                        return Triple(categoryIndex, subCategoryIndex, productIndex)
                    }
                }
            }
        }
    }
    return null
}
