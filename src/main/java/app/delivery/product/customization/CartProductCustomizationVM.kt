/*
 * Drives a cart-product customization screen that loads H5 page data from a combo-page delegate
 * keyed by the activity id held in saved state. The two request overrides forward store, paging
 * and reservation values to that delegate, which is built lazily on first use. The button label in
 * displayText is recomputed whenever the favorite flag changes.
 */
package app.delivery.product.customization

import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.mop.common.format.PriceFormatter
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import delivery.product.delegate.DeliveryComboPageDelegate
import androidx.lifecycle.SavedStateHandle

class CartProductCustomizationVM @AssistedInject constructor(
        @Assisted product: CartProduct?,
        @Assisted customizationConfig: CustomizationConfig,
        productRepository: ProductRepository,
        shoppingCartRepository: ShoppingCartSync,
        orderTimeRepository: ReserveSelector,
        cartRepository: CartRepository,
        modDataManager: DeliveryGroupApi,
        @Assisted stateHandle: SavedStateHandle,
) : ProductCustomizationViewModel(product, customizationConfig,
        productRepository, shoppingCartRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * Kept as a field because the constructor parameter is out of scope in
     * requestUserCustomization, which needs its reserveBadge.
     */
    private val orderTimeRepository4 = orderTimeRepository
    /**
     * When the extra is missing, the id is empty, and that empty id is still passed to the
     * delegate.
     */
    private val activityId = stateHandle.get<String>("extra_key_activity_id") ?: ""
    override val isCartEnabled: Boolean get() = modified

    /**
     * Parameters are renamed on the way through: type becomes expectDate, pageNo becomes
     * reserveOrder and limit becomes reserveType. A missing store sends an empty id and a null
     * city.
     */
    override suspend fun requestH5Page(key: String, type: String, pageNo: Int, limit: Int?) =
            getActivityRepository().fetchH5PageData(deliveryStore?.id ?: "", key, deliveryStore?.city,
                    expectDate = type, reserveOrder = pageNo, reserveType = limit, source = null)

    override suspend fun requestUserCustomization(index: String) = getActivityRepository()
            .fetchH5PageDataByKey(deliveryStore?.id ?: "", index, cartProduct, orderTimeRepository4.reserveBadge)

    init {
        displayText.addSource(isFavorite) {
            updateButtonText()
        }
    }

    private var modified = false

    override fun updateButtonText() {
        // The first matching case wins. With an empty price text and the favorite flag set, a null
        // cartQuantity gives the update string an empty argument. Otherwise the generic go-to-cart
        // label is shown.
        displayText.setValue(when {
            priceText.value.isNotEmptyString() -> priceText.value
            isFavorite.value.toBooleanOrFalse() -> R.string.cart_update_price.getLocalizedStringWithArgs(cartQuantity.value?.let { PriceFormatter.formatYuanInteger(it) } ?: "")
            else -> getLocalizedString(R.string.drarovan_go_cart)
        })
    }

    /**
     * Created on the first getActivityRepository call and reused for every later request.
     */
    private val activityRepositoryLazy = lazy { DeliveryComboPageDelegate(activityId, modDataManager) }

    fun getActivityRepository() = activityRepositoryLazy.value

    @AssistedFactory
    interface CartProductCustomizationVMFactory {
        fun create(product: CartProduct?,
                   customization: CustomizationConfig,
                   savedStateHandle: SavedStateHandle)
                : CartProductCustomizationVM
    }
}
