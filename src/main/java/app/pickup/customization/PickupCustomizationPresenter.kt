package app.pickup.customization

import app.mop.combo.CustomizationEventData
import app.drarovan.ext.currentLocale
import app.pickup.cart.convert.convertAddExtra
import app.util2.intOrZero
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.product.vm.PickupProductCustomizationViewModel

/**
 * Every subscription goes into vm.disposables, and all results land in vm LiveData, so this
 * presenter holds no state of its own.
 */
class PickupCustomizationPresenter(
    val vm: PickupProductCustomizationViewModel,
) {

    /**
     * This call never sets isLoading to true, but clears it when it finishes. The loading state
     * that updateCustomizedCombo turns on stays visible until this call ends.
     */
    fun submitCombo(productId: String) {
        vm.disposables.add(
            vm.pickupApi.addComboCustomization(
                ComboCustomizationRequestBody(
                    groupOrderId = vm.groupOrderId.orEmpty(),
                    comboId = vm.selectedCustomization.value?.comboId.orEmpty(),
                    productId = productId,
                    channel = vm.channel,
                    tagId = vm.tagId,
                )
            ).doFinally { vm.isLoading.value = false }
                .subscribe({
                    // Only code 100 counts as success. A null body or any other code changes no
                    // state and does not reach handleError.
                    if (it?.has("code") == true && it["code"].asInt == 100) {
                        vm.customizationResponse.value = it.toString()
                        vm.customizationSuccess.value = true
                        vm.customizationDisplayText.value = vm.buildDisplayText(it.toString())
                    }
                }, vm::handleError)
        )
    }

    fun fetchProductDetail(id: String) {
        vm.disposables.add(
            vm.pickupApi.getPickupProductDetail(
                productId = id, comboType = "combo",
                groupOrderId = vm.selectedCustomization.value?.comboId.orEmpty(), channel = vm.channel
            )
                .doOnSubscribe { vm.isLoading.value = true }
                .doFinally { vm.isLoading.value = false }
                .subscribe({ productData ->
                    vm.productData.value = productData
                }, {
                    vm.handleError(it)
                })
        )
    }

    fun updateCustomizedCombo(
        productId: String,
        productObj: String,
        quantity: Int,
    ) {
        vm.disposables.add(
            vm.pickupApi.addCustomizedCombo(
                CustomizationComboRequest(
                    locale = currentLocale,
                    groupOrderId = vm.groupOrderId.orEmpty(),
                    productId = productId,
                    customProduct = productObj,
                    comboId = vm.selectedCustomization.value?.comboId.orEmpty(),
                    channel = vm.channel
                )
            ).doOnSubscribe { vm.isLoading.value = true }
                .doFinally { }
                .subscribe({ response ->
                    if (response != null) {
                        // qty is added to the response before it is stored, so customJsonData
                        // always carries the chosen quantity.
                        response.addProperty("qty", quantity)
                        // submitCombo runs only after a non-null customization response. It is
                        // also what ends the loading state, because this call's doFinally is
                        // empty.
                        submitCombo(productId)
                        vm.customJsonData.value = response.toString()
                    }
                }, vm::handleError)
        )
    }

    fun addProductToCart(
        addProduct: PickupAddProduct,
        request: PickupAddProductRequest,
    ) {
        // The event's quantity comes from quantityData, not from addProduct.
        vm.addToCartEvent.value = CustomizationEventData(
            id = addProduct.id,
            quantity = vm.quantityData.value.intOrZero(),
            addProductRequest = request,
            customJSON = vm.customJsonData.value.orEmpty()
        )
        // addingToCart is set only after the event has been posted.
        vm.addingToCart.value = true
    }

    fun updateProductInCart(
        request: PickupUpdateProductRequest,
        quantity: Int,
        qtyAdd: Int,
    ) {
        // This rebuilds the update as a one-product add request. The fifth argument is fixed at 1,
        // while quantity and qtyAdd are passed through.
        val pickupAddProduct = PickupAddProduct(
            request.id,
            request.spec_id,
            request.sku,
            request.spec_sku,
            1,
            request.addExtra?.map { it.convertAddExtra() }, request.productPromotion,
            qty = quantity,
            qtyAdd = qtyAdd
        )
        val addProductRequest = PickupAddProductRequest(
            storeId = request.store_id,
            products = listOf(pickupAddProduct)
        )

        // As in addProductToCart, the event quantity comes from quantityData and not from the
        // quantity parameter.
        vm.addToCartEvent.value = CustomizationEventData(
            id = request.id,
            quantity = vm.quantityData.value.intOrZero(),
            addProductRequest = addProductRequest,
            customJSON = vm.customJsonData.value.orEmpty()
        )
        vm.addingToCart.value = true
    }
}
