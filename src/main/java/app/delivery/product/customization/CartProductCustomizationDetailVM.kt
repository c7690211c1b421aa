/*
 * Configures a cart-product customization screen by passing every injected collaborator to
 * ProductCustomizationViewModel and changing only whether the cart action is enabled. The caller
 * supplies the product, config and saved state through the assisted factory, and the repositories
 * come from the dependency graph.
 */
package app.delivery.product.customization

import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.SavedStateHandle

/**
 * The super call passes arguments by position, so modDataManager, which is second here, must still
 * land in the seventh slot of the parent constructor.
 */
class CartProductCustomizationDetailVM @AssistedInject constructor(
        @Assisted product: CartProduct?,
        @Assisted customizationConfig: CustomizationConfig,
        productRepository: ProductRepository,
        modDataManager: DeliveryGroupApi,
        shoppingCartRepository: ShoppingCartSync,
        orderTimeRepository: ReserveSelector,
        cartRepository: CartRepository,
        @Assisted stateHandle: SavedStateHandle,
) : ProductCustomizationViewModel(product, customizationConfig,
        productRepository, shoppingCartRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * This is a getter, so every read returns the current value of customizable, which starts as
     * false.
     */
    override val isCartEnabled: Boolean get() = customizable

    private var customizable = false

    @AssistedFactory
    interface CartProductCustomizationDetailVMFactory {
        fun create(product: CartProduct?,
                   customization: CustomizationConfig,
                   savedStateHandle: SavedStateHandle)
                : CartProductCustomizationDetailVM
    }

}
