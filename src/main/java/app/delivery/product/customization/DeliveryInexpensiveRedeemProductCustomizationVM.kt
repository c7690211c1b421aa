/*
 * Handles customization of a product inside an inexpensive-redeem activity, where every page and
 * product request is scoped by activityId. Page and customization JSON come from a lazily built
 * activity page delegate. Product detail comes straight from the group api inside executeRequest,
 * and the store is captured once at creation. On add or update, the methods read specificationsStr
 * from the current user customization JSON, wrap a cart product with it and publish the wrapper
 * for the screen to act on. The reserve badge is read from the order time repository at each
 * request rather than kept.
 */
package app.delivery.product.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.common.request.executeRequest
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.drarovan.ext.optStringOrNull
import app.util2.intOrZero
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.DeliveryShoppingCart
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import delivery.product.delegate.DeliveryActivityPageDelegate
import delivery.product.delegate.H5PageSource
import org.json.JSONObject

/**
 * Customization screen for an inexpensive-redeem activity product. It never writes the cart
 * itself. Add and update both publish a CartAddProductWrapper on cartAddProductLiveData, signal
 * addProductSuccess and return null.
 */
class DeliveryInexpensiveRedeemProductCustomizationVM(
    private val activityId: String,
    product: InexpensiveRedeemAddProduct?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    private val orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : BaseProductCustomizationViewModel<InexpensiveRedeemAddProduct, DeliveryShoppingCart>(
    product,
    customizationConfig,
    productRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    stateHandle
) {
    // Store is read once when the view model is created
    override val deliveryStore: DeliveryStoreModel? =
        ModStoreManagement.selectedStore.value as? DeliveryStoreModel

    /**
     * Forwards to the delegate with pageName, pageType and quantity placed in the expectDate,
     * reserveOrder and reserveType slots, and with an empty store id when no store was selected.
     */
    override suspend fun requestH5Page(
        productId: String,
        pageName: String,
        pageType: Int,
        quantity: Int?
    ): String? {
        return helper.fetchH5PageData(
            deliveryStore?.id ?: "",
            productId,
            deliveryStore?.city,
            source = null,
            expectDate = pageName,
            reserveOrder = pageType,
            reserveType = quantity
        )
    }

    /**
     * Created on first access from any request method and bound to activityId and modDataManager.
     */
    val helper: H5PageSource<InexpensiveRedeemAddProduct> by lazy {
        DeliveryActivityPageDelegate(activityId, modDataManager)
    }

    override suspend fun fetchProductDetail(productId: String): DeliveryProduct? {
        // The reserve badge is read at call time, so a change of reserve time is picked up on the
        // next fetch.
        return executeRequest {
            modDataManager.getProductSnapshot(
                deliveryStore?.id ?: "",
                activityId,
                productId,
                orderTimeRepository.reserveBadge
            )
        }
    }

    override suspend fun requestUserCustomization(productId: String): String? {
        // Passes the current cartProduct so the delegate can build the lookup for that product's
        // saved customization.
        return helper.fetchH5PageDataByKey(
            deliveryStore?.id ?: "",
            productId,
            cartProduct,
            orderTimeRepository.reserveBadge
        )
    }

    override suspend fun addProductToCart(product: DeliveryAddProduct): DeliveryShoppingCart? {
        // JSONObject throws JSONException on malformed text. A null customization gives an empty
        // string, as does a null result from optStringOrNull.
        val specificationsStr = userCustomizationJson?.let {
            JSONObject(it).optStringOrNull("specificationsStr")
        } ?: ""
        // This method writes no cart; it only converts the product and attaches the specification
        // string for the observer of this LiveData.
        cartAddProductLiveData.setValue(
            CartAddProductWrapper(
                product = product.convertToCartAddProduct(),
                customization = specificationsStr
            )
        )
        addProductSuccess.setValue(true)
        return null
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        typeCount: Int?,
        typeAttr: String?,
        selectedOptions: List<String>
    ): DeliveryShoppingCart? {
        val specificationsStr = userCustomizationJson?.let {
            JSONObject(it).optStringOrNull("specificationsStr")
        } ?: ""
        // Built positionally: id comes from cartProduct, or is empty when there is none. The spec
        // and sku fields and the extras come from the attribute, and attribute.qty is passed
        // through intOrZero.
        val addProduct = DeliveryAddProduct(
            cartProduct?.id ?: "",
            attribute.specId,
            attribute.sku ?: "",
            attribute.specSku ?: "",
            0,
            attribute.qty.intOrZero(),
            attribute.addExtras,
            null
        )
        // Uses the same channel as addProductToCart, so an observer cannot tell an update from an
        // add by this LiveData alone.
        cartAddProductLiveData.setValue(
            CartAddProductWrapper(
                product = addProduct.convertToCartAddProduct(),
                customization = specificationsStr
            )
        )
        addProductSuccess.setValue(true)
        return null
    }

    /**
     * Initialized with the other properties at construction, before any add or update can run.
     */
    val cartAddProductLiveData = MutableLiveData<CartAddProductWrapper>()

    /**
     * Takes activityId plus the per-instance arguments; the remaining constructor dependencies are
     * not parameters here.
     */
    interface InexpensiveRedeemVMFactory {
        fun create(
            activityId: String,
            product: InexpensiveRedeemAddProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryInexpensiveRedeemProductCustomizationVM
    }
}
