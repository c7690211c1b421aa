/*
 * Extends a menu subcategory with an optional link to its parent category. copy builds one from an
 * existing subcategory by passing its fields straight through, so both share the same products
 * list reference.
 */
package com.jaldara.cn.common.realm

class DeliveryMenuSubcategoryWithCategoryModel(
    val category: DeliveryMenuCategoryModel?,
    id: String,
    name: String,
    defaultImage: String,
    sequence: Int,
    products: List<DeliveryMenuProductModel>
) : DeliveryMenuSubcategoryModel(
    id = id,
    name = name,
    defaultImage = defaultImage,
    sequence = sequence,
    products = products
) {
    companion object {
        /**
         * If category is left out, the result's category is null.
         */
        fun copy(
            subcategoryModel: DeliveryMenuSubcategoryModel,
            category: DeliveryMenuCategoryModel? = null
        ) = DeliveryMenuSubcategoryWithCategoryModel(
            category,
            subcategoryModel.id,
            subcategoryModel.name,
            subcategoryModel.defaultImage,
            subcategoryModel.sequence,
            subcategoryModel.products
        )
    }
}
