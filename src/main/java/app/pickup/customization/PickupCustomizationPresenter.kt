/*
 * Runs the combo customization steps as Rx requests through the view model's data manager, adding
 * each subscription to vm.compositeDisposable and writing results back into the view model's
 * LiveData. All shared state lives on vm: store id, the cached combo id, the reserve type and the
 * LiveData fields. A successful review in updateCustomizedCombo starts submitCombo and stores the
 * response JSON in customJsonLiveData. addProductToCart and updateProductInCart later read that
 * JSON into the CustomizationEventData they publish. The two cart methods make no request
 * themselves; they post an event and raise addToCartInProgress.
 */
package app.pickup.customization

import app.mop.combo.CustomizationEventData
import app.drarovan.ext.getCurrentLocale
import app.pickup.cart.convert.toPickupAddExtra
import app.util2.intOrZero
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.product.vm.PickupProductCustomizationViewModel

class PickupCustomizationPresenter(
    val vm: PickupProductCustomizationViewModel,
) {

    /**
     * Clears isLoading when the request ends but never sets it, so it also ends the loading state
     * that updateCustomizedCombo started.
     */
    fun submitCombo(productId: String) {
        vm.compositeDisposable.add(
            vm.mMopDataManager.addComboCustomization(
                ComboCustomizationRequestBody(
                    storeId = vm.storeId.orEmpty(),
                    comboId = vm.productCache.value?.comboId.orEmpty(),
                    productId = productId,
                    type = vm.getReserveType(),
                    city = vm.city,
                )
            ).doFinally { vm.isLoading.value = false }
                .subscribe({
                    // Only a body whose "code" field equals 100 changes any state; other codes are
                    // ignored without calling handleError.
                    if (it?.has("code") == true && it["code"].asInt == 100) {
                        vm.idLiveData.value = it.toString()
                        vm.hasCustomize.value = true
                        // The same JSON text stored in idLiveData is parsed here into the
                        // customization data.
                        vm.productCustomizationData.value = vm.parseCustomizationData(it.toString())
                    }
                }, vm::handleError)
        )
    }

    /**
     * The request uses the fixed channel "combo", the cached combo id as source, and the reserve
     * type as count.
     */
    fun fetchProductDetail(id: String) {
        vm.compositeDisposable.add(
            vm.mMopDataManager.getPickupProductDetail(
                productId = id, channel = "combo",
                source = vm.productCache.value?.comboId.orEmpty(), count = vm.getReserveType()
            )
                .doOnSubscribe { vm.isLoading.value = true }
                .doFinally { vm.isLoading.value = false }
                .subscribe({ productData ->
                    vm.pickupProductLiveData.value = productData
                }, {
                    vm.handleError(it)
                })
        )
    }

    /**
     * Sets isLoading but leaves its doFinally empty, so on success the flag stays set until the
     * chained submitCombo request finishes.
     */
    fun updateCustomizedCombo(
        productId: String,
        productObj: String,
        quantity: Int,
    ) {
        vm.compositeDisposable.add(
            vm.mMopDataManager.customzationreviewOrder(
                CustomizationComboRequest(
                    lang = getCurrentLocale(),
                    storeId = vm.storeId.orEmpty(),
                    productId = productId,
                    productObj = productObj,
                    comboId = vm.productCache.value?.comboId.orEmpty(),
                    type = vm.getReserveType()
                )
            ).doOnSubscribe { vm.isLoading.value = true }
                .doFinally { }
                .subscribe({ response ->
                    if (response != null) {
                        // The quantity is written into the response before it is turned into a
                        // string, so the JSON stored below carries "qty".
                        response.addProperty("qty", quantity)
                        // submitCombo starts asynchronously, so its LiveData updates arrive after
                        // customJsonLiveData has been set on the next line.
                        submitCombo(productId)
                        vm.customJsonLiveData.value = response.toString()
                    }
                }, vm::handleError)
        )
    }

    fun addProductToCart(
        addProduct: PickupAddProduct,
        request: PickupAddProductRequest,
    ) {
        // The event's price comes from productPrice, not from addProduct.
        vm.customizationContentLiveData.value = CustomizationEventData(
            id = addProduct.id,
            price = vm.productPrice.value.intOrZero(),
            addProductRequest = request,
            customJson = vm.customJsonLiveData.value.orEmpty()
        )
        // The flag is raised only after the event is in place, so observers reacting to it can
        // read the new event data.
        vm.addToCartInProgress.value = true
    }

    fun updateProductInCart(
        request: PickupUpdateProductRequest,
        quantity: Int,
        qtyAdd: Int,
    ) {
        // Builds a single product for the update. The fifth positional argument is the literal 1.
        // The quantity parameter fills price, and qtyAdd fills totalPrice.
        val pickupAddProduct = PickupAddProduct(
            request.id,
            request.spec_id,
            request.sku,
            request.spec_sku,
            1,
            request.addExtra?.map { it.toPickupAddExtra() }, request.productPromotion,
            price = quantity,
            totalPrice = qtyAdd
        )
        // Wraps that one product in an add request so the update reuses the add-to-cart event
        // shape.
        val addProductRequest = PickupAddProductRequest(
            storeId = request.store_id,
            products = listOf(pickupAddProduct)
        )

        // As in addProductToCart, the event price comes from productPrice and not from the
        // quantity parameter.
        vm.customizationContentLiveData.value = CustomizationEventData(
            id = request.id,
            price = vm.productPrice.value.intOrZero(),
            addProductRequest = addProductRequest,
            customJson = vm.customJsonLiveData.value.orEmpty()
        )
        // Raises the same in-progress flag as addProductToCart, so both paths end in one observer.
        vm.addToCartInProgress.value = true
    }
}
