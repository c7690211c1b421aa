/*
 * Keeps all customization behaviour of ProductCustomizationViewModel and adds only assisted
 * creation and a badge flag that the caller sets.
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
 * The caller passes cartProduct, customizationConfig and the saved state through Factory, and the
 * rest is injected.
 */
class DeliveryRecommendProductCustomizationVM2 @AssistedInject constructor(
    @Assisted cartProduct: CartProduct?,
    @Assisted customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    @Assisted stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(
    cartProduct,
    customizationConfig,
    productRepository,
    shoppingCartRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    stateHandle
) {

    /**
     * create returns this concrete type, so callers can reach editable directly.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            cartProduct: CartProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryRecommendProductCustomizationVM2
    }

    /**
     * Recomputed on each read, so the badge follows editable's latest value.
     */
    override val isBadgeVisible: Boolean get() = editable

    /**
     * Starts false, so the badge stays hidden until a caller sets it.
     */
    var editable = false

}
