/*
 * Sends an edit request for a product already in the cart, comparing the original cart quantity
 * with the requested one to tag the kind of change. The replacement product is rebuilt from the
 * cart product in the customization arguments plus the current spec and add-on selection. The same
 * call can also carry ids of cart products to remove.
 */
package com.jaldara.cn.mop.product.vm

import app.modules.main.util.ext.intOrZero
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.UpdateType
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest

class InternalUpdateProductAction(private val viewModel: PickupProductCustomizationViewModel, private val productRequest: PickupUpdateProductRequest, private val batchRemoveCartProductIds: List<String>?) {

    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        val sum = viewModel.customizationArguments.value?.cartProduct?.qty.intOrZero()
        val sum2 = productRequest.qty.intOrZero()
        // Example: an original qty of 2 and a requested qty of 3 give INCREASE, 3 then 2 give
        // REDUCE, and equal values give UNCHANGED.
        val updateType = when {
            sum < sum2 -> UpdateType.INCREASE.value
            sum > sum2 -> UpdateType.REDUCE.value
            else -> UpdateType.UNCHANGED.value
        }
        val inStoreId = viewModel.storeId()
        val timeDataRequest = viewModel.orderTimeOf()
        val selectedTime = timeDataRequest.selectedTime
        val expectDate = timeDataRequest.expectDate
        val sr = viewModel.shoppingCartRepository.srKitInfoRequest

        // Stays null when the arguments hold no cart product, and the request then carries a list
        // holding a single null entry.
        var cartAddProduct : CartAddProduct? = null
        viewModel.customizationArguments.value?.cartProduct?.let { cartProduct ->
            val specAddOnValue = viewModel.specAddOn.value
            // This quantity comes from the spec and add-on selection, not from productRequest, so
            // it can differ from the value used for updateType.
            val sum3 = specAddOnValue?.qty
            val specId = specAddOnValue?.specId
            val sku = specAddOnValue?.sku
            val specSku = specAddOnValue?.specSku
            val addExtra = specAddOnValue?.addExtra?.map { it.convertToAddExtraModel() }
            cartAddProduct = with(cartProduct) {
                convertToCartAddProduct(sum3, specId, sku, specSku, addExtra)
            }
        }
        val operationType = ShoppingCartRequestBody.OperationType.EDIT.type
        val intentionData = viewModel.shoppingCartRepository.cache.value
        val shoppingCartRequestBody = ShoppingCartRequestBody(
                storeId = inStoreId,
                selectedTime = selectedTime,
                expectDate = expectDate,
                srKitInfoRequest = sr,
                products = listOf(cartAddProduct),
                operationType = operationType,
                removeProductIds = batchRemoveCartProductIds,
                intentionData = intentionData,
                updateType = updateType)
        return viewModel.shoppingCartServiceOf().updateCart(shoppingCartRequestBody)
    }
}
