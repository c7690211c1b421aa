/*
 * Specializes the product customization view model for a recommended product. Add requests become
 * a PickupAddProductRequest built from the mapped products, the store id and the sr kit info. When
 * the state handle holds a discount price, it replaces the model price. tabCount and maxCount are
 * mappings of productCustomizationData, and the first mapping also writes the price and
 * hasCustomize into their LiveData as a side effect.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.mop.confirm.errors.MopDataManager
import app.pickup.cart.convert.toPickupAddProduct
import app.pickup.reserve.ReserveTimeSelector
import app.store.cart.ShoppingCartRepository
import app.theme.ThemeRepository
import app.util2.intOrZero
import app.util2.map2
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import mop.cart.api.ShoppingCartService

class PickupRecommendProductCustomizationViewModel(mopDataManager: MopDataManager, plasterer: ThemeRepository, orderTimeRepository: ReserveTimeSelector, shoppingCartRepository: ShoppingCartRepository, cartRepository: ShoppingCartService,
                                                   stateHandle: SavedStateHandle) :
        PickupProductCustomizationViewModel(mopDataManager, plasterer, orderTimeRepository, shoppingCartRepository, cartRepository, stateHandle) {

    override fun buildAddProductRequest(products: List<CartAddProduct>): PickupAddProductRequest {

        with(this) {
            val inStoreId = storeId.orEmpty()
            val list = products.map { it.toPickupAddProduct() }
            val sr = shoppingCartRepository.getSrKitInfoRequest()
            return PickupAddProductRequest(storeId = inStoreId,
                    products = list,
                    srKitInfo = sr)
        }
    }

    val customizationTypeLiveData = productCustomizationData.map2 {
        productPrice.value = savedDiscountPrice ?: it?.price.intOrZero()
        hasCustomize.value = it?.hasCustomize
        // falls back to type 6 when the model or its type is missing
        it?.type ?: 6
    }

    val discountedPriceLiveData = productCustomizationData.map2 {
        savedDiscountPrice ?: it?.price.intOrZero()
    }

    /**
     * tabCount carries the product type and maxCount carries the effective price, not counts.
     */
    override val tabCount: LiveData<Int> get() = customizationTypeLiveData

    override val maxCount: LiveData<Int>
        get() = discountedPriceLiveData

    /**
     * Null when the state handle holds no discount price, in which case the model price is used.
     */
    private val savedDiscountPrice = stateHandle.get<Int?>("extra_key_discount_price")

}
