package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.mop.confirm.errors.PickupApi
import app.modules.main.mop.mapping.pickup.cart.toCartProduct
import app.pickup.reserve.ReserveTimeSelector
import app.modules.main.mop.cart.ShoppingCartRepository
import app.theme.ThemeRepository
import app.modules.main.util.ext.intOrZero
import app.modules.main.util.ext.map2
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import mop.cart.api.ShoppingCartService

/**
 * Customization screen for a recommended product, whose price may be overridden by a discount from
 * saved state.
 */
class PickupRecommendProductCustomizationViewModel(mopDataManager: PickupApi, plasterer: ThemeRepository, orderTimeRepository: ReserveTimeSelector, shoppingCartRepository: ShoppingCartRepository, cartRepository: ShoppingCartService,
                                                   stateHandle: SavedStateHandle) :
        PickupProductCustomizationViewModel(mopDataManager, plasterer, orderTimeRepository, shoppingCartRepository, cartRepository, stateHandle) {

    override fun buildAddProductRequest(products: List<CartAddProduct>): PickupAddProductRequest {

        with(this) {
            // The request carries only store, products and SR kit info, and a missing store id is
            // sent as empty text.
            val inStoreId = storeId().orEmpty()
            val list = products.map { it.toCartProduct() }
            val sr = shoppingCartRepository.srKitInfoRequest
            return PickupAddProductRequest(storeId = inStoreId,
                    products = list,
                    srKitInfoRequest = sr)
        }
    }

    /**
     * Also pushes the effective price and the customize flag into their live data on every model
     * change.
     */
    val customizationTypeLiveData = map2(customizationDataLiveData()) {
        // A saved discount price wins over the model price. With neither, the price is 0.
        discountedPriceMutable().value = discountPrice ?: it?.price.intOrZero()
        hasCustomizeLiveData().value = it?.hasCustomize
        // falls back to type 6 when the model or its type is missing
        it?.type ?: 6
    }

    val discountedPriceLiveData = map2(customizationDataLiveData()) {
        discountPrice ?: it?.price.intOrZero()
    }

    /**
     * The tab count is answered with the product type, and the max count with the effective price.
     */
    override fun getTabCount(): LiveData<Int> = customizationTypeLiveData

    override fun getMaxCount(): LiveData<Int> {
        return discountedPriceLiveData
    }

    /**
     * Null when the screen was opened without a discount price.
     */
    private val discountPrice = stateHandle.get<Int?>("extra_key_discount_price")

}
