/*
 * Converts the fetched menu into the category, subcategory and product-bean tree used for the
 * category view, keeping each level's name and showInMenu flag. Null names and ids become empty
 * strings, and null subcategory lists become empty lists. A resource without data, whether
 * loading, errored or empty, maps to an empty list.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.ordering.singleproduct.OrderingSingleProductCategory
import app.ordering.singleproduct.OrderingSingleProductSubCategory
import app.ordering.singleproduct.SingleProductsPoolBean
import app.util2.intOrZero
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory

object MenuToSubCategoryMapper: (Resource<List<DeliveryMenuCategory>>) -> List<OrderingSingleProductCategory> {

    override fun invoke(resource: Resource<List<DeliveryMenuCategory>>): List<OrderingSingleProductCategory> {
        // Every bean starts unselected with a count of 0, and price is divided by 100 with integer
        // division, so 1990 becomes 19. A subcategory whose product list is null passes null on as
        // its products.
        return resource.data?.map { category ->
            OrderingSingleProductCategory(
                category.name ?: "",
                category.showInMenu(),
                category.subCategories?.map { subCategory ->
                    OrderingSingleProductSubCategory(
                        subCategory.name ?: "",
                        subCategory.showInMenu(),
                        subCategory.products?.map { product ->
                            SingleProductsPoolBean(
                                product.name ?: "",
                                product.catalogName ?: "",
                                product.id ?: "",
                                product.defaultImage ?: "",
                                product.price.intOrZero().div(100),
                                product.stockAvailable(),
                                product.defaultAttr ?: "",
                                0,
                                false,
                                product.type.intOrZero(),
                                product.subProductSkuList
                            )
                        }
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    }

}
