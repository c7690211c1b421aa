/*
 * Customizes a recommended product opened from a popup tied to one activityId. The base repository
 * is replaced by a DeliveryComboPageDelegate built from activityId and modDataManager. Adding and
 * updating do not touch the cart: both build a DeliveryAddProduct, pair it with specificationsStr
 * read from userCustomizationJson, post the pair to addProductWrapperData, set addProductSuccess
 * and return null. After a successful customization request, quantity is reset to the cart
 * product's quantity.
 */
package app.delivery.product.customization

import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import delivery.product.delegate.DeliveryComboPageDelegate
import app.delivery.product.repository.ProductRepository
import app.drarovan.ext.optStringOrNull
import ui.extensions.orZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.inexpensive.redeem.entry.DeliveryAddProductWrapper
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import org.json.JSONObject

/**
 * activityId is an extra assisted value, used only to build the popup delegate.
 */
class DeliveryRecommendProductFromPopupCustomizationVM @AssistedInject constructor(
    @Assisted activityId: String,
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
     * The caller must supply activityId along with the usual three runtime values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            activityId: String,
            cartProduct: CartProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryRecommendProductFromPopupCustomizationVM
    }

    /**
     * Created on first use and then reused, so every read of customizationRepository on this
     * view model gets the same delegate, bound to activityId.
     */
    private val popupCustomization by lazy {
        DeliveryComboPageDelegate(activityId, modDataManager)
    }

    /**
     * Add and update both post here, so an observer cannot tell the two apart from this LiveData
     * alone.
     */
    val addProductWrapperData = MutableLiveData<DeliveryAddProductWrapper>()

    /**
     * Every read returns the same lazily created delegate in place of the base repository.
     */
    override val customizationRepository: DeliveryComboPageDelegate get() = popupCustomization

    /**
     * Only a non-null result resets quantity: with cartProduct null or its qty null, quantity
     * becomes 0; with qty 3, it becomes 3. The string is returned unchanged.
     */
    override suspend fun requestUserCustomization(productId: String): String? {
        return super.requestUserCustomization(productId)?.also {
            quantity.setValue(cartProduct?.qty.orZero())
        }
    }

    /**
     * 不直接加入购物车：从 [userCustomizationJson] 解析 specificationsStr，
     * 与 [product] 一起发送到 [addProductWrapperData]
     */
    override suspend fun addProductToCart(product: DeliveryAddProduct): ShoppingCart? {
        // A null userCustomizationJson or a missing key gives an empty string, and malformed JSON
        // makes JSONObject throw, which propagates to the caller.
        val specificationsStr = userCustomizationJson
            ?.let { JSONObject(it).optStringOrNull("specificationsStr") }
            .orEmpty()
        addProductWrapperData.setValue(
            DeliveryAddProductWrapper(product, specificationsStr)
        )
        // Set after the wrapper is posted, so wrapper observers run first.
        addProductSuccess.setValue(true)
        return null
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        addon: Int?,
        mutualList: String?,
        addExtras: List<String>
    ): ShoppingCart? {
        // Parsed the same way as in addProductToCart, with the same empty result and exception
        // cases.
        val specificationsStr = userCustomizationJson
            ?.let { JSONObject(it).optStringOrNull("specificationsStr") }
            .orEmpty()
        // id comes from cartProduct rather than from the attribute, specPrice is fixed at 0, no
        // promotion is set, and a null qty becomes 0.
        val product = DeliveryAddProduct(
            id = cartProduct?.id.orEmpty(),
            specId = attribute.specId,
            sku = attribute.sku.orEmpty(),
            specSku = attribute.specSku.orEmpty(),
            specPrice = 0,
            qty = attribute.qty.orZero(),
            addExtra = attribute.addExtras,
            productPromotion = null
        )
        addProductWrapperData.setValue(
            DeliveryAddProductWrapper(product, specificationsStr)
        )
        // The return is null on this path as well, so the result is read only through
        // addProductWrapperData.
        addProductSuccess.setValue(true)
        return null
    }
}
