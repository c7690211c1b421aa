/*
 * Builds the cart request objects for adding, updating and deleting products and for fetching the
 * cart. Every builder takes the store id from `DataManager.getCurrentStoreId()` at call time.
 * Adding a single `Product` also picks its default options before sending it with quantity 1.
 */
package com.jaldara.cn.core.extension

import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.AddProductRequest
import com.jaldara.cn.common.model.delivery.DeleteProductRequest
import com.jaldara.cn.common.model.delivery.DeliveryCartDetailRequest
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.UpdateProductRequest
import com.jaldara.cn.core.data.DataManager

fun Product.toAddProductRequest(dataManager: DataManager): AddProductRequest {
    // The last default option of the default size wins
    var specId: String? = null
    // Only type 6 products have a nested size → option tree. For them, the default option is
    // searched only under the first specification group.
    if (this.type == 6) {
        // If several sizes are marked default, each one's default options are visited in turn. So
        // with default sizes A then B, B's last default option ends up in `specId`.
        specifications?.firstOrNull()?.specifications?.forEach { size ->
            if (size.isDefault == 1) {
                size.specifications?.firstOrNull()?.specifications?.forEach { temp ->
                    if (temp.isDefault == 1) {
                        specId = temp.id
                    }
                }
            }
        }
    }
    val addProduct = AddProduct(
        id = this.id,
        spec_id = specId ?: this.id,
        qty = 1,
        add_extra = if (this.type == 6 || this.type == 5) {
            val data: ArrayList<AddExtra> = ArrayList()
            this.addExtra?.forEach {
                it.extraList?.forEach { inList ->
                    if (inList.isDefault == 1) {
                        data.add(AddExtra(inList.id, 1))
                    }
                }
            }
            data
        } else null
    )
    // The request always wraps exactly one product.
    return AddProductRequest(dataManager.getCurrentStoreId(), listOf(addProduct))
}

/**
 * Batch variant: the given products are sent as they are, with no default selection or quantity
 * change.
 */
fun List<AddProduct>.toAddProductRequest(dataManager: DataManager) =
    AddProductRequest(dataManager.getCurrentStoreId(), this)


/**
 * Quantity, spec and extras default to null, so a caller passes only the fields it wants to
 * change.
 */
fun ProductInCart.toUpdateProductRequest(
    dataManager: DataManager,
    quantity: Int? = null,
    specId: String? = null,
    addExtra: List<AddExtra>? = null
) = UpdateProductRequest(
    store_id = dataManager.getCurrentStoreId(),
    id = id,
    cart_product_id = this.cartProductId,
    qty = quantity,
    spec_id = specId,
    add_extra = addExtra
)

fun ProductInCart.toDeleteProductRequest(dataManager: DataManager) =
    DeleteProductRequest(dataManager.getCurrentStoreId(), cartProductId)

fun getDeliveryCartDetailRequest(dataManager: DataManager) = DeliveryCartDetailRequest(dataManager.getCurrentStoreId())
