/*
 * Customizes a recommended product within an activity, drawing its page data from a combo page
 * delegate built from activityId. A discount price saved in the state handle overrides the product
 * price, both for the price exposed as maxCount and for the total written into cartQuantity.
 * tabCount exposes the product type. parseCustomization reads the saved user customization JSON
 * into a CustomizeData and returns null when ordering is turned off or any required field is
 * missing.
 */
package app.delivery.product.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.cart.parse.parseAddInListWithSelectName
import app.delivery.product.repository.ProductRepository
import app.util2.intOrZero
import app.util2.map2
import com.jaldara.cn.delivery.common.model.CustomizeData
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import delivery.product.delegate.DeliveryComboPageDelegate
import org.json.JSONObject

class DeliveryRecommendProductCustomizationVM(
    activityId: String,
    product: CartProduct?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(
    product,
    customizationConfig,
    productRepository,
    shoppingCartRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    stateHandle
) {

    override suspend fun fetchUserCustomization(productId: String): String? {
        // Quantity is reset to the cart product's qty, or 0, only when the base fetch returns
        // non-null JSON.
        return super.fetchUserCustomization(productId)?.also {
            quantity.setValue(cartProduct?.qty.intOrZero())
        }
    }

    /**
     * Built on first access through customizationRepository, so the same instance is returned each
     * time.
     */
    private val helper: DeliveryComboPageDelegate by lazy {
        DeliveryComboPageDelegate(activityId, modDataManager)
    }

    override val customizationRepository: DeliveryComboPageDelegate
        get() = helper

    /**
     * Read once at construction; a null entry lets the product price apply.
     */
    private val discountPrice =
        stateHandle.get<Int?>("key_discount_price")

    override val maxCount: LiveData<Int>
        get() = priceLiveData2

    override val tabCount: LiveData<Int>
        get() = typeLiveData

    // A discount price from the saved state takes precedence over the product price
    private val priceLiveData2 = customizationDataLiveData.map2 {
        // Example: a saved 1200 yields 1200 whatever the product price is. Without it, a price of
        // 2500 yields 2500, and no data yields 0.
        discountPrice ?: it?.price.intOrZero()
    }

    /**
     * Each emission also writes the same price into cartQuantity (the total), so the total follows the
     * saved discount. Falls back to 6 when there is no data or no type.
     */
    private val typeLiveData = customizationDataLiveData.map2 {
        // Uses the same value as priceLiveData2, so maxCount and cartQuantity agree.
        cartQuantity.setValue(discountPrice ?: it?.price.intOrZero())
        it?.type ?: 6
    }

    fun parseCustomization(): CustomizeData? {
        val jsonStr = userCustomizationJson ?: return null
        val jsonObj = JSONObject(jsonStr)
        // A missing is_order counts as 1, which allows the order; a present value must read as an
        // integer string, or toInt throws NumberFormatException.
        val isOrder = if (jsonObj.has("is_order")) {
            jsonObj.getString("is_order").toInt()
        } else {
            1
        }
        // Only exactly 0 blocks the order; any other number goes on to the field checks.
        if (isOrder == 0) {
            isDirty.setValue(false)
            return null
        }
        // Any missing required key returns null without touching isDirty.
        val id = if (jsonObj.has("id")) {
            jsonObj.getString("id")
        } else return null
        val specId = if (jsonObj.has("spec_id")) {
            jsonObj.getString("spec_id")
        } else return null
        val sku = if (jsonObj.has("sku")) {
            jsonObj.getString("sku")
        } else return null
        val specSku = if (jsonObj.has("spec_sku")) {
            jsonObj.getString("spec_sku")
        } else return null
        val qty = if (jsonObj.has("qty")) {
            // qty must be non-zero, since specPrice below divides by it.
            jsonObj.getString("qty").toInt()
        } else {
            return null
        }
        val categories = if (jsonObj.has("categories")) {
            jsonObj.getJSONObject("categories")
        } else return null
        // Example: total_price 3000 with qty 2 gives specPrice 1500. Integer division drops the
        // remainder, so 1001 and 2 give 500.
        val price = if (jsonObj.has("total_price")) {
            jsonObj.getInt("total_price")
        } else return null
        // The categories object is turned into the list of selected add-ins.
        val addInList = categories.parseAddInListWithSelectName()
        // recipeText comes from the current product name and is empty when none is loaded.
        return CustomizeData(
            id = id,
            recipeText = productNameLiveData.value ?: "",
            specId = specId,
            sku = sku,
            specSku = specSku,
            specPrice = price / qty,
            qty = qty,
            orderCanPlace = isOrder,
            addInList = addInList
        )
    }

    /**
     * Takes activityId and the per-instance arguments; the other constructor dependencies are not
     * parameters here.
     */
    interface RecommendVMFactory {
        fun create(
            activityId: String,
            product: CartProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryRecommendProductCustomizationVM
    }
}
